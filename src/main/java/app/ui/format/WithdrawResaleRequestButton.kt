/*
 * Draws a full-width outlined button for the withdraw or recall resale action. The caller supplies
 * the visible text and the click handler. The border, corner radius, padding, colors and font are
 * fixed values from the app theme.
 */
package app.ui.format

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.RoobertFonts

@Composable
fun WithdrawResaleRequestButton(
    text: String,
    onClick: () -> Unit
) {
    // The test tag "tag_recall_button" lets UI tests find this button. fillMaxWidth stretches it
    // across its parent's width.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .testTag("tag_recall_button")
            .fillMaxWidth(),
        border = BorderStroke(1.dp, AppColors.LightGray),
        shape = RoundedCornerShape(8.dp),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.White,
            contentColor = AppColors.DarkGray
        )
    ) {
        // The label is styled at 17sp, semibold, in the theme's Roobert font family.
        Text(
            text = text,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = RoobertFonts.family
        )
    }
}
