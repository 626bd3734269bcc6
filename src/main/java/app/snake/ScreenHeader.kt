/*
 * Builds a full-width white header bar from a ConstraintLayout, with each child placed by one of
 * the shared constraint objects from this package. The title and divider are always drawn. The
 * back button is drawn only when onBackClick is non-null, and the logs text only when onLogsClick
 * is non-null, whatever logsText holds. Each click lambda is wrapped in a small action class and
 * remembered with the lambda as its key. A new wrapper is made only when the caller passes a
 * different lambda, so clickable keeps getting the same handler across recompositions.
 */
package app.snake

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrotro.emea.sdk.R
import theme.AppColors

/**
 * Screen header: centered title with a bottom divider, an optional back button
 * and an optional logs text.
 *
 * Optional navigation/logs actions are set via [onBackClick], [logsText] and [onLogsClick].
 */
@Composable
fun ScreenHeader(
    title: String,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    logsText: String? = null,
    onLogsClick: (() -> Unit)? = null,
) {
    // The caller's modifier is applied before fillMaxWidth and the background, so any padding the
    // caller adds lies outside the white fill.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.White),
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // All four references are created on every composition, even when the back button or
            // logs text is left out.
            val (backButton, titleText, divider, downloadLogsText) = createRefs()

            // --- Back button ---
            if (onBackClick != null) {
                // The clip to CircleShape comes before clickable, so the press feedback is bounded
                // by a circle rather than the icon's square bounds.
                Icon(
                    painter = painterResource(id = R.drawable.header_back_button),
                    contentDescription = stringResource(
                        id = R.string.close_button_description
                    ),
                    tint = AppColors.DarkGray,
                    modifier = Modifier
                        .testTag(tag = "tag_back_button")
                        .constrainAs(backButton, BackButtonConstraints)
                        .clip(CircleShape)
                        .clickable(onClick = remember(onBackClick) { BackClickAction(onBackClick) })
                )
            }

            // --- Title ---
            Text(
                text = title,
                color = AppColors.DarkGray,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 27.sp,
                modifier = Modifier
                    .testTag(tag = "tag_screen_title")
                    .constrainAs(titleText, TitleConstraints),
            )

            // --- Divider ---
            Divider(
                color = AppColors.LightGray,
                thickness = 0.5.dp,
                modifier = Modifier.constrainAs(divider, DividerConstraints)
            )

            // Shown whenever a logs action is given; a missing text shows as empty
            if (onLogsClick != null) {
                // Here clickable follows constrainAs, so the tap target matches the text's own
                // bounds. A logsText of null still leaves a clickable item in place.
                Text(
                    text = logsText ?: "",
                    modifier = Modifier
                        .testTag(tag = "tag_download_logs_text")
                        .constrainAs(downloadLogsText, LogsTextConstraints)
                        .clickable(onClick = remember(onLogsClick) { LogsClickAction(onLogsClick) }),
                    color = AppColors.SlateGray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
