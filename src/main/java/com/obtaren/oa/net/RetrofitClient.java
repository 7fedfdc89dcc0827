/*
 * Builds and holds one Retrofit setup whose base URL comes from the stored "env_custom"
 * preference, read once when the class loads. The static block mirrors the same choice into
 * MAIN_URL. The private constructor builds two Retrofit instances for that host, each over its own
 * OkHttpClient that adds a token header and then logs. Services come from
 * getInstance().createService(), which uses only mAccountRetrofit.
 */
package com.obtaren.oa.net;

import android.content.pm.ApplicationInfo;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.obtaren.oa.MyApplication;
import com.obtaren.oa.utils.HttpUtils;
import com.obtaren.oa.utils.SharedUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    //超时时间
    private static final long DEFAULT_TIMEOUT = 10 * 1000;
    /**
     * Read and written only through the accessors here; setMainUrl does not rebuild the Retrofit
     * instances already created.
     */
    public static String MAIN_URL;

    private Retrofit mTestRetrofit;
    private Retrofit mAccountRetrofit;

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * client to other threads.
     */
    private static volatile RetrofitClient instance = null;

    //自定义配置
    private static String ENV = SharedUtil.getString(MyApplication.getInstance(), "env_custom", "");

    static {
        // "t-" selects the IP host, empty the https URL; any other value is the base URL itself.
        if ("t-".equals(ENV)) {
            MAIN_URL = "http://203.0.113.10:8765/api/";
        } else if (TextUtils.isEmpty(ENV)) {
            MAIN_URL = "https://oa.example/api/";
        } else {
            MAIN_URL = ENV;
        }
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }

        return instance;
    }

    private RetrofitClient() {
        //接口1
        if (TextUtils.isEmpty(ENV)) {
            mTestRetrofit = getRetrofit("https://oa.example/api/");
            //接口2
            mAccountRetrofit = getRetrofit("https://oa.example/api/");
        } else if ("t-".equals(ENV)) {
            mTestRetrofit = getRetrofit("http://203.0.113.10:8765/api/");
            //接口2
            mAccountRetrofit = getRetrofit("http://203.0.113.10:8765/api/");
        } else {
            // Retrofit requires a base URL ending in "/", so a custom value without it fails here
            // when the singleton is first built.
            mTestRetrofit = getRetrofit(ENV);
            mAccountRetrofit = getRetrofit(ENV);
        }
    }

    private Interceptor getHeaderInterceptor() {

        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request originRequest = chain.request();
                //添加自己需要添加的header
                Request request = originRequest.newBuilder()
                        .header("token", HttpUtils.getToken())
                        .build();
                return chain.proceed(request);
            }
        };

        return headerInterceptor;
    }

    private Interceptor getInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // keep the auth token out of the request log
        interceptor.redactHeader("token");
        // BODY logs full request and response bodies in debuggable builds only; otherwise nothing is logged.
        boolean debuggable = (MyApplication.getInstance().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        interceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    public <T> T createService(Class<T> service) {

        return mAccountRetrofit.create(service);
    }

    public Retrofit getRetrofit(String urlType) {


        // Each call builds a new OkHttpClient. The header interceptor is added first so the logger
        // sees the request with its token header. DEFAULT_TIMEOUT of 10 * 1000 ms sets a 10 second
        // limit on connecting only.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(urlType)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }

    public static String getMainUrl() {
        return MAIN_URL;
    }

    public static void setMainUrl(String mainUrl) {
        MAIN_URL = mainUrl;
    }
}
