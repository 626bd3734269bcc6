/*
 * Draws a close control: a 32 dp icon button that runs the caller's callback when tapped and shows
 * an icon from a drawable resource.
 */
package app.tickets.expanded

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.galrotro.emea.sdk.R

@Composable
internal fun ExpandedTicketModelCloseButton(
    onclick: () -> Unit,
    description: String,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = onclick,
        modifier = modifier
            .size(32.dp),
    ) {
        // Coil's rememberAsyncImagePainter loads the drawable resource, and description becomes
        // the image's accessibility label.
        Image(painter = rememberAsyncImagePainter(R.drawable.close_event_details_icon), contentDescription = description)
    }
}
