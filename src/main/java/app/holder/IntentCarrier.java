/*
 * Wraps one Intent in a public field. getValue and setIntent both work on that field rather than
 * on ValueHolder's value.
 */
package app.holder;

import android.content.Intent;

public class IntentCarrier extends ValueHolder{
    public Intent intent;

    public IntentCarrier(Intent intent) {
        this.intent = intent;
    }

    @Override
    public Intent getValue() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
