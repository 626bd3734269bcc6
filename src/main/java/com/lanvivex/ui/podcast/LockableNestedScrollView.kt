package com.lanvivex.ui.podcast

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView whose scrolling can be switched off at run time. Scrolling starts enabled.
 */
class LockableNestedScrollView : NestedScrollView {

    private var scrollable = true
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // only handle the touch event if scrolling is enabled
        return scrollable && super.onTouchEvent(ev)
    }

    /**
     * Returning false leaves touches with the children, so they still respond while scrolling is
     * locked.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Don't do anything with intercepted touch events if
        // we are not scrollable
        return if (!scrollable) false else super.onInterceptTouchEvent(ev)
    }

    /**
     * Only the flag changes. The current scroll position is kept.
     */
    fun setScrollingEnabled(enabled: Boolean) {
        scrollable = enabled
    }
}
