/*
 * Draws a consent screen: a picture, a headline and body, a checkbox and two buttons, stacked in a
 * scrolling column. The caller's consentGiven flag chooses which set of ConsentStrings fills the
 * headline, body and checkbox label. When consentGiven is true, the body is built by formatting
 * argument into the given-consent text. The checkbox's checked state lives only inside the content
 * composable and sets whether the grant button is enabled. Clicking either button calls the
 * matching callback, and the caller reacts to the choice.
 */
package authorising.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.authorisation.ConsentStrings
import app.snake.PrimaryButton
import app.snake.SecondaryButton
import app.snake.UrlImage
import app.snake.UrlImageModel
import coil3.ImageLoader
import com.galrotro.emea.sdk.R
import compose.AppModule
import theme.AppColors

@Composable
fun RequestConsentScreen(
    loader: ImageLoader,
    strings: ConsentStrings,
    consentGiven: Boolean,
    argument: String,
    onConsentGranted: () -> Unit,
    onConsentNotGranted: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Scrolling is on the outer layout, so tall content on a short screen can still be reached.
    // The test tag lets UI tests find the whole screen.
    ConstraintLayout(
        modifier =
        modifier.fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .testTag("tag_request_consent_screen")
    ) {
        // A single reference is destructured, because only the content column is constrained.
        val (mainContent) = createRefs()

        RequestConsentScreenContent(
            loader,
            strings,
            consentGiven,
            argument,
            onConsentGranted,
            onConsentNotGranted,
            modifier =
            Modifier.fillMaxWidth()
                .padding(horizontal = 20.dp)
                .constrainAs(mainContent) {
                    // Bias 0.4 splits the spare height 40 to 60 inside the 40dp margins. With
                    // 100dp left over, 40dp goes above the content and 60dp below, so short
                    // content sits a little above centre.
                    linkTo(parent.top, parent.bottom, topMargin = 40.dp, bottomMargin = 40.dp, bias = 0.4f)
                    linkTo(parent.start, parent.end)
                }
        )
    }
}

@Composable
fun RequestConsentScreenContent(
    loader: ImageLoader,
    strings: ConsentStrings,
    consentGiven: Boolean,
    argument: String,
    onConsentGranted: () -> Unit,
    onConsentNotGranted: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Children are centred one by one: the image through its align modifier, and the description
    // through its own centred column. The checkbox row and buttons stay start-aligned.
    Column(modifier = modifier, Arrangement.Top, Alignment.Start) {
        // The checkbox starts unchecked each time this composable enters the composition, whatever
        // consentGiven is. It is remembered, so it survives recomposition but not leaving the
        // composition.
        var state by remember { mutableStateOf(false) }

        AuthoriseDeviceImage(
            loader,
            "Request authorising consent screen picture",
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // 16 * 1.5f passes 24f.
        SpacerHelper.spacer(16 * 1.5f, Modifier)

        val headline = if (consentGiven) strings.consentGivenTitle() else strings.consentRequestTitle()
        // Only the given-consent text is a format string. With a format of "Linked to %s" and
        // argument "Phone", the body reads "Linked to Phone". String.format uses the default
        // locale.
        val body =
            if (consentGiven) String.format(strings.consentGivenDescriptionFormat(), argument)
            else strings.consentRequestDescription()

        AuthoriseDescription(headline, body, modifier = Modifier.fillMaxWidth())
        // 16.dp * 2 gives a 32dp gap.
        Spacer(modifier = Modifier.height(16.dp * 2))

        // The checkbox reports changes here and this local state is updated. The same value then
        // feeds Buttons, so checking the box enables the grant button.
        ConsentCheckbox(
            state,
            if (consentGiven) strings.consentGivenCheckboxText() else strings.consentRequestCheckboxText(),
            onCheckedChange = { newValue -> state = newValue }
        )
        // 16.dp * 1.5f gives a 24dp gap.
        Spacer(modifier = Modifier.height(16.dp * 1.5f))

        Buttons(
            state,
            strings.grantConsentButtonText(),
            strings.denyConsentButtonText(),
            onConsentGranted = onConsentGranted,
            onConsentNotGranted = onConsentNotGranted
        )
    }
}

@Composable
fun AuthoriseDeviceImage(
    loader: ImageLoader,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    // An empty configured value counts as not set
    val imageUrl = AppModule.apiSecret?.takeIf { it.isNotEmpty() }

    // Both branches draw at 221dp, so the layout is the same whichever source supplies the
    // picture.
    if (imageUrl != null) {
        // Load the picture from the configured URL
        val modelWithDescription = UrlImageModel(imageUrl, contentDescription)

        // The placeholder Box reuses the caller's modifier at the same size, which holds the 221dp
        // space while the remote image loads.
        app.snake.UrlImage(
            image = modelWithDescription,
            imageLoader = loader,
            modifier = modifier.size(221.dp),
            placeholder = { Box(modifier.size(221.dp)) }
        )
    } else {
        // Fallback to the bundled drawable if no URL is configured
        Image(
            painter = painterResource(R.drawable.authorise_device_picture),
            contentDescription = contentDescription,
            modifier = modifier.size(221.dp)
        )
    }
}
@Composable
fun AuthoriseDescription(
    headline: String,
    body: String,
    modifier: Modifier = Modifier
) {
    // Centred text alignment plus centred children keeps multi-line headlines and bodies balanced
    // under the picture.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = headline,
            color = AppColors.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp
        )
        // Only 8dp separates headline and body, so they read as one block.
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

@Composable
fun ConsentCheckbox(
    checked: Boolean,
    text: String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Top alignment keeps the checkbox level with the first line of a label that wraps.
    Row(
        modifier =
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 2dp padding around the 20dp checkbox gives a 24dp slot that lines up with the
        // label's 20sp line height.
        Box(modifier = Modifier.padding(2.dp), contentAlignment = Alignment.TopStart) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.size(20.dp),
                colors =
                CheckboxDefaults.colors(
                    checkedColor = AppColors.Black,
                    uncheckedColor = AppColors.Gray,
                    checkmarkColor = AppColors.White
                )
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            color = AppColors.DarkGray,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        )
    }
}

/**
 * The enabled flag applies only to the grant button. The deny button is always passed its
 * callback, so the user can decline without ticking the box.
 */
@Composable
fun Buttons(
    enablePrimaryButton: Boolean,
    primaryButtonText: String,
    secondaryText: String,
    onConsentGranted: () -> Unit,
    onConsentNotGranted: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PrimaryButton(
            text = primaryButtonText,
            onClick = onConsentGranted,
            enabled = enablePrimaryButton
        )
        // 16 * 0.5f passes 8f.
        SpacerHelper.spacer(16 * 0.5f, Modifier)
        SecondaryButton(
            text = secondaryText,
            onClick = onConsentNotGranted
        )
    }
}
