/*
 * Shows the user's events screen and connects it to an EventsViewModel whose eventProcessor holds
 * the screen state. MyEventsScreen creates or reuses the view model, registers back handling,
 * collects the processor's stateFlow and turns each UI callback into a MyEventsAction. Some
 * callbacks go through dispatch, and others call reduce directly with the current state value.
 * MyEventsContent is stateless: it draws the header, picks the loading, error, empty or list body
 * from the state, and wraps the body in pull-to-refresh.
 */
package app.events

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.AppModules
import app.events.ui.MyEventsList
import app.events.ui.NoUpcomingEvents
import app.myevents.EventsViewModel
import app.myevents.MyEventsAction
import app.myevents.MyEventsScreenState
import app.snake.GeneralErrorUi
import app.snake.LoadingFullScreen
import app.snake.PrimaryButton
import app.snake.ScreenHeader
import app.snake.SecondaryButton
import app.ui.format.ColorParser
import coil3.ImageLoader
import com.galrotro.emea.sdk.GalroTroSDKBackButtonListener
import compose.AppModule

/**
 * jwtToken is placed into the creation extras under AppModules.pathKey, and the factory reads it
 * only when it builds a new view model. If a view model already exists for this owner, a changed
 * token does not reach it. The header back button and the system back handler both exist only when
 * onBackButtonClicked is non-null.
 */
@Composable
fun MyEventsScreen(onBackButtonClicked: GalroTroSDKBackButtonListener? = null, jwtToken: String? = null,
        viewModel: EventsViewModel = viewModel(
                factory = AppModules.myEventsViewModelFactory,
                extras =
                    MutableCreationExtras().also { extras ->
                        extras[AppModules.pathKey] = jwtToken
                    })) {

    val context = LocalContext.current
    // The constant key runs this once per entry into composition, not on every recomposition. The
    // launcher is attached before any buy-tickets action can use it.
    LaunchedEffect(true) {
        viewModel.buyTicketsLauncher = ActivityHolder(context)
    }

    onBackButtonClicked?.let {
        // The handler is registered only when a listener was passed, so with a null listener
        // system back keeps its default behaviour.
        BackHandler {
            AppModule.loggerLazyHolder.value.info("System back on MyEventsScreen is clicked.")
            it.onBackButtonClicked()
        }
    }

    // The screen recomposes on each new state the processor emits.
    val state by viewModel.eventProcessor.stateFlow.collectAsState()
    val imageLoader = viewModel.imageLoader
    // The callback names do not match the actions they send. Refresh requests send RefreshClicked,
    // sync sends DismissClicked, past events sends EndReached, CytaNia sends Refreshed and
    // download logs sends CloseClicked. Event selection and the three wallet or season-ticket
    // callbacks call reduce with stateFlow.value read at the moment of the click.
    MyEventsContent(state = state,
            imageLoader = imageLoader,
            onRefreshRequested = {
                viewModel.eventProcessor.dispatch(MyEventsAction.RefreshClicked)
            },
            onEventSelected = { eventId ->
                viewModel.eventProcessor.reduce(
                        viewModel.eventProcessor.stateFlow.value,
                        MyEventsAction.EventClicked(eventId),
                        )
            },
            onSyncRequested = {
                viewModel.eventProcessor.dispatch(MyEventsAction.DismissClicked)
            },
            onPastEventsTapped = {
                viewModel.eventProcessor.dispatch(MyEventsAction.EndReached)
            },
            onCytaNiaTapped = {
                viewModel.eventProcessor.dispatch(MyEventsAction.Refreshed)
            },
            onDownloadLogsTapped = {
                viewModel.eventProcessor.dispatch(MyEventsAction.CloseClicked)
            },
            onUrlOpened = { url ->
                viewModel.eventProcessor.reduce(viewModel.eventProcessor.stateFlow.value,
                        MyEventsAction.OpenAddToWalletPage(url))
            },
            onSeasonTicketOpened = { seasonTicketId, seasonTicketName ->
                viewModel.eventProcessor.reduce(viewModel.eventProcessor.stateFlow.value,
                        MyEventsAction.OnAddedToWallet(seasonTicketId, seasonTicketName))
            },
            onSeasonTicketSelected = { seasonTicketId, seasonTicketName ->
                viewModel.eventProcessor.reduce(viewModel.eventProcessor.stateFlow.value,
                        MyEventsAction.OnViewSeasonTicket(seasonTicketId, seasonTicketName))
            },
            onBackButtonHeaderClicked = onBackButtonClicked?.let {
                {
                    // This logs separately from the system back handler, so the logs show which of
                    // the two back paths was used.
                    AppModule.loggerLazyHolder.value.info("Back button on MyEventsScreen header is clicked.")
                    onBackButtonClicked.onBackButtonClicked()
                }
            },
            onSystemBack = if (AppModule.isLoggingEnabled) {
                { AppModule.loggerLazyHolder.value.exportLogs() }
            } else null)
}

