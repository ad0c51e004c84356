/*
 * Base fragment that sets up shared state in lifecycle order. onCreate stores the host activity
 * and the account DAO. onCreateView inflates the subclass layout, binds views and builds the
 * progress dialog, then runs initData before initViews. onDestroyView releases the view bindings,
 * and setUserVisibleHint keeps visibleToUser in step and calls the onUserVisible hook.
 */
package app.ui.listener2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.database.dao.BaseDao;
import app.database.dao.DatabaseManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jy.account.R;
import com.jy.account.bean.AccountModel;

public abstract class BaseFragment extends Fragment {

    public Dialog progressDialog;
    public FragmentActivity activity;

    public BaseDao<AccountModel, Long> accountDao;
    public Unbinder unbinder;
    public View rootView;

    public boolean visibleToUser = false;

    /**
     * 获取根布局layout
     */
    public abstract int getLayoutResId();

    /**
     * 初始化控件
     */
    public abstract void initViews(View root);

    /**
     * 初始化数据
     */
    public abstract void initData();

    private void initProgressDialog() {
        // A dialog left from an earlier view is closed before it is replaced.
        dismissProgress();
        // Uses activity, so this relies on onCreate having run first; the dialog can be cancelled
        // with Back.
        progressDialog = new Dialog(activity, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog_progress);
        progressDialog.setCancelable(true);
        Window window = progressDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

    }

    /**
     * 绑定控件
     */
    public void bindViews(View root) {
        unbinder = ButterKnife.bind(this, root);

        // Done after binding so the dialog exists before initData and initViews run; subclasses
        // that override bindViews must call super for both to happen.
        initProgressDialog();
    }

    /**
     * 隐藏进度条
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 显示进度条
     */
    public void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        accountDao = DatabaseManager.getInstance().getAccountDao();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container attaches the returned view itself.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        bindViews(rootView);
        // initData runs before initViews, and both see the fields already bound by bindViews.
        initData();
        initViews(rootView);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in bindViews, so this expects onCreateView to have run for this view.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visibleToUser = true;
            onUserVisible();
        } else {
            visibleToUser = false;
        }
    }

    /**
     * Fragment对用户可见时调用
     */
    public void onUserVisible() {
    }
}
