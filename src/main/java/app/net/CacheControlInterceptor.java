package app.net;

import java.io.IOException;

import l.K;
import l.aa;

/**
 * cacheControl拦截器，将服务器的cacheControl转为我们需要的cacheControl
 */
public final class CacheControlInterceptor implements K {

    @Override
    public aa a(K.a_2 chain) throws IOException {

        // Responses get Cache-Control "public, max-age=60", i.e. 60 seconds.
        int MAX_AGE = 60;//1分钟
        aa originalResponse = chain.a(chain.request());
        return originalResponse.J()
                .b("Pragma")
                .b("Cache-Control")
                .b("Cache-Control", "public, max-age=" + MAX_AGE)
                .a();
    }
}
