/*
 * Builds the Retrofit BillApi, backed by an OkHttp client with a 10 MB disk cache in the app cache
 * directory, a 10-second connect timeout and retry on connection failure. Each factory call builds
 * a fresh client and cache, stores them in the static api and cache fields, and returns the api,
 * so the latest call wins. createApi decodes bodies with the stock Gson converter, while
 * createApiWithConverter routes them through JsonConverterFactory and JsonResponseConverter. The
 * base URL comes from the app.server.url system property, with a built-in fallback.
 */
package app.net;

import com.google.gson.Gson;
import com.jy.account.app.AccountApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static final String TAG = "RetrofitUtils";
    public static final int CACHE_SIZE = (1024 * 1024) * 10;//最大10M的缓存
    public static BillApi api;
    public static Cache cache;
    //拦截器，在网络
    public static Interceptor onlineInterceptor = new CacheControlInterceptor();
    //离线的时候
    public static Interceptor offlineInterceptor = new OfflineCacheInterceptor();

    public static BillApi createApi() {
        File httpCacheDirectory = new File(AccountApplication.getAppContext().getCacheDir(), "caheData");
        cache = new Cache(httpCacheDirectory, CACHE_SIZE);
        // AuthHeaderInterceptor is a network interceptor only here, so it runs for requests that
        // reach the network, not for answers OkHttp serves from its cache.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addNetworkInterceptor(new AuthHeaderInterceptor())
                .cache(cache)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("app.server.url", "https://ledger-service.example/"))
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
        cache = new Cache(httpCacheDirectory, CACHE_SIZE);
        // AuthHeaderInterceptor is registered both as application and as network interceptor, so a
        // request that goes to the network passes through it at both stages.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new AuthHeaderInterceptor())
                .addNetworkInterceptor(new AuthHeaderInterceptor())
                .cache(cache)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("app.server.url", "https://ledger-service.example/"))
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
    private OkHttpClient createClient() {
        // Builds a client with only the offline interceptor and its own local Cache instance,
        // leaving the static cache field untouched.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        File httpCacheDirectory = new File(AccountApplication.getAppContext().getCacheDir(), "caheData");
        Cache cache = new Cache(httpCacheDirectory, CACHE_SIZE);
        builder.addInterceptor(offlineInterceptor).cache(cache);
        return builder.build();
    }

    /**
     * Returns the Cache created by the latest createApi or createApiWithConverter call, or null
     * before either has run.
     */
    public static Cache getCache() {
        return cache;
    }


}
