/*
 * Carries one Intent. The public field, getValue and setIntent all read or write the same intent
 * reference.
 */
package app.holder;

import android.content.Intent;

public class IntentWrapper extends ValueHolder {
    public Intent intent;

    public IntentWrapper(Intent intent) {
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
