/*
 * Draws a fixed 150 dp white square showing the not_available_barcode_background drawing, with a
 * bordered text label laid across its middle. The caller's text is used twice: as the image's
 * content description and, uppercased, as the visible label.
 */
package app.snake

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galrotro.emea.sdk.R

import theme.AppColors

/**
 * The caller's modifier comes first in the chain, so any padding it adds lies outside the white
 * background rather than inside it.
 */
@Composable
fun HiddenBarcode(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Later children draw above earlier ones, so the centered label box sits on top of the image.
    Box(
        modifier = modifier
            .background(AppColors.White)
            .size(150.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The image fills the square minus 16 dp on each side, which leaves a white margin around
        // the drawing.
        Image(
            painter = painterResource(R.drawable.not_available_barcode_background),
            contentDescription = text,
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
        )
        // The strip spans the full width but only as tall as its text, so the image stays visible
        // above and below it. The background and the border share one 8 dp shape so their corners
        // line up.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.White, RoundedCornerShape(8.dp))
                .border(BorderStroke(1.dp, AppColors.LightGray), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // Uppercasing changes only the visible label, e.g. "not available" shows as "NOT
            // AVAILABLE".
            Text(
                text = text.uppercase(),
                modifier = Modifier.padding(12.dp),
                color = AppColors.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}
