/*
 * Builds the networking, storage and repository graph as lazy singletons held in one object.
 * Callers must set appContext and apiConfig first, because values that read them throw
 * IllegalStateException through error if built without them. Retrofit runs on the OkHttp client,
 * and that client's cache interceptor needs local data and session storage. The Room DAOs feed the
 * local repository, and the device, sync, user and authentication services build on that
 * repository.
 */
package app.auth

import android.content.Context
import androidx.room.Room
import app.device.DeviceIdManager
import app.local.KeystoreCipher
import app.local.LocalRepositoryImpl
import app.remote.AuthApi
import app.remote.AuthRepositoryImpl
import app.remote.DeviceRepository
import app.remote.EmeaApi
import app.remote.HeaderInterceptor
import app.remote.LoggingInterceptor
import app.storage.CacheInterceptor
import app.storage.LocalDataSource
import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import compose.AppModule
import localization.LanguageService
import localization.SdkConfigUpdateService
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

/**
 * Each by lazy value is synchronized, so it is built only once; if an initializer throws, nothing
 * is cached and the next access tries again.
 */
object DataModule {
    val retrofit by lazy {
        // Retrofit also rejects a base URL whose path does not end in a slash.
        val config = apiConfig ?: error("Data Module is not initialized")
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(httpClient)
            .baseUrl(config.apiUrl)
            .build()
    }

    val moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

    val httpClient by lazy {
        // Interceptors run on each request in the order they are added: headers, then cache
        // handling, then logging. The tracking flag is read only once here, so later setDebugMode
        // calls do not reach this client.
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(
                CacheInterceptor(
                    localDataSource,
                    sessionStorage.isTracking()
                )
            )
            .addInterceptor(LoggingInterceptor())
            .build()
    }

    /**
     * The in-memory CookieManager accepts every cookie, shares them across all calls through
     * httpClient and loses them when the process ends.
     */
    val cookieJar by lazy {
        JavaNetCookieJar(CookieManager().apply { setCookiePolicy(CookiePolicy.ACCEPT_ALL) })
    }

    val authApi by lazy { retrofit.create(AuthApi::class.java) }

    val deviceAuthApi by lazy { retrofit.create(EmeaApi::class.java) }

    val sessionStorage by lazy {
        appContext?.let { PrefsSessionStorage(it) } ?: error("Data Module is not initialized")
    }

    val localDataSource by lazy {
        appContext?.let { LocalDataSource(it) } ?: error("Data Module is not initialized")
    }

    val taskScheduler by lazy { KeystoreCipher() }

    /**
     * On open, Room runs the chain of migrations from the stored version to the current one; if a
     * step is missing, opening an older database fails.
     */
    val database by lazy {
        appContext?.let {
            Room.databaseBuilder(
                it,
                GalroTroLocalDatabase::class.java,
                "galrotro-local-database"
            ).addMigrations(
                *migrations
            ).build()
        } ?: error("Data Module is not initialized")
    }

    /**
     * Each DAO accessor opens the database on its first use.
     */
    val ticketDao by lazy { database.getCaptionDao() }
    val searchDao by lazy { database.getTicketCustomFieldDao() }
    val eventDao by lazy { database.getEventDao() }
    val cacheStore by lazy { database.getCustomWidgetDao() }
    val cacheDao by lazy { database.getConfigDao() }
    val seatDao by lazy { database.getTicketDao() }
    val orderDao by lazy { database.getSeasonTicketDao() }
    val orderStore by lazy { database.getSeasonTicketLoadedItemDao() }

    /**
     * This array is built when the object initializes, before database is first read; each new
     * schema version needs its migration appended here.
     */
    val migrations = arrayOf(
        GalroTroLocalDatabase.migration1To2,
        GalroTroLocalDatabase.migration2To3,
        GalroTroLocalDatabase.migration3To4,
        GalroTroLocalDatabase.migration4To5,
        GalroTroLocalDatabase.migration5To6,
        GalroTroLocalDatabase.migration6To7,
        GalroTroLocalDatabase.migration7To8,
        GalroTroLocalDatabase.migration8To9,
        GalroTroLocalDatabase.migration9To10,
        GalroTroLocalDatabase.migration10To11,
        GalroTroLocalDatabase.migration11To12,
        GalroTroLocalDatabase.migration12To13,
        GalroTroLocalDatabase.migration13To14,
        GalroTroLocalDatabase.migration14To15,
        GalroTroLocalDatabase.migration15To16,
        GalroTroLocalDatabase.migration16To17,
        GalroTroLocalDatabase.migration17To18
    )

    val appService by lazy {
        LocalRepositoryImpl(
            eventDao,
            seatDao,
            searchDao,
            cacheDao,
            ticketDao,
            cacheStore,
            orderDao,
            orderStore,
            sessionStorage,
            taskScheduler,
            AppModule.logger
        )
    }

    /**
     * This reads appContext directly, so it fails the same way as storage when the module is not
     * initialized.
     */
    val sessionRepository by lazy {
        DeviceIdManager(
            appService,
            appContext ?: error("Data Module is not initialized"),
            AppModule.logger
        )
    }

    val deviceApi by lazy {
        DeviceRepository(deviceAuthApi, AppModule.logger)
    }

    val syncRepository by lazy {
        LanguageService(
            deviceApi,
            appService,
            AppModule.logger
        )
    }

    val authRepository by lazy {
        val config = apiConfig ?: error("Data Module is not initialized")
        AuthRepositoryImpl(authApi, deviceAuthApi, config, AppModule.logger)
    }

    val userRepository by lazy {
        SdkConfigUpdateService(deviceApi, appService, syncRepository, sessionStorage, AppModule::applyRemoteConfiguration, AppModule.logger)
    }

    /**
     * Reading this value builds nearly the whole graph above, including the database and the HTTP
     * stack.
     */
    val repository by lazy {
        AuthenticationProvider(
            authRepository,
            appService,
            AppModule.authService,
            userRepository,
            localDataSource,
            sessionStorage,
            AppModule.logger
        )
    }

    /**
     * Reassigning either field later does not rebuild values that were already created.
     */
    var appContext: Context? = null

    var apiConfig: ApiConfig? = null
}
