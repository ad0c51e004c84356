/*
 * Receives the update-check response and hands it to the update manager: the entity is stored, its
 * force-update flag copied, then checkVersion runs, in that order so the check comes after both
 * are stored. Errors show a toast only for manual checks; completion does nothing.
 */
package app.update;

import com.jy.account.bean.UpdateEntity;
import com.jy.account.entity.ResponseData;

import rx.Observer;

public class UpdateCallback implements Observer<ResponseData<UpdateEntity>> {
    public final UpdateManager owner;
    public final boolean showErrorToast;
    public UpdateCallback(UpdateManager updateManager, boolean isManualCheck)
    {
        this.owner=updateManager;
        this.showErrorToast=isManualCheck;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Automatic checks fail silently; only a check the user started gets a toast.
        if(showErrorToast)
        {
            ToastUtils.show("操作失败,请稍后重试!");
        }
    }

    @Override
    public void onNext(ResponseData<UpdateEntity> updateEntityResponseData) {
        UpdateManager.setUpdateEntity(owner,updateEntityResponseData.getData());
        UpdateManager.setForceUpdate(owner,UpdateManager.getUpdateEntity(owner).isForceupdate());
        UpdateManager.checkVersion(owner);
    }
}
