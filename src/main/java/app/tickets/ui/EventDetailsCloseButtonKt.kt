/*
 * Shows a 32dp icon button with a close drawable, loaded through Coil's painter, and calls onclick
 * when tapped.
 */
package app.tickets.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.galrotro.emea.sdk.R

@Composable
public fun EventDetailsCloseButton(onclick: () -> Unit, description: String, modifier: Modifier = Modifier) {
    IconButton(onClick = onclick, modifier = modifier.size(32.dp)) {
        // The description is the image's contentDescription, which gives the icon-only button its
        // accessible label.
        Image(
            painter = rememberAsyncImagePainter(
                R.drawable.close_event_details_icon,
            ),
            contentDescription = description,
        )
    }
}
