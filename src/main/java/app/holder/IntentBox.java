/*
 * Holds one changeable Intent. getValue returns the intent field, so setIntent changes what
 * getValue returns.
 */
package app.holder;

import android.content.Intent;

public class IntentBox extends ValueHolder {
    public Intent intent;

    public IntentBox(Intent intent) {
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
