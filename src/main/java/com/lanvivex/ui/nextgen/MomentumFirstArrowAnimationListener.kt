/*
 * Drives one step of the momentum arrow animation on a MatchStatFragment. Starting the animation
 * shows the first arrow. When it ends, the second arrow's animation starts next, or in
 * single-arrow mode the first arrow is hidden after a delay and momentumArrowThreshold runs again.
 * The Ref holders are read only when a callback fires, so the values they hold at that moment are
 * used.
 */
package com.lanvivex.ui.nextgen

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

class MomentumFirstArrowAnimationListener(oneArrow: Boolean, arrowSecond: Ref.ObjectRef<View>,fragment: MatchStatFragment, hideArrowDuration: Ref.LongRef,arrowFirst: Ref.ObjectRef<View>, momentumDelta: Int) :
    Animation.AnimationListener {
    private val oneArrow = oneArrow
    private val arrowSecond = arrowSecond
    private val fragment = fragment
    private val hideArrowDuration = hideArrowDuration
    private val arrowFirst = arrowFirst
    private val momentumDelta = momentumDelta
    override fun onAnimationRepeat(p0: Animation?){
    }

    override fun onAnimationEnd(p0: Animation?) {
        if (!oneArrow) {
            arrowSecond.element?.startAnimation(fragment.animationObj2)
        } else {
            // The restart comes hideArrowDuration plus 1000 ms after the end, for example 1500 ms
            // for a 500 ms hide duration.
            fragment.handlerAnimObj3
                .postDelayed({
                    (arrowFirst.element as LinearLayout?)?.visibility =
                        View.INVISIBLE
                    fragment.handlerRestartAnim.postDelayed({
                        fragment.momentumArrowThreshold(
                            oneArrow,
                            momentumDelta
                        )
                    }, 1000)
                }, hideArrowDuration.element)
        }

    }

    override fun onAnimationStart(p0: Animation?) {
        (arrowFirst.element as LinearLayout?)?.visibility =
            View.VISIBLE
    }
}
