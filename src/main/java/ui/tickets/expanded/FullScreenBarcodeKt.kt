/*
 * Shows a ticket barcode enlarged on a dark full-screen surface, drawn inside a white rounded
 * card. The system back gesture and a tap anywhere on the surface both call navigateBackAction, so
 * the caller decides what dismissal does.
 */
package ui.tickets.expanded

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.snake.TicketBarcode
import theme.AppColors

/**
 * Full screen barcode UI
 *
 * @param barcode barcode string
 * @param description barcode description
 * @param navigateBackAction dismiss action
 */
@Composable
fun FullScreenBarcode(
    barcode: String,
    description: String,
    navigateBackAction: () -> Unit,
) {

    // Enabled is fixed to true, so every back press while this is composed goes to
    // navigateBackAction.
    BackHandler(enabled = true) { navigateBackAction() }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                navigateBackAction()
            },
        color = AppColors.DarkGray
    ) {
        Box(
            modifier = Modifier.padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
            // Padding comes after background, so the 16 dp gap sits inside the white card around
            // the barcode.
            Box(modifier = Modifier
                .background(AppColors.White, RoundedCornerShape(16.dp))
                .padding(16.dp),
                contentAlignment = Alignment.Center) {
                // The 450 dp cap limits width on wide screens but still lets the barcode shrink on
                // narrow ones.
                TicketBarcode(barcode, description, Modifier.widthIn(max = 450.dp))
            }
        }
    }
}
