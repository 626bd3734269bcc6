/*
 * Two ticket card bands: a full-width price type banner in the price type's colour, and a row
 * pairing the owner's name with the supporter id. Each cell of the owner row is an
 * AdditionalTicketSeatCoordinate fed a LabeledValue. Both cells carry weight 1f, so with both
 * present they split the width beyond the 40 dp gap equally, and a lone cell takes all the
 * remaining width.
 */
package ui.ticket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.snake.AdditionalTicketSeatCoordinate
import app.snake.LabeledValue
import theme.AppColors

/**
 * Full-width band in the price type's colour with the price type centred in white.
 */
@Composable
fun PriceTypeInfo(
    priceType: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The band fills the width so the background colour spans edge to edge, while the text stays
    // centred.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color),
        contentAlignment = Alignment.Center
    ) {
        // The padding sets the band's height: 8 dp above and below the text.
        Text(
            text = priceType,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            color = AppColors.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * The ticket owner and the supporter id side by side; an empty value leaves its cell out.
 */
@Composable
fun TicketOwnerInfo(
    ownerLabel: String,
    ownerName: String,
    supporterId: String,
    supporterLabel: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(all = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The spacer is added only together with the owner cell, so a supporter id shown alone
        // starts flush at the row's left padding.
        if (ownerName.isNotEmpty()) {
            AdditionalTicketSeatCoordinate(
                labeledValue = LabeledValue(ownerLabel, ownerName),
                modifier = Modifier.weight(1f)
            )
            // When the supporter id is empty, this gap stays at the row's end and the owner cell's
            // weighted width is 40 dp narrower.
            Spacer(modifier = Modifier.width(40.dp))
        }
        if (supporterId.isNotEmpty()) {
            AdditionalTicketSeatCoordinate(
                labeledValue = LabeledValue(supporterLabel, supporterId),
                modifier = Modifier.weight(1f)
            )
        }
    }
}
