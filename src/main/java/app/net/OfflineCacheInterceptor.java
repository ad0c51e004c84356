/*
 * Rewrites a response's caching headers after the request has run, based on connectivity at that
 * moment. Online it sets max-age=0, so the stored copy is stale at once. Offline it marks the
 * response public, only-if-cached, with up to six hours of staleness. Both branches also append a
 * JSON Content-Type header.
 */
package app.net;

import com.jy.account.app.AccountApplication;

import app.account.core.network.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 专门用于控制有网和没有网时候的缓存机制
 */
public final class OfflineCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);

        if (NetworkUtils.isNetworkAvailable(AccountApplication.getAppContext().getApplicationContext())) {
            int maxAge = 0;
            originalResponse = originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    //不需要缓存
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .addHeader("Content-Type","application/json")
                    .build();

        } else {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();

            // Six hours in seconds: 60 * 60 * 6 = 21600.
            int maxStale = 60 * 60 * 6;
            originalResponse = originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .addHeader("Content-Type","application/json")
                    .build();
        }

        return originalResponse;
    }

}
