/*
 * Rewrites each outgoing request's headers according to connectivity checked at call time. With a
 * network it sets the JSON content type, the app's own User-Agent, and version and channel
 * headers; without one it forces OkHttp to answer from its cache. The URL is rebuilt and
 * reattached in both branches.
 */
package app.net;


import com.jy.account.app.AccountApplication;

import app.account.core.network.NetworkUtils;
import app.update.AppContext;
import app.update.AppInfo;
import app.update.AppSdkInitHelper;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // newBuilder().build() yields an equal URL; nothing on it is changed.
        HttpUrl url = request.url().newBuilder()
                .build();

        if (NetworkUtils.isNetworkAvailable(AccountApplication.getAppContext().getApplicationContext())) {
            //在线的时候给用户标记
            return chain.proceed(request.newBuilder()
                    //这里可以去更改一些 key=value即可
                    .removeHeader("User-Agent")
                    .addHeader("Content-Type","application/json")
                    .addHeader("User-Agent", AppSdkInitHelper.getUserAgent())
                    .addHeader("version",""+ AppInfo.getVersion())
                    .addHeader("channel", AppSdkInitHelper.getChannel(AppContext.getContext()))
                    .url(url)
                    .build());
        } else {
            //离线的时候携带okhttp的cacheControl
            // Offline: passes CacheControl.FORCE_CACHE with the same User-Agent and Content-Type, but no version or
            // channel.
            return chain.proceed(request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .url(url)
                    //这里可以去更改一些 key=value即可
                    .removeHeader("User-Agent")
                    .addHeader("Content-Type","application/json")
                    .addHeader("User-Agent", AppSdkInitHelper.getUserAgent())
                    .build()
            );
        }
    }

}
