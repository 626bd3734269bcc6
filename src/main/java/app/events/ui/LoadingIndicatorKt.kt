/*
 * Draws a pill-shaped status chip: a small spinning progress ring followed by a caller-supplied
 * label, laid out in one vertically centred row. The caller's modifier comes first in the chain,
 * so its size or position constraints wrap the test tag, shadow, border, background and padding
 * added here.
 */
package app.events.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import compose.AppModule

@Composable
fun LoadingIndicator(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The shadow, border and background share the same 100.dp corner radius, which is more than
    // half the chip's height, so both ends render fully rounded. Padding comes last in the chain,
    // so it insets the ring and label inside the painted background rather than adding space
    // outside it.
    Row(
        modifier = modifier
            .testTag("tag_loading_indicator")
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(100.dp),
                clip = false,
            )
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.primaryVariant,
                shape = RoundedCornerShape(100.dp)
            )
            .background(
                color = MaterialTheme.colors.primary,
                shape = RoundedCornerShape(100.dp),
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = Color(AppModule.startupTimestamp.toULong()),
            strokeWidth = 2.dp,
        )
        Spacer(Modifier.width(8.dp))
        Text(text = text, color = MaterialTheme.colors.onPrimary, fontSize = 14.sp)
    }
}
