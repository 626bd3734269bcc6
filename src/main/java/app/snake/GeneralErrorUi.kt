/*
 * Builds a full-screen error screen in Compose with an icon, a centered title and description, and
 * a full-width action button. GeneralErrorUi places the three pieces through ConstraintLayout
 * references, and ErrorIcon, Description and RetryButton each apply their own size and padding on
 * top of the modifier passed in. The caller supplies all text and the click callback, and the only
 * state held is the scroll state. Test tags on the root and on the button let UI tests find them.
 */
package app.snake

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.rememberAsyncImagePainter
import com.galrotro.emea.sdk.R
import theme.AppColors

@Composable
fun GeneralErrorUi(
    title: String,
    description: String,
    buttonTitle: String,
    buttonAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll modifier comes after fillMaxSize, so the visible area fills the screen while the
    // content inside can scroll when it does not fit.
    ConstraintLayout(
        modifier = modifier
            .testTag("tag_error_ui")
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(AppColors.White),
    ) {

        val (icon, desc, button) = createRefs()

        ErrorIcon(
            modifier = Modifier
                .constrainAs(icon) {
                    // The icon is linked to both parent edges with bias 0.3, so 30% of the free
                    // height goes above it and 70% below. For example, with a 1000dp parent and
                    // the 136dp icon, the free height is 864dp and the icon's top sits near 259dp.
                    linkTo(top = parent.top, bottom = parent.bottom, bias = 0.3f)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )

        Description(
            title = title,
            description = description,
            modifier = Modifier
                .constrainAs(desc) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The description hangs from the icon's bottom, not from the parent, so it
                    // moves with the icon and always keeps a 36dp gap below it.
                    top.linkTo(icon.bottom, margin = 36.dp)
                },
        )


        RetryButton(
            modifier = Modifier.constrainAs(button) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The button is pinned only to the parent's bottom edge, so its place does not
                // depend on the icon or the description.
                bottom.linkTo(parent.bottom, margin = 50.dp)
            },
            buttonTitle = buttonTitle,
            buttonAction = buttonAction
        )
    }
}

@Composable
fun ErrorIcon(modifier: Modifier = Modifier) {
    // Coil loads the drawable resource through the painter. The null content description marks the
    // image as decorative for accessibility services.
    Image(
        modifier = modifier.size(136.dp),
        painter = rememberAsyncImagePainter(R.drawable.general_error_icon),
        contentDescription = null,
        contentScale = ContentScale.Fit
    )
}

@Composable
fun Description(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // This 32dp side padding matches the padding in RetryButton, so the text and the button share
    // the same side edges.
    Column(
        modifier = modifier.padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.onSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = description,
            color = MaterialTheme.colors.onSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2,
        )
    }
}

@Composable
fun RetryButton(
    buttonTitle: String,
    buttonAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box takes the full width minus 32dp on each side, and the Button fills what is left. On
    // a 360dp screen the button is 296dp wide.
    Box(
        modifier = modifier
            .testTag("tag_error_retry_button")
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The default colors are inverted here: onPrimary fills the background and primary colors
        // the label. The elevation stays at 0dp and rises to 4dp only while the button is pressed.
        Button(
            onClick = buttonAction,
            modifier = Modifier
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.onPrimary,
                contentColor = MaterialTheme.colors.primary,
            ),
            shape = RoundedCornerShape(8.dp),
            elevation = ButtonDefaults.elevation(pressedElevation = 4.dp, defaultElevation = 0.dp),
            contentPadding = PaddingValues(16.dp, 10.dp)
        ) {
            Text(
                text = buttonTitle,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}
