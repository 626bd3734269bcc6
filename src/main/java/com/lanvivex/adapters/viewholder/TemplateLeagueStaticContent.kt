/*
 * Shows an HTML string in a text view and sends taps on its links to DeepLinkUtils. updateData
 * parses and trims the HTML, colours the links and installs a TextViewLinkHandler, whose
 * onLinkClick forwards the tapped URL. On touch-up, the handler turns the touch point into a
 * character offset in the text layout and looks for a URLSpan at that offset.
 */
package com.lanvivex.adapters.viewholder

import android.content.Context
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.utilities.DeepLinkUtils
import com.mu.muclubapp.databinding.TemplateLeagueStaticContentBinding

class TemplateLeagueStaticContent(templateLeagueStaticContentBinding: TemplateLeagueStaticContentBinding) : RecyclerView.ViewHolder(templateLeagueStaticContentBinding!!.getRoot()) {
    private var mBinding: TemplateLeagueStaticContentBinding? = null
    var bottomText: ManuTextView? = null

    init {
        mBinding = templateLeagueStaticContentBinding
        bottomText=mBinding?.bottomTextView
    }

    /**
     * Flag 0 is Html.FROM_HTML_MODE_LEGACY; trim removes surrounding whitespace, such as the
     * trailing newlines added after block tags.
     */
    fun updateData(context: Context, staticContent: String?) {
        val staticContentText = Html.fromHtml(staticContent, 0)
        bottomText?.setText(staticContentText.trim())

        // Set the Link color
        bottomText?.setLinkTextColor(ResourcesCompat.getColor(context.getResources(), 2131100804, null))
        // A new handler is installed on each call and captures this call's context for the
        // deep-link routing.
        bottomText!!.setMovementMethod(object : TextViewLinkHandler() {
            public override fun onLinkClick(url: String?) {
                Log.e("Link Click Url", url!!)
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(context, url, null, false, false)
            }
        })
    }

    abstract inner class TextViewLinkHandler : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            // Every event except ACTION_UP gets the default handling; ACTION_UP is always consumed
            // with true, even when no link is under the finger.
            if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Touch coordinates are turned into layout coordinates, e.g. x=50 with a left padding
            // of 10 and scrollX 0 gives 40.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // getSpans(off, off) returns the spans covering that offset; if several overlap, only
            // the first one's URL is used.
            val link = buffer.getSpans(off, off, URLSpan::class.java)
            if (link.isNotEmpty()) {
                val url = link[0].url
                onLinkClick(url)
            }
            return true
        }

        abstract fun onLinkClick(url: String?)
    }
}
