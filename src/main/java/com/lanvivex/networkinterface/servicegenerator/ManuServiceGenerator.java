/*
 * Builds the Retrofit clients for the app's HTTP APIs. The constructor fills one
 * OkHttpClient.Builder with interceptors, a disk cache, logging and timeouts. Its last step builds
 * the client and both Retrofit instances. Later add and set calls keep adding to that same
 * builder; the ones that reach setUpDefaults rebuild the client and both Retrofit instances. The
 * base URL change methods rebuild only one Retrofit instance, against the existing client.
 */
package com.lanvivex.networkinterface.servicegenerator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.model.HeaderData;
import com.lanvivex.model.unitednow.cards.quiznpoll.PollDetails;
import com.lanvivex.networkinterface.deserializer.PollDetailDeserializer;
import com.lanvivex.networkinterface.networkinterceptor.CacheInterceptor;
import com.lanvivex.networkinterface.networkinterceptor.OfflineCacheInterceptor;
import com.lanvivex.networkinterface.networkinterceptor.RequestInterceptor;
import com.lanvivex.networkinterface.networkinterceptor.ResponseInterceptor;
import com.lanvivex.networkinterface.requesttag.RequestTags;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This lazy singleton holds two Retrofit instances that share one OkHttpClient but have different
 * base URLs. getService uses the first, and getV2Service uses the second.
 */
public final class ManuServiceGenerator {

