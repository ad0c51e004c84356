/*
 * Runs once the requested permissions are granted and continues the update flow by showing the
 * update dialog; the granted list is not read.
 */
package app.update;

import java.util.List;

public class UpdatePermissionGrantedListener implements com.yanzhenjie.permission.Action<List<String>> {
    public final UpdateManager owner;

    public UpdatePermissionGrantedListener(UpdateManager updateManager) {
        this.owner=updateManager;
    }

    @Override
    public void onAction(List<String> permissions) {
        UpdateManager.showUpdateDialog(owner);
    }
}
