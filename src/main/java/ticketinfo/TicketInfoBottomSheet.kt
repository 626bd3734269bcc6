/*
 * Shows a ticket's details in a full-screen dialog. TicketInfoBottomSheet stacks TopBar,
 * TicketInfo, a divider and CustomFields in one column inside a white box with rounded top
 * corners. TicketInfo passes four fixed label/value pairs, with labels taken from TicketStrings,
 * to TicketInfoRow. CustomFields renders each TicketDetailRow through CustomField, which shows the
 * label as plain text and parses the value as HTML in HtmlText. The close icon and the dialog's
 * own dismiss request both end in the same onDismiss callback.
 */
package ticketinfo

import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.eventdetails.ui.TicketStrings
import coil3.compose.rememberAsyncImagePainter
import com.galrotro.emea.sdk.R
import theme.AppColors

@Composable
fun TicketInfoRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // The weights 2f and 3f split the width left after the 8dp spacer, so the label gets two
        // fifths and the value three fifths. In a 330dp row, 322dp remains, giving the label
        // 128.8dp and the value 193.2dp. Long text wraps inside its own share, and Top alignment
        // keeps the first lines level.
        Text(
            text = label,
            modifier = Modifier.weight(2f),
            color = AppColors.DarkGray,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = value,
            modifier = Modifier.weight(3f),
            color = AppColors.DarkGray,
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp
        )
    }
}


@Composable
fun TicketInfoBottomSheet(ticketInfoModel: TicketInfo, strings: TicketStrings, onDismiss: () -> Unit) {
    BackHandler(enabled = false) { onDismiss() }

    // With usePlatformDefaultWidth set to false, the content is not held to the platform's
    // narrower dialog width, so fillMaxSize on the Box can cover the whole window.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = AppColors.White,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(){
                TopBar() { onDismiss() }
                TicketInfo(ticketInfoModel, strings)
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppColors.LightGray,
                    thickness = 1.dp
                )
                // The lazy list is measured after the fixed rows above it, so it scrolls only
                // within the height they leave, while the header and ticket rows stay in place.
                CustomFields(ticketInfoModel.customFields)
            }
        }
    }

}


@Composable
fun TopBar(onClose: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The weighted spacer takes all free width, which pushes the close icon to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        val closePainter = rememberAsyncImagePainter(R.drawable.close_screen_icon)
        Image(
            painter = closePainter,
            contentDescription = "Close button",
            modifier = Modifier
                .size(24.dp)
                .clickable { onClose() },
        )
    }
    Divider(
        color = AppColors.LightGray,
        thickness = 2.dp
    )
    }

}


@Composable
fun TicketInfo(ticketInfoModel: TicketInfo, strings: TicketStrings) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TicketInfoRow(label = strings.ticketTypeLabel(), value = ticketInfoModel.ticketType)
        TicketInfoRow(label = strings.seatLabel(), value = ticketInfoModel.seat)
        TicketInfoRow(label = strings.sectionLabel(), value = ticketInfoModel.section)
        TicketInfoRow(label = strings.rowLabel(), value = ticketInfoModel.row)
    }
}

@Composable
fun CustomFields(list: List<TicketDetailRow>) {
    LazyColumn(
        modifier = Modifier.padding(start = 16.dp, top = 34.dp, end = 24.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // No key is given, so items are identified by their position in the list. An empty list
        // draws nothing but the padding.
        items(list) {
            CustomField(it.label, it.value)
        }
    }
}

@Composable
fun CustomField(label: String, value: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            color = AppColors.DarkGray,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp
        )

        // Only the value is parsed as HTML, so markup in the label would show as literal text.
        HtmlText(html = value)
    }
}

@Composable
fun HtmlText(html: String) {
    // The factory runs when the TextView is created. Text colour, size and movement method are set
    // only there, while update reapplies just the parsed text on recomposition.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                // Parsed when the view is created and again on each update; COMPACT mode separates
                // block elements with single line breaks.
                text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
                setTextColor(AppColors.Gray.toArgb())
                // TextView's single-argument setTextSize treats 15 as scaled pixels.
                setTextSize(15f)
                // LinkMovementMethod lets taps on links parsed from the HTML reach their URL
                // spans, so those links can be clicked.
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        update = { it.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT) },
        modifier = Modifier.fillMaxWidth()
    )
}
