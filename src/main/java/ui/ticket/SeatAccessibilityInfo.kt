/*
 * Renders a centered row of gray 14sp text inside 12dp padding, optionally preceded by an 18dp
 * image fetched through the given ImageLoader. When imageUrl is null, both the image box and the
 * 8dp gap are skipped, so the text is the row's only child.
 */
package ui.ticket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.snake.UrlImage
import app.snake.UrlImageModel
import coil3.ImageLoader
import theme.AppColors

@Composable
fun SeatAccessibilityInfo(
    text: String,
    imageUrl: String?,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // A null URL drops the image and its spacer together, so the text stays centered alone
            // rather than being offset by an empty 26dp slot (18dp box plus 8dp gap).
            if (imageUrl != null) {
                Box(
                    modifier = Modifier.size(18.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The icon is sized on top of the caller's modifier
                    UrlImage(
                        UrlImageModel(imageUrl, text),
                        imageLoader,
                        { },
                        modifier.size(18.dp)
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
            }
            // At default font scale the 18sp line height equals the 18dp icon box, so a single
            // text line and the icon share the same height in the row.
            Text(
                text = text,
                color = AppColors.Gray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp
            )
        }
    }
}
