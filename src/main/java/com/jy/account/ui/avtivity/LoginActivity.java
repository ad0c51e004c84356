/*
 * Handles phone-number login with an SMS code, then copies the user's server bills and account
 * books into the local database before closing. doLogin and getVerfy check the form and send
 * Base64-encoded phone numbers to LoginPresenter. onUserLoaded stores the token and phone, then
 * either asks BillListPresenter and AccountBookPresenter for only the data missing locally, or
 * creates a default book for a user without server data. The fetch callbacks share syncCount, so
 * the login finishes once every started fetch has answered. finishLogin remaps bill book ids,
 * picks the current book, broadcasts the change over EventBus and closes the screen.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;
import com.jy.account.app.AccountApplication;
import com.jy.account.bean.AccountBookResponse;
import com.jy.account.bean.AccountModel;
import com.jy.account.bean.BillBean;
import com.jy.account.bean.NoteBookModel;
import com.jy.account.bean.NoteBookServiceBean;
import com.jy.account.body.LoginRequestBody;
import com.jy.account.db.AccountModelDao;
import com.jy.account.db.NoteBookModelDao;
import com.jy.account.entity.KaptchaEntity;
import com.jy.account.entity.Result;
import com.jy.account.entity.UserEntity;
import com.jy.account.widget.BaseToolbar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import app.account.contract.AccountBookActions;
import app.account.contract.BillListActions;
import app.account.contract.LoginActions;
import app.account.presenter.AccountBookPresenter;
import app.account.presenter.BillListPresenter;
import app.account.presenter.LoginPresenter;
import app.account.view.AccountBookView;
import app.account.view.BillBatchView;
import app.account.view.LoginView;
import app.database.dao.DatabaseManager;
import app.holder.IntentBox;
import app.holder.IntentSlot;
import app.ui.listener.BaseActivity;
import app.ui.listener.LoginCloseClickListener;
import app.ui.listener.LoginCloseListener;
import app.ui.listener.PushAliasCallback;
import app.update.LogUtils;
import app.update.PreferenceStore;
import app.update.ToastUtils;
import app.account.core.util.PhoneUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoginActivity extends BaseActivity
		implements
			LoginView,
			BillBatchView,
			AccountBookView {
	@BindView(R.id.toolbar)
	public BaseToolbar mToolbar;
	@BindView(R.id.tv_login_top_prompt)
	public TextView tvLoginTopPrompt;
	@BindView(R.id.tv_login_phone)
	public TextView tvLoginPhone;
	@BindView(R.id.et_phone)
	public EditText etPhone;
	@BindView(R.id.et_code)
	public EditText etCode;
	@BindView(R.id.btn_verfy)
	public Button btnVerfy;
	@BindView(R.id.cb_agree)
	public AppCompatCheckBox cb_agree;
	/**
	 * Created in initViews; each presenter answers through one of the view interfaces this
	 * activity implements.
	 */
	public LoginActions loginPresenter;
	public BillListActions billPresenter;
	public AccountBookActions accountBookPresenter;
	/**
	 * Created on the first code request and reused for every later one.
	 */
	public CountDownTimer countDownTimer;
	// 已开始的账单和账本同步回调都完成后才完成登录（只同步一项时从1开始计数）
	public int syncCount = 0;
	/**
	 * Time in milliseconds of the latest checkRequestInterval call, whether accepted or not; it
	 * starts at 0, so the first call always passes.
	 */
	public long lastRequestTime;
	public final int requestIntervalMs = 1000;

	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	public void initEvents() {

	}

	@Override
	public void initViews() {
		// Each presenter gets this activity as its view, so results arrive in the callback methods
		// below.
		loginPresenter = new LoginPresenter(this);
		billPresenter = new BillListPresenter(this);
		accountBookPresenter = new AccountBookPresenter(this);
	}

	/**
	 * 转换为本地的账单
	 */
	private List<AccountModel> convertBills(List<BillBean> data) {
		// A null list gives an empty result instead of failing.
		List<AccountModel> accountModels = new ArrayList<>();
		if (data != null) {
			for (BillBean bean : data) {
				AccountModel accountModel = new AccountModel();
				accountModel.setCount(bean.getCount());
				accountModel.setDetailType(bean.getDetailType());
				accountModel.setOutIntype(bean.getOutIntype());
				accountModel.setNote(bean.getNote());
				// The owner is the stored user name, which onUserLoaded saves before any bill
				// fetch starts.
				accountModel.setPhone(PreferenceStore.getUserName(activity));
				accountModel.setPicRes(bean.getPicRes());
				// Server times are in seconds; for example, 1,500 becomes 1,500,000 ms.
				accountModel
						.setTime(new Date(bean.getTime() * 1000L));
				// The book id is still the server's id here; finishLogin later replaces it with
				// the local book id.
				accountModel.setServiceId(bean.getId());
				accountModel.setAccountBookId(bean.getAccountbookID());
				accountModels.add(accountModel);
			}
		}
		return accountModels;
	}

	@Override
	public void initListeners() {
		setSupportActionBar(mToolbar);
		androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setDisplayShowTitleEnabled(false);
			supportActionBar.setDisplayHomeAsUpEnabled(true);
		}
		// Both the back arrow and the toolbar's setting text lead to close handlers.
		mToolbar.setNavigationOnClickListener(new LoginCloseListener(this));
		mToolbar.setOnSettingTextClickListener(
				new LoginCloseClickListener(this));
		mToolbar.setCenterTitle("登录");
	}

	/**
	 * Checks run in order and only the first failure is shown; the interval check runs last, so
	 * only a complete form uses up the one-second window.
	 */
	private boolean validateLoginForm() {
		if (!cb_agree.isChecked()) {
			ToastUtils.show("请先阅读并同意用户协议");
			return false;
		} else if (TextUtils.isEmpty(etCode.getText().toString())
				|| TextUtils.isEmpty(etPhone.getText().toString())) {
			ToastUtils.show("手机号或验证码不能为空");
			return false;
		} else if (!PhoneUtils.isMobileNumber(etPhone.getText().toString())) {
			ToastUtils.show("手机号输入错误，请重新输入");
			return false;
		} else if (!checkRequestInterval()) {
			ToastUtils.show("请勿快速点击,1秒后重试！");
			return false;
		}

		return true;
	}

	/**
	 * 验证手机号合法性
	 */
	private boolean validatePhoneInput() {
		if (TextUtils.isEmpty(etPhone.getText().toString())) {
			ToastUtils.show("手机号不能为空");
			return false;
		} else if (!PhoneUtils.isMobileNumber(etPhone.getText().toString())) {
			ToastUtils.show("手机号输入错误，请重新输入");
			return false;
		}
		return true;
	}

	/**
	 * Rejects a call made within requestIntervalMs of the previous call. For example, calls at 0,
	 * 600 and 1,400 ms give true, false, false: the reference time moves on each call, and 1,400 −
	 * 600 is under 1,000.
	 */
	public boolean checkRequestInterval() {
		// 屏蔽1秒内重复的命令
		boolean flag = false;
		long curClickTime = System.currentTimeMillis();

		if ((curClickTime - lastRequestTime) >= requestIntervalMs) {
			flag = true;
		}
		lastRequestTime = curClickTime;
		return flag;
	}

	@OnClick(R.id.btn_login)
	public void doLogin() {
		if (validateLoginForm()) {
			LoginRequestBody body = new LoginRequestBody();
			try {
				// The phone is sent as Base64 of its UTF-8 bytes; NO_WRAP keeps a line break out
				// of the value.
				body.setPhone(Base64.encodeToString(
						etPhone.getText().toString().getBytes("utf-8"),
						Base64.NO_WRAP));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			body.setCode(etCode.getText().toString());
			// The dialog is closed later by finishLogin, onResult or a failed onUserLoaded.
			showProgressDialog();
			loginPresenter.login(body);
		}
	}

	private void finishLogin() {
		dismissProgressDialog();
		// syncCount is 1 here after server data was fetched. Fetched bills hold server book ids,
		// which DatabaseManager maps to local notebook ids. When nothing was fetched, syncCount is
		// 0 and this step is skipped.
		if (syncCount == 1) {
			List<AccountModel> bills = accountDao.queryBuilder().where(
					AccountModelDao.Properties.Phone
							.eq(PreferenceStore.getUserName(activity))).list();
			for (AccountModel model : bills) {
				LogUtils.debug(model.toString());
				model.setAccountBookId(
						DatabaseManager.getInstance().getLocalNoteBookId(
								activity,
								model.getAccountBookId()));
				LogUtils.debug(model.toString());
				accountDao.update(model);
			}
		}
		List<NoteBookModel> noteBooks =
				noteBookDao.queryBuilder().where(NoteBookModelDao.Properties.Phone
						.eq(PreferenceStore.getUserName(activity)))
						.list();
		LogUtils.debug("loginSuccess-->" + noteBooks.toString());
		// The first stored book becomes the current one; with no books, the stored book id stays
		// as it was.
		if (noteBooks.size() > 0) {
			PreferenceStore.setUserBookId(activity,
					noteBooks.get(0).getId());
			LogUtils.debug("loginSuccess save id -->" + noteBooks.get(0).getId());
		}
		Intent intent = new Intent();
		intent.putExtra("ACCOUNT_HAS_CHANGE", true);
		intent.putExtra("ACTIVITY_HAS_FINISH", true);
		// The same intent goes out in two event types, so subscribers of either type learn that
		// the account changed.
		EventBus.getDefault().post(new IntentBox(intent));
		EventBus.getDefault().post(new IntentSlot(intent));

		finish();
	}

	@OnClick(R.id.tv_agreement)
	public void agreement() {
		startActivity(new Intent(LoginActivity.this,
				ServiceAgreementActivity.class));
	}

	/**
	 * 设置推送别名
	 */
	private void setPushAlias(String token) {
		// The login token becomes the push alias; PushAliasCallback receives the result.
		PushAgent mPushAgent =
				PushAgent.getInstance(LoginActivity.this);
		mPushAgent.setAlias(token,
				"ALIAS_TYPE_JIAYIN",
				new PushAliasCallback(this));
	}

	@OnClick(R.id.btn_verfy)
	public void getVerfy() {
		if (validatePhoneInput()) {
			// A closing screen gets no timer and no code request.
			if (isFinishing()) {
				return;
			}
			// Later requests restart the same timer from 60 seconds.
			if (countDownTimer == null) {
				countDownTimer = new LoginCountDownTimer(60000, 1000);
				countDownTimer.start();
			} else {
				countDownTimer.start();
			}
			try {
				// The phone is sent in the same Base64 form that doLogin uses.
				loginPresenter.requestKaptcha(Base64.encodeToString(
						etPhone.getText().toString().getBytes("utf-8"),
						Base64.NO_WRAP));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			MobclickAgent.onEvent(this, "verification_code");
		}
	}

	/**
	 * 点击获取验证码后启动的倒时器
	 */
	class LoginCountDownTimer extends CountDownTimer {

		public LoginCountDownTimer(long millisInFuture,
				long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// After 60 seconds the button is enabled again so another code can be requested.
			btnVerfy.setEnabled(true);
			btnVerfy.setText("重新获取");
		}

		@Override
		public void onTick(long millisUntilFinished) {
			btnVerfy.setEnabled(false);
			// The remaining milliseconds become whole seconds; for example, 42,500 shows as 42.
			btnVerfy.setText(millisUntilFinished / 1000 + "秒后再获取");
		}
	}

	@Override
	public void onDestroy() {
		// The countdown stops with the screen, so it no longer updates a closed screen's button.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onUserLoaded(UserEntity user) {
		LogUtils.debug(String.valueOf(user));
		// A null user or an empty token counts as a failed login.
		if (null != user && !TextUtils.isEmpty(user.getToken())) {
			PreferenceStore.setUserInfo(LoginActivity.this, user.getToken());
			PreferenceStore.setUserName(LoginActivity.this, user.getPhone());
			// The value 1 marks this login type for other readers of PreferenceStore.
			PreferenceStore.setLoginType(LoginActivity.this, 1);
			setPushAlias(user.getToken());
			List<AccountModel> accountModels =
					accountDao.queryBuilder().where(AccountModelDao.Properties.Phone
													 .eq(user.getPhone())).list();
			List<NoteBookModel> noteBookModels =
					noteBookDao
							.queryBuilder()
							.where(NoteBookModelDao.Properties.Phone
											   .eq(user.getPhone()))
							.list();
			// Only data missing locally is fetched. When both bills and notebooks are already
			// stored, login finishes at once without waiting for callbacks; when only one is
			// fetched, counting starts at 1 so that its answer finishes the login.
			if (user.isHasData()) {
				// syncCount is 1 when exactly one of the lists is empty. If both are empty, it is
				// 0: the first reply raises it to 1 and the second finishes. If only one is empty,
				// its single reply finishes.
				syncCount = (accountModels.size() == 0) != (noteBookModels.size() == 0) ? 1 : 0;
				if (accountModels.size() == 0) {
					billPresenter.loadBillsByAccount(user.getToken());
				}
				if (noteBookModels.size() == 0) {
					accountBookPresenter
							.loadNoteBooks(user.getToken());
				}
				if (accountModels.size() != 0
						&& noteBookModels.size() != 0) {
					ToastUtils.show("登录成功");
					MobclickAgent.onEvent(this,
							"login-success",
							"注册成功:" + user.getPhone());
					finishLogin();
				}
			} else {
				// A user with no server data gets a default book. Its callback,
				// onAccountBookAdded, finishes the login.
				accountBookPresenter.addAccountBook(user.getToken(),
						"日常记账");
			}
		} else {
			dismissProgressDialog();
			ToastUtils.show(activity, "登录失败，请稍后重试");
		}
	}

	@Override
	public void onResult(Result result) {
		// Error path: shows the server message and leaves the screen open for another try.
		LogUtils.error(result.getMessage());
		dismissProgressDialog();
		ToastUtils.show(result.getMessage());
	}

	@Override
	public void onNoteBooksLoaded(List<NoteBookServiceBean> data) {
		LogUtils.debug("accountbook async-->" + data.toString());
		List<NoteBookModel> noteBookModels = new ArrayList<>();
		// An empty server list creates a default book instead. Login then finishes in
		// onAccountBookAdded, and syncCount is not incremented.
		if (data.size() == 0) {
			// The stored token is used because this runs after onUserLoaded saved it.
			accountBookPresenter
					.addAccountBook(PreferenceStore.getUserInfo(activity),
							"日常记账");
		} else {
			for (NoteBookServiceBean serviceBean : data) {
				NoteBookModel noteBookModel = new NoteBookModel();
				noteBookModel.setName(serviceBean.getName());
				noteBookModel.setServiceID(serviceBean.getId());
				noteBookModel.setCreateTime(
						new Date(serviceBean.getCreateTime() * 1000L));
				noteBookModel.setPhone(PreferenceStore
						.getUserName(LoginActivity.this));
				noteBookModels.add(noteBookModel);
			}
			// Fetched books are stored before the count check, so finishLogin finds them.
			AccountApplication.getNoteBookModelDao().saveAll(noteBookModels);
			// This follows the same counting rule as onBillsReceived.
			if (syncCount == 1) {
				ToastUtils.show("登录成功");
				finishLogin();
			} else {
				syncCount++;
			}
		}
	}

	@Override
	public void onAccountBookAdded(AccountBookResponse response) {
		// The default book's server id and creation time (seconds to ms) go into a new local row
		// owned by the current user.
		NoteBookModel noteBookModel = new NoteBookModel();
		noteBookModel.setName(response.getName());
		noteBookModel.setCreateTime(new Date(response.getCreateTime() * 1000L));
		noteBookModel.setServiceID(response.getId());
		noteBookModel.setPhone(PreferenceStore.getUserName(activity));
		// The book is stored before finishLogin, so finishLogin can choose it as the current book.
		noteBookDao.insert(noteBookModel);
		ToastUtils.show("登录成功");
		MobclickAgent.onEvent(this,
				"login-success",
				"注册成功:" + PreferenceStore.getUserName(activity));
		finishLogin();
	}

	@Override
	public void onKaptchaLoaded(KaptchaEntity kaptcha) {
		// After a code is sent, the prompt changes and the number is shown with a +86 prefix.
		tvLoginTopPrompt
				.setText(activity.getResources()
										 .getString(R.string.verifyed_prompt));
		tvLoginPhone.setVisibility(View.VISIBLE);
		tvLoginPhone
				.setText("+86  " + etPhone.getText().toString());
		ToastUtils.show("验证码已发送!");
	}

	@Override
	public void onBillsReceived(List<BillBean> data) {
		LogUtils.debug("billist async-->" + data.toString());
		List<AccountModel> accountModels = convertBills(data);
		// Bills are saved before finishLogin runs, because finishLogin reloads them from the
		// database to remap their book ids.
		AccountApplication.getAccountModelDao().saveAll(accountModels);
		// The first of two replies only raises the count; a reply that finds it at 1 finishes the
		// login.
		if (syncCount == 1) {
			ToastUtils.show("登录成功");
			finishLogin();
		} else {
			syncCount++;
		}
	}

	/**
	 * Book deletion and renaming have no effect on this screen.
	 */
	@Override
	public void onAccountBookDeleted(AccountBookResponse response) {
	}

	@Override
	public void onAccountBookRenamed(AccountBookResponse response) {

	}

	/**
	 * Progress is shown through showProgressDialog and dismissProgressDialog instead.
	 */
	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

}
