// Stand-in for AndPermission 2.x's Action: the callback of a permission request.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
