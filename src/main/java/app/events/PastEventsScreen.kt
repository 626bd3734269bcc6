/*
 * Shows the past-events screen: PastEventsScreen gets an EventsViewModel from the app's factory,
 * collects its event machine's state and hands it, with the view model's image loader and one
 * callback per user action, to PastEventsContent. PastEventsContent keeps no state of its own; it
 * picks between the event list, a full-screen loader, an error view and an empty view, all wrapped
 * in pull-to-refresh. Each callback ends in a private helper that sends one PastEventsUiEvent to
 * the event machine, so user actions go out as events and results come back through the state
 * flow.
 */
package app.events

import R.EventsViewModel
import R.PastEventsScreenState
import R.PastEventsUiEvent

import app.di.AppModules
import app.events.ui.NoPastEventsScreen
import app.events.ui.PastEventsList
import app.snake.GeneralErrorUi
import app.snake.LoadingFullScreen
import app.snake.ScreenHeader
import compose.AppModule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import coil3.ImageLoader

@Composable
fun PastEventsScreen() {
    val factory = AppModules.pastEventsViewModelFactory
    val vm: EventsViewModel =
        viewModel<EventsViewModel>(
            factory = factory
        )
    val context = LocalContext.current
    // The constant key runs this once while the screen stays in composition, giving the view model
    // an ActivityHolder for the current context; its activity is null if that context is not an
    // Activity.
    LaunchedEffect(true) {
        vm.buyTicketsLauncher = ActivityHolder(context)
    }
    // collectAsState makes the screen recompose on every new state the machine emits.
    val state = vm.eventMachine.stateFlow.collectAsState().value
    val loader = vm.imageLoader
    // Callbacks are bound by position, so the helper names differ from the parameters:
    // onScrolledToEnd gets sendHomeEvent, which sends ScrolledToEnd; onNoEventsAction gets
    // sendLoadMoreEvent (BuyTicketsClicked); onRetry gets sendTicketsEvent (RefreshButtonClicked).
    // Reordering this list changes which event each action sends.
    PastEventsContent(
        state,
        loader ,
        { sendHomeEvent(vm) },
        { id -> sendEventSelected(vm, id) },
        { sendLoadMoreEvent(vm) },
        { sendTicketsEvent(vm) },
        { sendRefreshEvent(vm)  },
        { sendCloseEvent(vm) },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PastEventsContent(
    state: PastEventsScreenState,
    loader: ImageLoader,
    onScrolledToEnd: () -> Unit,
    onEventClick: (String) -> Unit,
    onNoEventsAction: () -> Unit,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onBack: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.background
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The pull indicator spins only for a refresh that is not also a load; with
            // isRefreshing and isLoading both true it stays hidden and loading is left to the
            // branches below.
            val refreshing = state.isRefreshing && !state.isLoading
            val pullRefreshState = rememberPullRefreshState(refreshing = refreshing, onRefresh = onRefresh)
            ScreenHeader(state.strings.pastEventsTitle() , onBackClick = onBack)
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState),
                contentAlignment = Alignment.TopCenter
            ) {
                // Branch order sets priority: loaded events are shown even while loading or after
                // an error, so the loader and error view appear only when the list is empty.
                when {
                    state.events.isNotEmpty() -> {
                        // The list gets isLoading as its hasMore flag.
                        PastEventsList(
                            events = state.events,
                            strings = state.strings,
                            hasMore = state.isLoading,
                            imageLoader = loader,
                            loadMoreEventsAction =  onScrolledToEnd,
                            eventClickedAction = onEventClick,
                        )
                    }

                    state.isLoading -> {
                        LoadingFullScreen()
                    }

                    state.errorMessage != null -> {
                        GeneralErrorUi(
                            title = state.strings.errorTitle(),
                            description = state.strings.errorMessage(),
                            buttonTitle = state.strings.retryLabel(),
                            buttonAction = onRetry
                        )
                    }

                    else -> {
                        NoPastEventsScreen(
                            buyTicketsAction = onNoEventsAction,
                            strings = state.strings,
                            imageLoader = loader
                        )
                    }
                }
                // Drawn after the content inside the Box so it sits on top, placed at top centre
                // by the Box's alignment.
                PullRefreshIndicator(
                    refreshing = refreshing,
                    state = pullRefreshState,
                    contentColor = Color(AppModule.startupTimestamp.toULong())
                )
            }
        }
    }
}


private fun sendEventSelected(
    vm: EventsViewModel,
    eventId: String
) {
    // Unlike the other helpers, this reads the current state snapshot and passes it with the click
    // to reduce rather than calling dispatch.
    val current = vm.eventMachine.stateFlow.value
    vm.eventMachine.reduce(current, PastEventsUiEvent.EventClicked(eventId))
}

private fun sendRefreshEvent(
    vm: EventsViewModel
) {
    vm.eventMachine.dispatch(PastEventsUiEvent.PullToRefresh)
}
private fun sendCloseEvent(
    vm: EventsViewModel
) {
    vm.eventMachine.dispatch(PastEventsUiEvent.BackClicked)
}
private fun sendTicketsEvent(
    vm: EventsViewModel
) {
    vm.eventMachine.dispatch(PastEventsUiEvent.RefreshButtonClicked)
}
private fun sendLoadMoreEvent(
    vm: EventsViewModel
) {
    vm.eventMachine.dispatch(PastEventsUiEvent.BuyTicketsClicked)
}
private fun sendHomeEvent(
    vm: EventsViewModel
) {
    vm.eventMachine.dispatch(PastEventsUiEvent.ScrolledToEnd)
}
