package app.net;

import android.content.Context;

import com.jy.account.app.AccountApplication;

import app.account.core.network.NetworkUtils;
import app.update.AppContext;
import app.update.AppInfo;
import app.update.AppSdkInitHelper;

import java.io.IOException;

import l.J;
import l.K;
import l.U;
import l.aa;
import l.j_2;

/**
 * Rebuilds every request with app headers. Which set is sent depends on network availability at
 * call time.
 */
public class AuthHeaderInterceptor implements K {
    @Override
    public aa a(K.a_2 chain) throws IOException {
        U request = chain.request();
        J url = request.h().j()
                .a();

        // Online: sends JSON Content-Type, the AppSdkInitHelper User-Agent, the app version and
        // the channel, on a URL rebuilt from the original request.
        if (NetworkUtils.isNetworkAvailable(AccountApplication.getAppContext().getApplicationContext())) {
            //在线的时候给用户标记
            aa newResponse = null;
            newResponse = chain.a(request.f()
                    //这里可以去更改一些 key=value即可
                    .a("User-Agent")
                    .a("Content-Type","application/json")
                    .a("User-Agent", AppSdkInitHelper.getUserAgent())
                    .a("version",""+ AppInfo.getVersion())
                    .a("channel", AppSdkInitHelper.getChannel((Context) AppContext.getContext()))
                    .a(url)
                    .a());
            return newResponse;
        } else {
            //离线的时候携带okhttp的cacheControl
            aa newResponse = null;
            // Offline: passes j_2.b with the same User-Agent and Content-Type, but no version or
            // channel.
            newResponse = chain.a(request.f()
                    .a(j_2.b)
                    .a(url)
                    //这里可以去更改一些 key=value即可
                    .a("User-Agent")
                    .a("Content-Type","application/json")
                    .a("User-Agent", AppSdkInitHelper.getUserAgent())
                    .a()
            );
            return newResponse;
        }
    }

}
