package app.di

import android.content.Context
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.access.UnauthorisedDeviceAccessController
import app.auth.DataModule
import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.LocalRepository
import app.authorisation.AuthorisingScreenViewModel
import app.captions.GetBaseHexColorUseCase
import app.model.FutureEvents
import app.model.PastEvents
import app.ticket.SeasonTicketLoader
import app.navigation.NavigationCommandEmitter
import app.state.DeviceIdVerificationServiceHolder
import app.state.IsDeviceBindingEnabledUseCase
import app.state.LocalRepositoryHolder
import app.state.LocalRepositoryUser
import app.state.LocalRepositoryWrapper
import app.state.VerifyDeviceIdUseCase
import app.web.ApiConfig
import app.webview.SdkViewModel
import captions.UnauthorisedViewModel
import coil3.ImageLoader
import compose.AppModule
import localization.LanguageService2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * What the SDK screens share: the context GalroTroSDK.initialize hands over, the navigation
 * dispatcher GalroTroSdkRoot binds to its NavController, and the creation-extras key under which a
 * screen passes its JWT token to its view-model factory.
 */
object AppModules {
    var appContext: Context? = null

    /**
     * One emitter for the whole SDK; its commands are emitted on Main in a scope that outlives
     * every screen.
     */
    val dispatcher: Lazy<NavigationCommandEmitter> = lazy {
        NavigationCommandEmitter(CoroutineScope(SupervisorJob() + Dispatchers.Main))
    }

    val pathKey: CreationExtras.Key<String?> = object : CreationExtras.Key<String?> {}

    /**
     * One image loader for the SDK screens; needs appContext, so it is built on first use.
     */
    val imageLoader: Lazy<ImageLoader> = lazy {
        ImageLoader(appContext ?: throw IllegalStateException("Context is not provided"))
    }

    /**
     * The authorising screen: strings, device binding and consent, device verification, and the
     * background service and access controller it starts once the device is verified.
     */
    val authorisingScreenViewModelFactory = viewModelFactory {
        initializer {
            val localRepository: LocalRepository = DataModule.appService
            AuthorisingScreenViewModel(
                getAuthorisingStrings = GetAuthorisingStringsUseCase(DataModule.syncRepository),
                isDeviceBindingEnabledUseCase = IsDeviceBindingEnabledUseCase(AppModule.createRetrofitConfig()),
                isConsentToAuthoriseDeviceGrantedUseCase = LocalRepositoryHolder(localRepository),
                saveConsentToAuthoriseDeviceUseCase = LocalRepositoryUser(localRepository),
                hasTheDeviceBeenVerifiedUseCase = LocalRepositoryWrapper(localRepository),
                verifyDeviceIdUseCase = VerifyDeviceIdUseCase(
                    DataModule.repository,
                    DataModule.deviceApi,
                    DataModule.sessionRepository,
                    AppModule.logger
                ),
                verifyAndSaveDeviceIdUseCase = AppModule.createVerifierRepository(),
                authenticationInfoChangeNotifier = AppModule.authService,
                startDeviceVerificationBackgroundServiceUseCase =
                    DeviceIdVerificationServiceHolder(AppModule.verifierService),
                unauthorisedDeviceAccessController =
                    UnauthorisedDeviceAccessController(AppModule.crmId, dispatcher.value, AppModule.logger),
                getSdkConfigurationUseCase = AppModule.createRetrofitConfig(),
                router = dispatcher.value,
                logger = AppModule.logger,
                imageLoader = imageLoader.value,
            )
        }
    }

    /**
     * My events (upcoming events and season tickets); the screen hands its JWT token over in the
     * creation extras under pathKey.
     */
    val myEventsViewModelFactory = viewModelFactory {
        initializer {
            val localRepository: LocalRepository = DataModule.appService
            val getSdkConfigurationUseCase = AppModule.createRetrofitConfig()
            app.myevents.EventsViewModel(
                imageLoader = imageLoader.value,
                eventId = this[pathKey],
                eventsStringsUseCase = GetMyEventsStringsUseCase(DataModule.syncRepository),
                getFutureUserEventsUseCase = FutureEvents(
                    DataModule.deviceApi,
                    localRepository,
                    DataModule.repository,
                    AppModule.logger
                ),
                sdkColourUseCase = GetBaseHexColorUseCase(getSdkConfigurationUseCase),
                sdkConfigurationUseCase = getSdkConfigurationUseCase,
                cytaNiaUseCase = SeasonTicketLoader(
                    DataModule.repository,
                    localRepository,
                    DataModule.deviceApi
                ),
                router = dispatcher.value,
                authenticationInfoChangeNotifier = AppModule.authService,
                logger = AppModule.logger,
                analyticsNotifier = AppModule.analyticsTracker,
            )
        }
    }

