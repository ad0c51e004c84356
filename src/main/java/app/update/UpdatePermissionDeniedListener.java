/*
 * Runs when permissions requested for the update are refused; it logs the list and shows a toast
 * only when at least one permission is permanently denied, so a one-time refusal stays silent.
 */
package app.update;

import java.util.List;

public class UpdatePermissionDeniedListener implements com.yanzhenjie.permission.Action<List<String>> {
    public final UpdateManager owner;

    public UpdatePermissionDeniedListener(UpdateManager updateManager) {
        this.owner=updateManager;
    }

    @Override
    public void onAction(@androidx.annotation.NonNull List<String> permissions) {
        LogUtils.debug("权限拒绝" + permissions.toString());
        if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(UpdateManager.getContext(owner), permissions)) {
            ToastUtils.show("允许相关权限方可下载更新App");
        }
    }
}
