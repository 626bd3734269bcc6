/*
 * Gives a TextView a rounded background with fixed corner radius, padding and drop shadow through
 * the roundedBackground builder. The fill colour is read from
 * TemplateQuoteTriviaModal.quoteBackgroundColor each time getCorner is called, so later changes to
 * it apply only to later calls.
 */
package com.lanvivex.customviews

import android.widget.TextView

import com.example.myapplication.shapeColor.roundedBackground
import com.lanvivex.adapters.viewholder.TemplateQuoteTriviaModal

class CornerSIze {

    companion object{

        fun getCorner(txt: TextView) {
            txt.roundedBackground {
                cornerRadius = 15f
                paddingVertical = 20f
                paddingHorizontal = 25f
                backgroundColor = TemplateQuoteTriviaModal.quoteBackgroundColor
                shadow {
                    dx =5f
                    dy = 5f
                    radius = 10f
                }
            }
        }

    }
}
