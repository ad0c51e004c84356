package app.net;

import com.jy.account.app.AccountApplication;

import app.account.core.network.NetworkUtils;

import java.io.IOException;

import l.K;
import l.U;
import l.aa;
import l.j_2;

/**
 * 专门用于控制有网和没有网时候的缓存机制
 */
public final class OfflineCacheInterceptor implements K {

    @Override
    public aa a(K.a_2 chain) throws IOException {
        U request = chain.request();
        aa originalResponse = chain.a(request);

        // Online: max-age=0, so responses are not kept as fresh. Offline: only-if-cached with a
        // max-stale allowance.
        if (NetworkUtils.isNetworkAvailable(AccountApplication.getAppContext().getApplicationContext())) {
            int maxAge = 0;
            originalResponse = originalResponse.J()
                    .b("Pragma")
                    .b("Cache-Control")
                    //不需要缓存
                    .b("Cache-Control", "public, max-age=" + maxAge)
                    .a("Content-Type","application/json")
                    .a();

        } else {
            request = request.f()
                    .a(j_2.b)
                    .a();

            // 60 * 60 * 6 = 21600 seconds, six hours.
            int maxStale = 60 * 60 * 6;
            originalResponse = originalResponse.J()
                    .b("Pragma")
                    .b("Cache-Control")
                    .b("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .a("Content-Type","application/json")
                    .a();
        }

        return originalResponse;
    }

}
