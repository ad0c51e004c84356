// Stand-in for GestureLockView's OnGestureLockListener: told when a drawing starts, the pattern so
// far, and the finished pattern (point indices 0-8 of the 3x3 grid as a string, e.g. "01258").
package com.wangnan.library.listener;

public interface OnGestureLockListener {
    void onStarted();

    void onProgress(String progress);

    void onComplete(String result);
}
