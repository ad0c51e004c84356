/*
 * Replaces whatever caching headers the server sends with a flat public, max-age=60, so OkHttp may
 * serve a stored response for up to one minute after it was fetched.
 */
package app.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * cacheControl拦截器，将服务器的cacheControl转为我们需要的cacheControl
 */
public final class CacheControlInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        int MAX_AGE = 60;//1分钟
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, max-age=" + MAX_AGE)
                .build();
    }
}
