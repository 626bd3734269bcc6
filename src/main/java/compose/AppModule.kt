/*
 * Holds process-wide settings and builds the app's shared services as lazily created singletons.
 * Host code writes the mutable fields, such as credentials, flags and appContext, and
 * applyRemoteConfiguration copies server-sent flags in. Each lazy property runs its create
 * function once, on first access. Those functions read other lazy properties and DataModule, so
 * touching one service can build a chain of others. Any setting read during construction must be
 * in place before that first access.
 */
package compose

import android.content.Context
import analytics.AnalyticsTrackerImpl
import analytics.LifecycleListener
import analytics.ListenerRegistry
import api.SdkCultureUpdater
import app.api.AuthenticationProviderCarrier
import app.api.AuthenticationProviderHolder
import app.auth.DataModule
import app.captions.GetSdkConfigurationDefaultUseCase
import app.captions.SdkConfiguration
import app.captions.UpdateSdkCultureUseCase
import app.device.DeviceVerificationService
import app.device.ItemList
import app.logging.Logger
import app.logging.AndroidConsoleLogger
import app.logging.CombinedLogger
import app.logging.FileLoggerImpl
import app.logging.ConsoleLogger
import app.logging.NoOpLogger
import app.logging.FileLogger
import app.state.IsDeviceBindingEnabledUseCase
import app.state.VerifyAndSaveDeviceIdUseCase
import app.state.VerifyDeviceIdUseCase
import authentication.AuthenticationRepositoryImpl
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import theme.AppColors

object AppModule {

    /**
     * Null until the host sets them; every reader checks for null (or empty) first.
     */
    var apiBaseUrl: String? = null
    var apiKey: String? = null
    var apiSecret: String? = null
    // The no-tickets picture's URL from the server's configuration, null until one arrives.
    var noTicketsImage: String? = null
    var appVersionName: String = ""
    var startupTimestamp: Long = AppColors.White.value.toLong()
    var appContext: Context? = null
    var isLoggingEnabled: Boolean = true
    var isInitialized: Boolean = false
    var isConfigured: Boolean = false
    var isStarted: Boolean = false
    var isReady: Boolean = false
    var isProdUk: Boolean = false
    var isNfcEnabled: Boolean = false
    var weatherWidgetEnabled: Boolean = false
    var excludeNfcOnlyFromDownload: Boolean = false
    var disableBrightness: Boolean = false

    /**
     * Declared as LifecycleListener while createSessionStore returns a ListenerRegistry, so
     * readers only see the listener type.
     */
    val authService by lazy<LifecycleListener> {
        createSessionStore()
    }

    internal val verifierService by lazy<DeviceVerificationService> {
        createVerifierService()
    }

    /**
     * Kept as a Lazy object, so isInitialized() can tell whether the logger exists yet without
     * building it.
     */
    val loggerLazyHolder: Lazy<Logger> = lazy {
        createLogger()
    }

    /**
     * Delegates to loggerLazyHolder, so both give the same instance.
     */
    val logger: Logger by loggerLazyHolder

    /**
     * Only built when createLogger runs with logging enabled. appContext must be set by then, or
     * createLoggerImpl throws.
     */
    private val loggerConfig: FileLogger by lazy {
        createLoggerImpl()
    }

    /**
     * One ItemList shared by every DeviceVerificationService that createVerifierService builds.
     */
    internal val crmId by lazy<ItemList> {
        createVerifierFactory()
    }

    private val loggerScope by lazy {
        createLoggerScope()
    }


    private val deviceIdScope by lazy {
        createDeviceIdVerifierScope()
    }

    val sdkVersion by lazy {
        getVersionName()
    }

    val errorLogger: ConsoleLogger by lazy {
        createLoggerFactory()
    }

    val analyticsTracker by lazy {
        createHttpClient()
    }

    val authenticationRepository by lazy {
        createCacheProvider()
    }

    val sdkCultureUpdater by lazy {
        createTicketService()
    }