/**
 * The when block is checked in order, so a state that is both loading and in error shows only the
 * loader. Error beats empty, and the list appears only when events or cytaNia has at least one
 * entry.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyEventsContent(
        state: MyEventsScreenState,
        imageLoader: ImageLoader,
        onRefreshRequested: () -> Unit,
        onEventSelected: (String) -> Unit,
        onSyncRequested: () -> Unit,
        onPastEventsTapped: () -> Unit,
        onCytaNiaTapped: () -> Unit,
        onDownloadLogsTapped: () -> Unit,
        onUrlOpened: (String) -> Unit,
        onSeasonTicketOpened: (String, String) -> Unit,
        onSeasonTicketSelected: (String, String) -> Unit,
        onBackButtonHeaderClicked: (() -> Unit)?,
        onSystemBack: (() -> Unit)?,
) {
    Surface(modifier = Modifier
            .fillMaxSize()
            .testTag("tag_my_events_screen"),
            color = MaterialTheme.colors.background) {
        Column(modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
            // The pull-to-refresh gesture calls onPastEventsTapped, which the screen maps to
            // EndReached. The indicator spins only when isExecutingRefreshing is true and
            // isLoading is false. For example, refreshing=true with loading=true gives false, so
            // the indicator does not spin over the full-screen loader.
            val pullRefreshState = rememberPullRefreshState(
                    refreshing = state.isExecutingRefreshing && !state.isLoading, onRefresh = onPastEventsTapped)
            // onLogsClick receives onSystemBack, which is a log export only when logging is
            // enabled and otherwise null.
            ScreenHeader(
                    title = state.strings.screenTitle(),
                    logsText = "Download logs",
                    onLogsClick = onSystemBack,
                    onBackClick = onBackButtonHeaderClicked
            )
            // pullRefresh sits on the box around every branch, so the loading, error and empty
            // states can also be pulled.
            Box(
                    modifier = Modifier
                            .fillMaxSize()
                            .pullRefresh(pullRefreshState),
                    contentAlignment = Alignment.TopCenter
            ) {
                when {
                    state.isLoading -> Box(Modifier.fillMaxSize(), Alignment.TopStart) { LoadingFullScreen() }

                    // Any non-null errorMessage selects this branch. The text shown comes from
                    // state.strings, not from errorMessage itself.
                    state.errorMessage != null -> Box(Modifier.fillMaxSize(), Alignment.TopStart) {
                        // Retry calls onSyncRequested, which dispatches DismissClicked rather than
                        // a refresh action.
                        GeneralErrorUi(
                                title = state.strings.errorTitle(),
                                description = state.strings.errorMessage(),
                                buttonTitle = state.strings.retryLabel(),
                                buttonAction = {
                                    onSyncRequested()
                                }
                        )
                    }

                    // The empty view needs both lists to be empty. If events is empty but cytaNia
                    // has items, the list branch is still used.
                    state.events.isEmpty() && state.cytaNia.isEmpty() -> Box(Modifier.fillMaxSize(), Alignment.TopStart) {
                        // The arguments are positional, so their order must match the declared
                        // parameters of NoUpcomingEvents.
                        NoUpcomingEvents(
                                onCytaNiaTapped,
                                onDownloadLogsTapped,
                                state.strings,
                                imageLoader
                        )
                    }

                    else -> {
                        // showFooter follows isLoadingMore, and reaching the list's load-more
                        // point calls onRefreshRequested, which dispatches RefreshClicked. Both
                        // colours are parsed from state strings on every recomposition.
                        MyEventsList(
                                events = state.events,
                                cytaNia = state.cytaNia,
                                passType = state.passType,
                                headerText = state.clientLogo,
                                eventColor = ColorParser.parseColor(state.largeCardColor),
                                beldaVexColor = ColorParser.parseColor(state.beldaVexBackgroundColor),
                                strings = state.strings,
                                showFooter = state.isLoadingMore,
                                imageLoader = imageLoader,
                                loadMoreEventsAction = onRefreshRequested,
                                eventClickedAction = onEventSelected,
                                openAddToWalletPage = onUrlOpened,
                                onAddedToWallet = onSeasonTicketOpened,
                                onViewSeasonTicket = onSeasonTicketSelected
                        ) {
                            // This column is passed as the trailing lambda to MyEventsList and
                            // holds the past-tickets and buy-tickets buttons.
                            Column(
                                    modifier = Modifier
                                            .padding(horizontal = 20.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                            ) {
                                // This button is wired to onDownloadLogsTapped, which dispatches
                                // CloseClicked.
                                PrimaryButton(
                                        state.strings.viewPastTicketsLabel(),
                                        onDownloadLogsTapped,
                                        Modifier.testTag("tag_past_events_button")
                                )
                                // The buy tickets button is only shown when a non-empty value is configured
                                AppModule.apiBaseUrl?.takeIf { it.isNotEmpty() }
                                        ?.let {
                                            // The button calls onCytaNiaTapped, which dispatches
                                            // Refreshed. A null apiBaseUrl hides the button just
                                            // as an empty one does.
                                            SecondaryButton(
                                                    state.strings.buyTicketsLabel(),
                                                    onCytaNiaTapped,
                                                    modifier = Modifier
                                                            .testTag("tag_buy_tickets_button")
                                                            .fillMaxWidth()
                                            )
                                        }
                            }
                        }
                    }
                }
                // This uses the same refreshing condition as rememberPullRefreshState, so the
                // gesture state and the drawn spinner stay in step. The indicator is drawn after
                // the body inside the box, so it appears above the content.
                PullRefreshIndicator(
                        refreshing = state.isExecutingRefreshing && !state.isLoading,
                        state = pullRefreshState,
                        modifier = Modifier.testTag("tag_pull_refresh_indicator"),
                        contentColor = Color(AppModule.startupTimestamp.toULong())
                )
            }
        }
    }
}
