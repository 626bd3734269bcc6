/*
 * Fills the available space with a rounded square in the primary color, bordered in the background
 * color, and centres the given text in it using h1 type and the onPrimary color.
 */
package app.events.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LogoPlaceholder(letter: String, modifier: Modifier = Modifier) {
    // fillMaxSize follows the caller's modifier, so the box takes the whole area the caller
    // allows. The 10.dp padding comes after the background, so it only insets the letter and does
    // not shrink the painted square.
    Box(
        modifier = modifier
            .fillMaxSize()
            .border(
                width = 2.dp,
                color = MaterialTheme.colors.background,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = MaterialTheme.colors.primary,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(10.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = letter,
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.h1
        )
    }
}
