/*
 * Holds a single Intent that can be replaced. Both getValue and the public field expose the object
 * last set by the constructor or setIntent.
 */
package app.holder;

import android.content.Intent;

public class IntentContainer extends ValueHolder{
    public Intent intent;

    public IntentContainer(Intent intent) {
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
