package app.snake

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The filled main action of a screen, in the error screen's retry button's shape, its text in the
 * primary colour on the ink of the SDK's titles (onSecondary: the retry button's fill, onPrimary, is
 * the palette's light pink, on which the near-white text can't be read). While isInProgress it shows
 * a spinner in place of the text and takes no clicks.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isInProgress: Boolean = false,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isInProgress,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.onSecondary,
            contentColor = MaterialTheme.colors.primary,
        ),
        shape = RoundedCornerShape(8.dp),
        elevation = ButtonDefaults.elevation(pressedElevation = 4.dp, defaultElevation = 0.dp),
        contentPadding = PaddingValues(16.dp, 10.dp)
    ) {
        if (isInProgress) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = MaterialTheme.colors.primary,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = text,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

/**
 * The outlined second action beside a PrimaryButton: same shape and text style, drawn in the
 * primary button's fill colour on no background.
 */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = MaterialTheme.colors.onSecondary,
        ),
        border = BorderStroke(1.dp, MaterialTheme.colors.onSecondary),
        shape = RoundedCornerShape(8.dp),
        contentPadding = PaddingValues(16.dp, 10.dp)
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.body1,
        )
    }
}
