/*
 * Displays a label and its value stacked in a column, in one of two styles: a smaller semibold
 * label above a gray value with a small gap between them, or an uppercase extra-bold gray label
 * above a larger extra-bold value. In both styles the label gets traversal index 1 and the value
 * index 2 inside a traversal group, so screen readers announce the label before its value.
 */
package app.snake

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import authorising.ui.spacer
import theme.AppColors

@Composable
fun AdditionalTicketSeatCoordinate(
    labeledValue: LabeledValue,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.semantics {
            // Scopes the children's traversalIndex values to this column, so the label and value
            // are ordered relative to each other and read as a unit.
            isTraversalGroup = true
        }
    ) {
        Text(
            text = labeledValue.label,
            modifier = Modifier.semantics {
                // Lower than the value's 2.0f, so the label is read first.
                traversalIndex = 1.0f
            },
            color = AppColors.DarkGray,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
        )
        spacer(2, Modifier)
        Text(
            text = labeledValue.value,
            modifier = Modifier.semantics {
                traversalIndex = 2.0f
            },
            color = AppColors.Gray,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

@Composable
fun TicketSeatCoordinate(
    labeledValue: LabeledValue,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.semantics {
            isTraversalGroup = true
        }
    ) {
        // The label is upper-cased for display only; the value is shown as given.
        Text(
            text = labeledValue.label.uppercase(),
            modifier = Modifier.semantics {
                traversalIndex = 1.0f
            },
            color = AppColors.Gray,
            fontSize = 12.sp,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 16.sp
        )
        Text(
            text = labeledValue.value,
            modifier = Modifier.semantics {
                traversalIndex = 2.0f
            },
            color = AppColors.DarkGray,
            fontSize = 20.sp,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 28.sp
        )
    }
}