    /**
     * Applies the configuration the server sent: whether NFC passes and the weather widget are
     * shown, and the picture shown when there are no tickets.
     */
    fun applyRemoteConfiguration(configuration: SdkConfiguration) {
        // All three fields are overwritten on each call, so the latest configuration replaces
        // earlier values.
        isNfcEnabled = configuration.nfcEnabled
        weatherWidgetEnabled = configuration.weatherWidgetEnabled
        noTicketsImage = configuration.noTicketsImage
    }

    /**
     * Each call returns a new registry; authService keeps only the first one.
     */
    fun createSessionStore(): ListenerRegistry {
        return ListenerRegistry()
    }

    /**
     * Each call builds a new service, but all of them share the lazy authService, crmId,
     * deviceIdScope and logger.
     */
    fun createVerifierService(): DeviceVerificationService {
        return DeviceVerificationService(
            authService,
            crmId,
            createVerifierRepository(),
            VerifyDeviceIdUseCase(
                DataModule.repository,
                DataModule.deviceApi,
                DataModule.sessionRepository,
                logger
            ),
            deviceIdScope,
            logger
        )
    }

    fun createDeviceIdVerifierScope(): CoroutineScope {
        // With SupervisorJob, one failed child coroutine does not cancel the others; the work runs
        // on the IO dispatcher.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("DeviceIdVerifierServiceScope"))
    }

    fun createVerifierFactory(): ItemList {
        return ItemList()
    }

    /**
     * Each call makes a new use case, and createVerifierRepository asks for one per repository it
     * builds.
     */
    fun createRetrofitConfig(): GetSdkConfigurationDefaultUseCase {
        return GetSdkConfigurationDefaultUseCase(
            DataModule.appService
        )
    }

    fun createVerifierRepository(): VerifyAndSaveDeviceIdUseCase {
        // Every verifier repository gets its own binding check over a fresh configuration use
        // case, while the DataModule members and logger are shared.
        return VerifyAndSaveDeviceIdUseCase(
            IsDeviceBindingEnabledUseCase(
                createRetrofitConfig()
            ),
            DataModule.repository,
            DataModule.deviceApi,
            DataModule.sessionRepository,
            DataModule.appService,
            logger
        )
    }

    fun createLoggerScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("LoggerScope"))
    }

    /**
     * errorLogger is the same console logger that FileLoggerImpl receives, so both paths share one
     * instance.
     */
    fun createLogger(): Logger {
        // isLoggingEnabled is read once, when logger is first accessed; changing it later does not
        // swap the logger already built.
        return if (isLoggingEnabled) {
            CombinedLogger(
                errorLogger,
                loggerConfig
            )
        } else {
            NoOpLogger()
        }
    }

    fun getVersionName(): String {
        return "1.6.4.1"
    }

    fun createHttpClient(): AnalyticsTrackerImpl {
        // The bound reference reads DataModule.appService when it is created, that is, on first
        // access to analyticsTracker.
        return AnalyticsTrackerImpl(
            DataModule.appService::getCrmId
        )
    }

    fun createCacheProvider(): AuthenticationRepositoryImpl {
        // Both authentication providers are built over DataModule.repository.
        return AuthenticationRepositoryImpl(
            AuthenticationProviderCarrier(DataModule.repository),
            AuthenticationProviderHolder(DataModule.repository)
        )
    }

    fun createTicketService(): SdkCultureUpdater {
        // Building this reads logger, so it also builds the logger if nothing has yet.
        return SdkCultureUpdater(
            UpdateSdkCultureUseCase(
                DataModule.repository,
                DataModule.syncRepository,
                logger
            )
        )
    }

    fun createLoggerFactory(): AndroidConsoleLogger {
        return AndroidConsoleLogger()
    }

    fun createLoggerImpl(): FileLoggerImpl {
        // A null appContext throws IllegalStateException out of the lazy loggerConfig. A lazy
        // whose initializer threw is not cached, so a later access retries once appContext is set.
        val context = appContext ?: throw IllegalStateException("Context is not provided")

        return FileLoggerImpl(
            context, loggerScope, errorLogger
        )
    }
}
