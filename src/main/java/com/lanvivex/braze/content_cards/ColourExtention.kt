/*
 * Maps a stored colour name, matched ignoring case, to colour ints for the card background, title,
 * description, action hint and hint background. Each function checks "red", then "white", then
 * "grey" and "black" together. Any other name, including an empty one, gets that function's
 * default.
 */
package com.lanvivex.braze.content_cards

import android.graphics.Color
import com.lanvivex.utilities.LoggerUtils

object ColourExtention {

    /**
     * For example, "RED" gives "#DB1D24", while "blue" matches no branch and keeps Color.WHITE.
     */
    fun SetColor(pickcolor: String):Int {
        var brazebackgroundcolor: Int = Color.WHITE
        if (pickcolor.equals("red", true)) {
            brazebackgroundcolor = Color.parseColor("#DB1D24")
        } else if (pickcolor.equals("white", true)) {
            brazebackgroundcolor = Color.parseColor("#FFFFFF")
        } else if (pickcolor.equals("grey", true) || pickcolor.equals("black", true)) {
            brazebackgroundcolor = Color.parseColor("#2A2A2A")
        }

        LoggerUtils.d("Brazecolor23", "..$brazebackgroundcolor")
        return brazebackgroundcolor
    }

    /**
     * The title and description use the same mapping: "#FFFFFF" for "red", "grey" and "black", and
     * "#1A1A1A" for everything else.
     */
    fun SetTitleColor(pickcolor: String): Int {
        var brazeTitlecolor = Color.parseColor("#1A1A1A")
        if (pickcolor.equals("red", true)) {
            brazeTitlecolor = Color.parseColor("#FFFFFF")
        } else if (pickcolor.equals("white", true)) {
            brazeTitlecolor = Color.parseColor("#1A1A1A")
        } else if (pickcolor.equals("grey", true) || pickcolor.equals("black", true)) {
            brazeTitlecolor = Color.parseColor("#FFFFFF")
        } else {
            brazeTitlecolor = Color.parseColor("#1A1A1A")
        }

        return brazeTitlecolor
    }

    fun SetDescriptionColor(pickcolor: String): Int {
        var brazeDesccolor = Color.parseColor("#1A1A1A")
        if (pickcolor.equals("red", true)) {
            brazeDesccolor = Color.parseColor("#FFFFFF")
        } else if (pickcolor.equals("white", true)) {
            brazeDesccolor = Color.parseColor("#1A1A1A")
        } else if (pickcolor.equals("grey", true) || pickcolor.equals("black", true)) {
            brazeDesccolor = Color.parseColor("#FFFFFF")
        } else {
            brazeDesccolor = Color.parseColor("#1A1A1A")
        }

        return brazeDesccolor
    }

    fun SetHintColor(pickcolor: String): Int {
        var brazeHintcolor = Color.parseColor("#DB1D24")
        if (pickcolor.equals("red", true)) {
            brazeHintcolor = Color.parseColor("#FFFFFF")
        } else if (pickcolor.equals("white", true)) {
            brazeHintcolor = Color.parseColor("#DB1D24")
        } else if (pickcolor.equals("grey", true) || pickcolor.equals("black", true)) {
            brazeHintcolor = Color.parseColor("#DB1D24")
        } else {
            brazeHintcolor = Color.parseColor("#DB1D24")
        }

        return Color.parseColor("#FFFFFF")
    }

    /**
     * This is the fill of the action hint pill. "red" gives "#1A1A1A", and every other name gives
     * "#DB1D24".
     */
    fun setHyperlinkBackgroundColor(pickcolor: String): Int {
        var brazeHyperlinkBackgroundColor = Color.parseColor("#DB1D24")
        if (pickcolor.equals("red", true)) {
            brazeHyperlinkBackgroundColor = Color.parseColor("#1A1A1A")
        } else if (pickcolor.equals("white", true)) {
            brazeHyperlinkBackgroundColor = Color.parseColor("#DB1D24")
        } else if (pickcolor.equals("grey", true) || pickcolor.equals("black", true)) {
            brazeHyperlinkBackgroundColor = Color.parseColor("#DB1D24")
        } else {
            brazeHyperlinkBackgroundColor = Color.parseColor("#DB1D24")
        }

        return brazeHyperlinkBackgroundColor
    }
}
