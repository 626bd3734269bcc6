/*
 * Shows a full-width box, padded by 8dp, with a 40dp loading spinner centred in it.
 */
package app.tickets.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.snake.LoadingCircularProgressContent

object SponsorshipLogosComposables {

    /**
     * Kept as a composable lambda value rather than a function, so it can be handed to other
     * composables as a slot; every call draws only the spinner.
     */
    val sponsorshipLogos: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            LoadingCircularProgressContent(
                modifier = Modifier.size(40.dp)
            )
        }
    }

}
