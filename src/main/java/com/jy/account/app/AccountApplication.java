/*
 * Android application class that, on start, stores itself in a static field, initializes the
 * DatabaseManager singleton, then sets up the push, analytics and crash SDKs. The static helpers
 * return the account and notebook DAOs and the app context from that shared state, so they are
 * only usable after onCreate has run. Which SDKs start fully depends on the stored "sp_privacy"
 * consent flag.
 */
package com.jy.account.app;

import android.app.Application;
import android.content.Context;

import com.jy.account.bean.AccountModel;
import com.jy.account.bean.NoteBookModel;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;

import app.database.dao.BaseDao;
import app.database.dao.DatabaseManager;
import app.update.AppSdkInitHelper;
import app.update.PreferenceStore;

public class AccountApplication extends Application {
	public static AccountApplication instance;
	/**
	 * Starts as true and changes only through setEnabled.
	 */
	public boolean enabled = true;
	public static float sharedFloat;

	public static BaseDao<AccountModel, Long> getAccountModelDao() {
		return DatabaseManager.getInstance().getAccountDao();
	};

	public static BaseDao<NoteBookModel, Long> getNoteBookModelDao() {
		return DatabaseManager.getInstance().getNoteBookDao();
	};
	public static Context getAppContext() {
		return instance;
	}


	/**
	 * ACCS registration and the first Umeng pre-init run for every launch; any Throwable they
	 * raise is printed and swallowed, so startup continues without them.
	 */
	private void initSdks() {
		// 阿里无线

		try {
			ACCSClient.init(this, new AccsClientConfig.Builder().setAppKey("YOUR_APP_KEY")
					.setAppSecret("YOUR_APP_SECRET").setTag("default").build());
			TaobaoRegister.setAccsConfigTag(this, "default");
			// umeng 统计
			UMConfigure.preInit(this, "YOUR_APP_KEY", AppSdkInitHelper.getChannel(this));
		} catch (Throwable e) {
			e.printStackTrace();
		}

		// The consent flag defaults to false when absent, so a fresh install takes the else branch
		// until the flag is stored as true.
		if (PreferenceStore.getInstance(this).getPreferences().getBoolean("sp_privacy", false)) {
			// 如果用戶已經接受隱私政策并点击确认
			AppSdkInitHelper.initUmengShare(this);
			AppSdkInitHelper.initUmengPush(this);
			AppSdkInitHelper.initBugly(this);
			AppSdkInitHelper.initFeedback(this);
		} else {
			// Without consent, the only further step is this second UMConfigure.preInit with the
			// same key and channel as the one in the try block.
			UMConfigure.preInit(this, "YOUR_APP_KEY", AppSdkInitHelper.getChannel(this));
		}
	}



	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before database and SDK setup so getAppContext returns this object during those
		// calls instead of null.
		instance = this;
		// The database is initialized before initSdks, so the DAO helpers already work when SDK
		// setup code runs.
		DatabaseManager.getInstance().init(this);
		initSdks();
	}
}
