/*
 * Renders a card from a CustomWidget model, stacking top to bottom an optional cropped image, a
 * header, a description and up to two outlined buttons. CustomWidget builds the column and hands
 * each button to CustomWidgetButton, which keeps no state and passes its fixed URL to the caller's
 * callback when tapped. A null header or description shows as empty text, while a button appears
 * only when both its label and its URL are present.
 */
package app.tickets.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import authorising.ui.SpacerHelper
import coil3.compose.AsyncImage
import app.model.details.CustomWidget
import theme.RoobertFonts

/**
 * Two separate callbacks let the caller tell which button was tapped, and each one receives the
 * URL that belongs to that button.
 */
@Composable
public fun CustomWidget(
    customWidget: CustomWidget,
    modifier: Modifier = Modifier,
    button1ClickCallback: (url: String) -> Unit,
    button2ClickCallback: (url: String) -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.primary,
    ) {
        // Only bottom padding is set here, and each text or button child adds its own 16dp
        // horizontal padding, so the image can reach the card edges.
        Column(
            Modifier
                .padding(bottom = 16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When widgetImage is null no image is drawn, and the 16dp spacer below still follows.
            // Crop fills the full width and trims any overflow.
            customWidget.widgetImage?.let {
                AsyncImage(
                    model = it,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // A null header becomes an empty string, so the Text is still laid out rather than
            // skipped.
            val header = customWidget.widgetHeader ?: ""
            Text(
                text = header,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = Color(0xFF181818),
                fontSize = 18.sp,
                fontFamily = RoobertFonts.family,
                fontWeight = FontWeight(750),
                letterSpacing = 0.32.sp,
            )
            SpacerHelper.spacer(8, Modifier)

            val description = customWidget.widgetDescription ?: ""
            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = Color(0xFF525252),
                fontSize = 14.sp,
                fontFamily = RoobertFonts.family,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.28.sp,
            )
            val button1Text = customWidget.widgetButton1
            val button1Url = customWidget.widgetButton1Url
            // Both values must be non-null. For example, a label with a null widgetButton1Url
            // draws neither the button nor its 12 spacer.
            if (button1Text != null && button1Url != null) {
                SpacerHelper.spacer(12, Modifier)
                CustomWidgetButton(
                    buttonText = button1Text,
                    buttonUrl = button1Url,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    button1ClickCallback,
                )
            }
            val button2Text = customWidget.widgetButton2
            val button2Url = customWidget.widgetButton2Url
            if (button2Text != null && button2Url != null) {
                // The gap before the second button is 2 rather than 12, so it sits close under the
                // first. It is still drawn when the first button is missing.
                SpacerHelper.spacer(2, Modifier)
                CustomWidgetButton(
                    buttonText = button2Text,
                    buttonUrl = button2Url,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    button2ClickCallback,
                )
            }
        }
    }
}

@Composable
public fun CustomWidgetButton(
    buttonText: String,
    buttonUrl: String,
    modifier: Modifier = Modifier,
    onClick: (url: String) -> Unit,
) {
    val border = BorderStroke(
        width = 1.dp,
        color = Color(0xFFDEDDDB),
    )
    // Every elevation state is set to zero so the button stays flat when pressed, hovered, focused
    // or disabled, and only the 1dp border outlines it.
    val noElevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        hoveredElevation = 0.dp,
        focusedElevation = 0.dp,
        disabledElevation = 0.dp,
    )

    // The lambda captures buttonUrl, so the callback gets the URL, not the label shown on the
    // button.
    Button(
        onClick = { onClick.invoke(buttonUrl) },
        modifier = modifier,
        elevation = noElevation,
        border = border,
    ) {
        Text(
            text = buttonText,
            fontSize = 14.sp,
            fontFamily = RoobertFonts.family,
            fontWeight = FontWeight(650),
            letterSpacing = 0.28.sp,
        )
    }
}
