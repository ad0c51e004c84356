/*
 * Makes each subclass register with the default EventBus during initComponents and unregister in
 * onDestroy, after the base class has closed its dialogs. Events reach onMessageEvent on the
 * posting thread.
 */
package app.ui.listener;

public abstract class BaseEventBusActivity extends BaseActivity{
    @Override
    public void initComponents() {
        super.initComponents();
        //注册EventBus
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.POSTING)
    public abstract <T> void onMessageEvent(T event);
    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
