/*
 * Stores one Intent. getValue gives back the intent field, and setIntent swaps it for another
 * Intent.
 */
package app.holder;

import android.content.Intent;

public class IntentSlot extends ValueHolder {
    public Intent intent;

    public IntentSlot(Intent intent) {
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
