package com.lanvivex.ui.nextgen

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.lanvivex.customviews.animation.DotProgressBar
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.CommonUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltMatchstatsBinding

class MatchStatFragment : BaseFragment<FragmentAltMatchstatsBinding>(), NextgenBottomPaddingListener {

    // arrow animation variables
    private var animationObj1: Animation? = null
    var animationObj2: Animation? = null
        private set
    var animationObj3: Animation? = null
        private set
    lateinit var handlerAnimObj3: Handler
        private set
    lateinit var handlerRestartAnim: Handler
        private set
    private var dotProgressBar: DotProgressBar? = null
    override fun getLayoutResource(): Int {
        return R.layout.fragment_alt_matchstats
    }

    override fun onRestore(savedInstanceState: Bundle?) {}

    /**
     * Restarts itself for as long as it runs. Zero momentumDelta counts as positive. All three
     * arrows are reset to 0.6 alpha and INVISIBLE first, so arrows left over from an earlier call
     * with other arguments never stay on screen.
     */
    fun momentumArrowThreshold(
        oneArrow: Boolean,
        momentumDelta: Int
    ) {
        mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.alpha = 0.6f
        mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.alpha = 0.6f
        mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.alpha = 0.6f
        mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.visibility = View.INVISIBLE
        mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.visibility = View.INVISIBLE
        mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.visibility = View.INVISIBLE

        val hideArrowDuration = 500L
        var arrowFirst: LinearLayout? = null
        var arrowSecond: LinearLayout? = null
        // Two arrows: a delta of zero or more uses middle then last, a negative delta uses first
        // then middle. One arrow: last for zero or more, first for negative.
        if (!oneArrow) {
            if (momentumDelta >= 0) {
                arrowFirst = mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent
                arrowSecond = mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent
            } else {
                arrowFirst = mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent
                arrowSecond = mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent
            }
        } else {
            if (momentumDelta >= 0) {
                arrowFirst = mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent
            } else {
                arrowFirst = mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent
            }
        }

        // With accessibility on, the chosen arrows are shown still and no loop is started.
        if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
            animationObj1 = addAnimation(200, -1f, true)
            animationObj1?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    arrowFirst?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    if (!oneArrow) {
                        // the second arrow follows the first one
                        arrowSecond?.startAnimation(animationObj2)
                    } else {
                        // One-arrow cycle: the arrow stays 500 ms after its animation ends, is
                        // hidden, then the whole method runs again 1000 ms later.
                        handlerAnimObj3.postDelayed(Runnable {
                            arrowFirst?.visibility = View.INVISIBLE
                            handlerRestartAnim.postDelayed(Runnable {
                                momentumArrowThreshold(oneArrow, momentumDelta)
                            }, 1000)

                        }, hideArrowDuration)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}

            })

            // animationObj2 is only rebuilt in two-arrow mode, so in one-arrow mode it keeps
            // whatever an earlier call left in it.
            if (!oneArrow) {
                animationObj2 = addAnimation(200, -1f, true)
                animationObj2?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        arrowSecond?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // Both arrows are hidden together 500 ms after the second one finishes,
                        // and the cycle restarts 1000 ms after that.
                        handlerAnimObj3.postDelayed(Runnable {
                            arrowFirst?.visibility = View.INVISIBLE
                            arrowSecond?.visibility = View.INVISIBLE
                            handlerRestartAnim.postDelayed(Runnable {
                                momentumArrowThreshold(oneArrow, momentumDelta)
                            }, 1000)

                        }, hideArrowDuration)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}

                })
            }
            // The arrow is hidden here and made visible only in onAnimationStart, so it does not
            // flash before its animation begins.
            arrowFirst?.visibility = View.INVISIBLE
            arrowFirst?.startAnimation(animationObj1)

        } else {
            arrowFirst?.visibility = View.VISIBLE
            if (!oneArrow) {
                arrowSecond?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Cascade of three arrows, first to last, with alpha rising 0.2, 0.4, 0.6. It shares the
     * animation fields and handlers with momentumArrowThreshold, so endArrowAnimation stops either
     * loop.
     */
    fun momentumArrowView() {

        val hideArrowDuration = 200L
        mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.alpha = 0.2f
        mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.alpha = 0.4f
        mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.alpha = 0.6f
        // GONE, unlike INVISIBLE, also frees the arrows' layout space until the cascade starts.
        mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.visibility = View.GONE
        mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.visibility = View.GONE
        mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.visibility = View.GONE

        if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
            animationObj1 = addAnimation(150, -1f, false)
            animationObj2 = addAnimation(150, -0.8f, false)
            animationObj3 = addAnimation(150, -0.4f, false)

            animationObj1?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.startAnimation(animationObj2)
                }

                override fun onAnimationRepeat(animation: Animation) {}


            })

            animationObj2?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.startAnimation(animationObj3)
                }

                override fun onAnimationRepeat(animation: Animation) {}


            })

            animationObj3?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    // After the last arrow ends, all three stay 200 ms, are removed, and the
                    // cascade restarts 800 ms later. One full pause is 1000 ms.
                    handlerAnimObj3.postDelayed(Runnable {
                        mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.visibility = View.GONE
                        mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.visibility = View.GONE
                        mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.visibility = View.GONE
                        handlerRestartAnim.postDelayed(Runnable {
                            momentumArrowView()
                        }, 800)

                    }, hideArrowDuration)
                }

                override fun onAnimationRepeat(animation: Animation) {}


            })
            mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.visibility = View.INVISIBLE
            mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.startAnimation(animationObj1)


        } else {
            mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.visibility = View.VISIBLE
            mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.visibility = View.VISIBLE
            mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.visibility = View.VISIBLE
        }
    }

    fun endArrowAnimation() {
        // If neither loop was ever started in animated mode, there is nothing to stop, and the
        // handlers are left untouched.
        if (animationObj1 == null && animationObj2 == null && animationObj3 == null)
            return
        // Queued hide and restart runnables are dropped first so a pending restart cannot begin a
        // new cycle after this stop.
        handlerAnimObj3.removeCallbacksAndMessages(null)
        handlerRestartAnim.removeCallbacksAndMessages(null)
        mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.clearAnimation()
        mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.clearAnimation()
        mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.clearAnimation()

        // Listeners are detached before cancel() so its end callback cannot start the next arrow
        // or post a new restart.
        animationObj3?.setAnimationListener(null)
        animationObj2?.setAnimationListener(null)
        animationObj1?.setAnimationListener(null)

        animationObj3?.cancel()
        animationObj3?.reset()
        animationObj2?.cancel()
        animationObj2?.reset()
        animationObj1?.cancel()
        animationObj1?.reset()

        mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.visibility = View.GONE
        mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.visibility = View.GONE
        mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.visibility = View.GONE
    }

    fun inflateOldMatchDataFrag() {
        // The waiting indicator is stopped before the old-match container replaces the awaiting
        // view.
        if (dotProgressBar?.isAnimationRunning == true) {
            dotProgressBar?.stopAnimation()
        }
        mBinding.incMatchStatsAwaiting.matchstatsAwaitingParent.visibility = View.GONE
        mBinding.framelayoutOldMatchdata.visibility = View.VISIBLE
        val fragment =
            childFragmentManager.findFragmentByTag(MatchStatsOldMatchesDataFrag.TAG) as? MatchStatsOldMatchesDataFrag
        // The child fragment is created only once, found by its tag. Later calls refresh the
        // existing instance instead of stacking another copy.
        if (fragment == null) {
            val oldMatchDataFragment = MatchStatsOldMatchesDataFrag()
            val fragmentTransaction = childFragmentManager
                .beginTransaction()
            fragmentTransaction.replace(
                R.id.framelayout_old_matchdata,
                oldMatchDataFragment,
                MatchStatsOldMatchesDataFrag.TAG
            )
            fragmentTransaction.addToBackStack(MatchStatsOldMatchesDataFrag.TAG)
            fragmentTransaction.commit()
        } else {
            fragment.updateFragmentData()
        }
    }


    override fun changeBottomPadding(addPadding: Boolean) {
        // resources is only read while the fragment is attached, since reading it when detached
        // throws.
        if (isAdded) {
            // 50dp of bottom padding when asked for, otherwise none.
            val padding =
                if (addPadding) resources.getDimension(R.dimen.dimen_50dp).toInt() else 0
            val vg: LinearLayout = mBinding.linearlayoutShareView
            vg.setPadding(0, 0, 0, padding)
        }
    }

    fun getNestedScrollView(): NestedScrollView {
        return mBinding.momentumNestedscrollView
    }

}
