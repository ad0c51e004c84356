/*
 * Keeps one Intent in its own field. getValue returns that field, and setIntent replaces it at any
 * time.
 */
package app.holder;

import android.content.Intent;

public class IntentHolder extends ValueHolder{
    public Intent intent;

    public IntentHolder(Intent intent) {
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
