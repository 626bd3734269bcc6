/*
 * Renders a full-screen notice that the current device is not authorised, with a retry button that
 * starts device verification. The screen reads a state object and a loading flag from
 * UnauthorisedViewModel and passes state fields down to unauthorisedDeviceImage and description.
 * Back presses from the system or the header go to the optional GalroTroSDKBackButtonListener, and
 * with no listener neither path is handled here. The retry button hands
 * DeviceVerificationCoroutine to the view model's launchSafely and shows progress while the
 * loading flag is true.
 */
package captions

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.AppModules
import app.snake.PrimaryButton
import app.snake.ScreenHeader
import app.snake.UrlImage
import app.snake.UrlImageModel
import coil3.ImageLoader
import com.galrotro.emea.sdk.R
import com.galrotro.emea.sdk.GalroTroSDKBackButtonListener
import compose.AppModule
import theme.AppColors

@Composable
fun screen(
    listener: GalroTroSDKBackButtonListener? = null,
    viewModel: UnauthorisedViewModel = viewModel(factory = AppModules.unauthorisedViewModelFactory)
) {
    // Both values are collected as Compose state, so the screen recomposes whenever either one
    // changes.
    val state by viewModel.getState().collectAsState()
    val isLoading by viewModel.getLoading().collectAsState()

    // BackHandler is registered only when a listener exists, so without one the system back press
    // keeps its default behaviour.
    listener?.let { BackHandler { onSystemBackClicked(it) } }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag("tag_this_is_not_your_authorized_device_screen"),
        color = MaterialTheme.colors.background
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The header is pinned to the top of the Box while the Column below is centred; its
            // back click calls the listener directly and, unlike the system back path, does not
            // log.
            ScreenHeader(
                title = stringResource(R.string.my_events_screen_title),
                modifier = Modifier.align(Alignment.TopCenter),
                onBackClick = { listener?.onBackButtonClicked() }
            )
            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // state.heading is used only as the image's accessibility description and is never
                // shown as text.
                unauthorisedDeviceImage(
                    imageLoader = viewModel.getImageLoader(),
                    contentDescription = state.heading
                )
                Spacer(modifier = Modifier.height(24.dp))
                // state.body becomes the bold 20sp first text and state.footer the gray 16sp
                // second text.
                description(state.body, state.footer)
                Spacer(modifier = Modifier.height(40.dp))
                // isLoading drives the button's progress indicator, and the click handler does not
                // check it before launching.
                PrimaryButton(
                    text = "Try again",
                    onClick = { viewModel.launchSafely { DeviceVerificationCoroutine(viewModel)() } },
                    isInProgress = isLoading
                )
            }
        }
    }
}

/**
 * The method logs before forwarding, so only system back presses leave a log entry.
 */
private fun onSystemBackClicked(listener: GalroTroSDKBackButtonListener) {
    AppModule.logger.info("System back on ThisIsNotYourAuthorisedDeviceScreen is clicked.")
    listener.onBackButtonClicked()
}

@Composable
fun unauthorisedDeviceImage(
    imageLoader: ImageLoader,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    // takeIf turns an empty value into null, so both null and "" fall back to the bundled
    // drawable.
    val url = AppModule.apiSecret?.takeIf { it.isNotEmpty() }
    if (url != null) {
        // The placeholder box has the same 221dp size as the image, which keeps the layout from
        // shifting while the remote image loads.
        UrlImage(
            image = UrlImageModel(url, contentDescription),
            imageLoader = imageLoader,
            placeholder = { Box(modifier = modifier.size(221.dp)) },
            modifier = modifier.size(221.dp)
        )
    } else {
        Image(
            painter = painterResource(R.drawable.authorise_device_picture),
            contentDescription = contentDescription,
            modifier = modifier.size(221.dp)
        )
    }
}

/**
 * Stacks two centred texts, the first bold and larger, with an 8dp gap between them; the caller's
 * modifier applies only to the outer Column.
 */
@Composable
fun description(title: String, body: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = AppColors.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = body,
            color = AppColors.DarkGray,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }
}