    private static final String TAG = "ManuServiceGenerator";
    public static ManuServiceGenerator mManuServiceGenerator;
    private static final int CONNECTION_TIME_OUT = 60;
    private static final int READ_TIME_OUT = 60;
    /**
     * Both Retrofit builders share this Gson. It writes null fields, accepts relaxed JSON syntax
     * and parses PollDetails with PollDetailDeserializer. It must stay above the builders, because
     * field initializers run in order and a lower position would pass GsonConverterFactory a null.
     */
    final Gson gson = new GsonBuilder()
            .serializeNulls()
            .setLenient()
            .registerTypeAdapter(PollDetails.class, new PollDetailDeserializer()).create();
    public static int GET_TIMEOUT = 10;
    public static int POST_TIMEOUT = 10;
    private Retrofit retrofit, retrofitV2;
    OkHttpClient okHttpClient;
    /**
     * This initializer runs before the constructor body, so getApiBaseUrl already needs
     * ManUApplication.sInstance and the preferences at construction time.
     */
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .baseUrl(getApiBaseUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson));

    private final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

    Retrofit.Builder retrofitBuilderV2 = new Retrofit.Builder()
            .baseUrl(getV2ApiBaseUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson));
    private final OkHttpClient.Builder okHttpClientBuilder1 = new OkHttpClient.Builder();

    /**
     * Application interceptors run in the order added: ResponseInterceptor,
     * OfflineCacheInterceptor(30), then logging. Network interceptors run RequestInterceptor, then
     * CacheInterceptor(15). Only the final timeout call builds the client; without it, retrofit
     * stays null.
     */
    private ManuServiceGenerator() {
        addRequestInterceptor(null);
        addCache();
        addCacheInterceptor(0, true);
        addCacheInterceptor(0, false);
        addLogging();
        // The timeout comes only from requestType, so this empty string gives 30 seconds, not the
        // 60 passed in.
        setConnectionAndReadTimeOut(CONNECTION_TIME_OUT, READ_TIME_OUT, "");
    }

    private void setUpDefaults() {
        okHttpClient = okHttpClientBuilder.build();
        retrofit = retrofitBuilder.client(okHttpClient).build();
        retrofitV2 = retrofitBuilderV2.client(okHttpClient).build();
    }

    public static ManuServiceGenerator getInstance() {
        if (mManuServiceGenerator == null) {
            mManuServiceGenerator = new ManuServiceGenerator();
        }
        return mManuServiceGenerator;
    }

    private void addCache() {
        try {
            File cacheDirectory = new File(ManUApplication.sInstance.getCacheDir(), "Responses");
            // Sets a 10,485,760-byte (10 * 1024 * 1024) cache under the app cache directory. If
            // this throws, the error is logged and the client has no cache.
            Cache cache = new Cache(cacheDirectory, 10 * 1024 * 1024);
            okHttpClientBuilder.cache(cache);
        } catch (Exception e) {
            LoggerUtils.d(e.getMessage());
            e.printStackTrace();
        }
    }

    private void addLogging() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(s -> LoggerUtils.d(TAG, "HTTP INTERCEPTOR" + s));
        // At NONE, the logger lambda receives no lines.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        okHttpClientBuilder.addInterceptor(logging);
    }

    /**
     * A non-null headerData adds one more RequestInterceptor on top of the defaults and rebuilds
     * immediately. The builder only accumulates, so each such call stacks another interceptor
     * rather than replacing the last.
     */
    public void addRequestInterceptor(HeaderData headerData) {
        if (headerData != null) {
            okHttpClientBuilder.addNetworkInterceptor(new RequestInterceptor(headerData));
            setUpDefaults();
        } else {
            okHttpClientBuilder.addInterceptor(new ResponseInterceptor());
            okHttpClientBuilder.addNetworkInterceptor(new RequestInterceptor());
        }
    }

    public void setConnectionAndReadTimeOut(int connectionTimeOutInSeconds, int readTimeOutInSeconds, String requestType) {
        // The config is read before requestType is checked, so it must be loaded even when the
        // result is 30. A null requestType throws NullPointerException. For example, "post"
        // matches POST.
        GET_TIMEOUT = ManuUtils.getAppConfig().getAppConfigResponse().getTimeoutAPI().getGet();
        POST_TIMEOUT = ManuUtils.getAppConfig().getAppConfigResponse().getTimeoutAPI().getPost();

        int timeOut;
        if (requestType.equalsIgnoreCase("GET")) {
            timeOut = GET_TIMEOUT;
        } else if (requestType.equalsIgnoreCase("POST")) {
            timeOut = POST_TIMEOUT;
        } else {
            timeOut = 30;
        }

        okHttpClientBuilder.connectTimeout(timeOut, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(timeOut, TimeUnit.SECONDS);
        setUpDefaults();
    }

    /**
     * A non-zero value is used as given and triggers a rebuild; for example, (120, false) puts
     * CacheInterceptor(120) into the live client. Zero substitutes 30 or 15 and does not rebuild,
     * so the new interceptor waits for the next rebuild.
     */
    public void addCacheInterceptor(int cacheTime, boolean isForCache) {
        if (cacheTime != 0) {
            if (isForCache) {
                okHttpClientBuilder.addInterceptor(new OfflineCacheInterceptor(cacheTime));
            } else {
                okHttpClientBuilder.addNetworkInterceptor(new CacheInterceptor(cacheTime));
            }
            setUpDefaults();
        } else {
            if (isForCache) {
                okHttpClientBuilder.addInterceptor(new OfflineCacheInterceptor(30));
            } else {
                okHttpClientBuilder.addNetworkInterceptor(new CacheInterceptor(15));
            }
        }
    }

    /**
     * Each call creates a service from the Retrofit instance current at that moment. A service
     * obtained earlier keeps its old client and URL after a rebuild.
     */
    public <S> S getService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }

    public <S> S getV2Service(Class<S> serviceClass) {
        return retrofitV2.create(serviceClass);
    }

    /**
     * This clears only the static reference. The next getInstance runs the constructor again.
     */
    public void destroyInstance() {
        mManuServiceGenerator = null;
    }

    /**
     * Reuses the current okHttpClient and keeps the new builder, so later setUpDefaults rebuilds
     * also use the new URL.
     */
    public void changeApiBaseUrl() {
        if (retrofitBuilder != null) {
            retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(getApiBaseUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson));
            retrofit = retrofitBuilder.client(okHttpClient).build();
        } else {
            getInstance();
        }
    }

    public void changeV2ApiBaseUrl() {
        if (retrofitBuilderV2 != null) {
            retrofitBuilderV2 = new Retrofit.Builder()
                    .baseUrl(getV2ApiBaseUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson));
            retrofitV2 = retrofitBuilderV2.client(okHttpClient).build();
        } else {
            getInstance();
        }
    }

    public String getApiBaseUrl() {
        // The stored country code fills the first format specifier and getMncAndMcc fills the
        // second. String.format ignores any surplus arguments.
        return String.format(MUAppConfig.INSTANCE.getBASE_URL(), Preferences.getInstance(ManUApplication.sInstance).getFromPrefs(RequestTags.ISO_COUNTRY_CODE, "all"), DeviceUtility.getMncAndMcc(ManUApplication.sInstance));
    }

    public String getV2ApiBaseUrl() {
        return String.format(MUAppConfig.INSTANCE.getURL(), Preferences.getInstance(ManUApplication.sInstance).getFromPrefs(RequestTags.ISO_COUNTRY_CODE, "all"), DeviceUtility.getMncAndMcc(ManUApplication.sInstance));
    }
}
