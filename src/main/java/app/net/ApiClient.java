package app.net;

import com.google.gson.Gson;
import com.jy.account.app.AccountApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.K;
import l.O;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each create method builds a new cache object over the same directory and overwrites the static
 * api and cache.
 */
public class ApiClient {
    public static final String TAG = "RetrofitUtils";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    public static final int CACHE_SIZE = (1024 * 1024) * 10;//最大10M的缓存
    public static BillApi api;
    public static l.g_2 cache;
    //拦截器，在网络
    public static K onlineInterceptor = new CacheControlInterceptor();
    //离线的时候
    public static K offlineInterceptor = new OfflineCacheInterceptor();

    public static BillApi createApi() {
        // All three builders must use the same "caheData" name to share one cache directory.
        File httpCacheDirectory = new File(AccountApplication.getAppContext().getCacheDir(), "caheData");
        cache = new l.g_2(httpCacheDirectory, CACHE_SIZE);
        O client = new O.a_2()
                .c(true)
                .a(10, TimeUnit.SECONDS)
                .b(new AuthHeaderInterceptor())
                .a(cache)
                .a();
        // Decodes with Retrofit's stock Gson converter; createApiWithConverter uses
        // JsonConverterFactory instead.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://ledger-service.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        api = retrofit.create(BillApi.class);
        return api;
    }

    /**
     * 通过JsonConverterFactory ，将返回的json转成实体类
     */
    public static BillApi createApiWithConverter() {
        File httpCacheDirectory = new File(AccountApplication.getAppContext().getCacheDir(), "caheData");
        cache = new l.g_2(httpCacheDirectory, CACHE_SIZE);
        O client = new O.a_2()
                .c(true)
                .a(10, TimeUnit.SECONDS)
                .a(new AuthHeaderInterceptor())
                .b(new AuthHeaderInterceptor())
                .a(cache)
                .a();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://ledger-service.example/")
                .client(client)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        api = retrofit.create(BillApi.class);
        return api;
    }


    /**
     * 创建OkHttpClient
     */
    private O createClient() {
        O.a_2 builder = new O.a_2();
        File httpCacheDirectory = new File(AccountApplication.getAppContext().getCacheDir(), "caheData");
        l.g_2 cache = new l.g_2(httpCacheDirectory, CACHE_SIZE);
        builder.a(offlineInterceptor).a(cache);
        O client = builder.a();
        return client;
    }

    /**
     * Null until createApi or createApiWithConverter has run.
     */
    public static l.g_2 getCache() {
        return cache;
    }


}