    /**
     * Past events.
     */
    val pastEventsViewModelFactory = viewModelFactory {
        initializer {
            R.EventsViewModel(
                imageLoader.value,
                GetPastEventsStringsUseCase(DataModule.syncRepository),
                PastEvents(
                    DataModule.deviceApi,
                    DataModule.appService,
                    DataModule.repository,
                    AppModule.logger
                ),
                dispatcher.value,
                AppModule.authService,
                AppModule.logger,
                AppModule.analyticsTracker
            )
        }
    }

    /**
     * The "this is not your authorised device" screen.
     */
    val unauthorisedViewModelFactory = viewModelFactory {
        initializer {
            UnauthorisedViewModel(
                imageLoader.value,
                GetUnauthorisedStringsUseCase(DataModule.syncRepository),
                AppModule.createVerifierRepository(),
                dispatcher.value
            )
        }
    }

    /**
     * The web view screen (forward, resell, donate, distribute): its error texts, the device
     * token, and the base URL of the web pages, the SDK's API URL.
     */
    val sdkViewModelFactory = viewModelFactory {
        initializer {
            val languageService: LanguageService2 = DataModule.syncRepository
            SdkViewModel(
                getAppCultureName = { languageService.getLanguage().orEmpty() },
                logger = AppModule.logger,
                getStrings = GetWebViewStringsUseCase(languageService),
                authenticationProvider = DataModule.repository,
                getBaseWebApiUrlUseCase = ApiConfig(DataModule.apiConfig?.apiUrl ?: error("Data Module is not initialized")),
                router = dispatcher.value,
            )
        }
    }

    /**
     * The event details screen: its texts, the event header, tickets and weather, the resale
     * withdrawal and distribution recall, and the SDK configuration (barcode time, brightness).
     */
    val ticketDetailsViewModelFactory = viewModelFactory {
        initializer {
            val localRepository: LocalRepository = DataModule.appService
            val remoteRepository: DeviceRemoteRepository = DataModule.deviceApi
            val authenticationProvider: DeviceIdRepository = DataModule.repository
            val getSdkConfigurationUseCase = AppModule.createRetrofitConfig()
            app.eventdetails.ui.TicketDetailsViewModel(
                imageLoader = imageLoader.value,
                getEventDetailsStrings = GetEventDetailsStringsUseCase(DataModule.syncRepository),
                router = dispatcher.value,
                getUserEventDetailsHeaderUseCase = app.model.GetUserEventsInteractor(
                    localRepository,
                    remoteRepository,
                    authenticationProvider,
                    app.model.ShouldShowBarcodesUseCase(getSdkConfigurationUseCase, AppModule.logger),
                    GetBaseHexColorUseCase(getSdkConfigurationUseCase),
                ),
                getEventTicketsUseCase = app.model.details.GetEventTicketsUseCase(
                    remoteRepository,
                    localRepository,
                    authenticationProvider,
                    AppModule.logger
                ),
                withdrawTicketResaleUseCase = app.model.details.WithdrawTicketResaleUseCase(authenticationProvider, remoteRepository),
                recallTicketDistributionUseCase = app.model.details.TicketResolver(authenticationProvider, remoteRepository),
                isTicketManagementOnlyUseCase = app.model.details.IsTicketManagementOnlyUseCase(getSdkConfigurationUseCase),
                authenticationInfoChangeNotifier = AppModule.authService,
                getEventWeatherUseCase = app.model.EventDetailLoader(authenticationProvider, remoteRepository),
                getSdkConfigurationUseCase = getSdkConfigurationUseCase,
                logger = AppModule.logger,
                analyticsNotifier = AppModule.analyticsTracker,
            )
        }
    }
}
