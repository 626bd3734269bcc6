/*
 * Shows a modal confirmation dialog with a heading, a body message and a row of two buttons, built
 * from Compose Material parts. The public composable stacks the two texts in a rounded card inside
 * a Dialog and hands the caller's callbacks to the private button row. Dismissing the dialog
 * outside the buttons runs the same cancel callback as the cancel button, so the caller sees just
 * two outcomes. No state is kept here, and neither callback hides the dialog, so it stays on
 * screen for as long as the caller keeps composing it.
 */
package app.ui.format

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import theme.AppColors

/**
 * onCancel runs on a cancel tap or on a dismiss request, and onConfirm runs only on a confirm tap.
 * All four strings are shown exactly as given.
 */
@Composable
fun WithdrawResaleRequestDialog(
    title: String,
    text: String,
    cancelButtonText: String,
    confirmButtonText: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // A Dialog with default properties asks to dismiss on a back press or a tap outside, and here
    // that request is routed to onCancel.
    Dialog(
        onDismissRequest = { onCancel() },
        content = {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                content = {
                    Column {
                        // The title's 8.dp bottom padding and the body's 8.dp top padding add up
                        // to a 16.dp gap between the two texts. Both texts take onSurface from the
                        // theme so they contrast with the card's surface colour.
                        Text(
                            title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = 32.dp,
                                    bottom = 8.dp,
                                    start = 20.dp,
                                    end = 20.dp,
                                ),
                            fontSize = 20.sp,
                            textAlign = TextAlign.Start,
                            fontWeight = FontWeight.SemiBold,
                            style = TextStyle.Default.copy(
                                color = MaterialTheme.colors.onSurface,
                            ),
                        )
                        // The 19.sp line height over a 15.sp font spaces out wrapped lines. The
                        // bottom padding is only 2.dp because the buttons' own 16.dp vertical
                        // padding supplies most of the space below.
                        Text(
                            text,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = 8.dp,
                                    bottom = 2.dp,
                                    start = 20.dp,
                                    end = 20.dp,
                                ),
                            fontSize = 15.sp,
                            textAlign = TextAlign.Start,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 19.sp,
                            style = TextStyle.Default.copy(
                                color = MaterialTheme.colors.onSurface,
                            ),
                        )
                        // The button row sits last in the column and spans the full card width.
                        Buttons(
                            cancelButtonText = cancelButtonText,
                            confirmButtonText = confirmButtonText,
                            onCancel = onCancel,
                            onConfirm = onConfirm,
                        )
                    }
                },
            )
        },
    )
}

@Composable
private fun Buttons(
    cancelButtonText: String,
    confirmButtonText: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The cancel box is only as wide as its content, while the confirm box has weight 1f and takes
    // all remaining width. Its CenterEnd alignment pins the green button to the right edge,
    // whatever the label lengths.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Left Aligned Cancel Button
        Box(
            contentAlignment = Alignment.CenterStart,
        ) {
            // Cancel button
            TextButton(
                contentPadding = PaddingValues(
                    vertical = 16.dp,
                ),
                onClick = onCancel,
            ) {
                // Setting the text colour explicitly overrides the button's content colour. Since
                // the cancel padding sets only vertical values, its horizontal padding is zero.
                Text(
                    text = cancelButtonText,
                    color = AppColors.DarkGray,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp,
                )
            }
        } // END OF CANCEL BUTTON
        // Right Aligned Confirm Button
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // GREEN BUTTON (CONFIRM BUTTON) TextButton
            TextButton(
                contentPadding = PaddingValues(
                    vertical = 16.dp,
                    horizontal = 10.dp,
                ),
                shape = RoundedCornerShape(size = 8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.Green,
                    contentColor = AppColors.White,
                ),
                onClick = onConfirm,
            ) {
                // White is set both here and as contentColor in buttonColors; the explicit text
                // colour is the one actually drawn, while backgroundColor fills the 8.dp rounded
                // shape.
                Text(
                    text = confirmButtonText,
                    color = AppColors.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp,
                )
            }
            // END OF CONFIRM BUTTON (GREEN BUTTON)
        }
    }
}
