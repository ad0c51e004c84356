/*
 * Lifecycle hooks with empty defaults; subclasses override only what they need.
 */
package app.callback;

public abstract class SimpleCallback {

    public void onStart() {}

    public void onProgress(int progress) {}

    public void onFinish() {}
}
