/*
 * Shows the first onboarding welcome step. Its header, title, description and button label come
 * from string resources or, when the shared ONBOARDING_MODAL content exists, from its
 * apponboarding document. After 500 ms the image appears with a scale-up animation. The continue
 * button hands control to the hosting AppEntryActivity through skipCalled, so the fragment must
 * sit in that activity for the cast to succeed.
 */
package com.lanvivex.ui.fragment.onBoarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.lanvivex.constants.Constant
import com.lanvivex.model.myunited.BenefitModel
import com.lanvivex.ui.activity.AppEntryActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.utilities.glide.GlideUtilities
import com.microsoft.appcenter.utils.HandlerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentOnboardingWelcomeBinding

class OnBoardingWelcome : BaseFragment<FragmentOnboardingWelcomeBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentOnboardingWelcomeBinding {
        return FragmentOnboardingWelcomeBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * Set in onViewCreated; setupDefaults null-checks it with ?., so work done before the lookup
     * leaves the image unchanged.
     */
    var onboarding_welcome_img: AppCompatImageView? = null

    override fun init() {
    }
    override fun setupDefaults(savedInstanceStates: Bundle?) {
        mBinding.bottomLayout.bottomButton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_cta_primary)
        mBinding.bottomLayout.bottomButton.contentDescription = getString(R.string.gbl_continue_button)


        // Without shared content every text and the image come from bundled resources; with it,
        // setWelcomeUI fills them, and the layout's texts stay when no matching document exists.
        if (Constant.ONBOARDING_MODAL == null) {
            mBinding.tvOnboardingWelcomeHeader.text =
                getString(R.string.welcome_to_the_fans_only_community)
            mBinding.bottomLayout.tvOnboardingBottomTitle.text =
                getString(R.string.tap_our_paper_planes_to_earn_rewards)
            mBinding.bottomLayout.tvOnboardingBottomDesc.text =
                getString(R.string.same_place_for_memories_moments_and_more)
            mBinding.bottomLayout.bottomButton.text = getString(R.string.gbl_continue)

            onboarding_welcome_img?.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.img_onboarding_welcome2))

        } else {
            setWelcomeUI(Constant.ONBOARDING_MODAL!!)
        }


        var animation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.scale_up)

        HandlerUtils.runOnUiThread {
                // The reveal waits 500 ms on the main looper; if the image field is still null
                // then, nothing is shown or animated.
                Handler(Looper.getMainLooper()).postDelayed({

                    onboarding_welcome_img?.apply {
                        visibility = View.VISIBLE
                        onboarding_welcome_img?.startAnimation(animation)
                    }
                }, 500)
              }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored so setupDefaults and setWelcomeUI can reach the image through the field.
        onboarding_welcome_img=view.findViewById(R.id.onboarding_welcome_img)
       }

    private fun setWelcomeUI(benefitModal: BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT) {

        var docs: BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc? = null

        if (!benefitModal.groups.isEmpty()) {
            for (i in 0 until benefitModal.groups.size) {

                // The last group whose groupValue equals apponboarding (case ignored) supplies its
                // first document; an empty doc list there throws on get(0).
                if (benefitModal.groups.get(i).groupValue.equals(
                        "apponboarding",
                        ignoreCase = true
                    )
                ) {

                    docs = (benefitModal.groups.get(i).doclist.docs.get(0))
                }
            }
        }

        if (docs != null) {

            // Each <br> in the heading and title becomes a line break; the description and button
            // text are shown as delivered.
            mBinding.tvOnboardingWelcomeHeader.text =
                    docs.onBoardingWelcomeScreenHeading.replace(
                        "<br>", "\n"
                    )
            mBinding.bottomLayout.tvOnboardingBottomTitle.text =
                    docs.onBoardingWelcomeScreenTitle.replace(
                        "<br>", "\n"
                    )
            mBinding.bottomLayout.tvOnboardingBottomDesc.text = docs.onBoardingWelcomeScreenDesc
            mBinding.bottomLayout.bottomButton.text = docs.onBoardingWelcomeScreenButton


            // Each entry named OnboardingWelcomeScreenImage (case ignored) with an original crop
            // URL is loaded into the image view; a null entry throws at the !! on its name, and a
            // null list gives no iterations.
            for (i in docs.celumimagesvariant.imageDetails.orEmpty().indices) {

                if (docs.celumimagesvariant.imageDetails!![i]!!.name.equals(
                        "OnboardingWelcomeScreenImage",
                        ignoreCase = true
                    )
                ) {

                    if (docs.celumimagesvariant.imageDetails!![i]?.cropUrl?.original != null)
                        GlideUtilities.getInstance()
                            .loadImageWithCenterAndNoAnimate(
                                requireContext(),
                                docs.celumimagesvariant.imageDetails!![i]!!.cropUrl!!.original,
                                onboarding_welcome_img
                            )

                }
            }
        }


    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    override fun setupEvents() {
        // Continue moves on through the host activity's skipCalled.
        mBinding.bottomLayout.bottomButton.setOnClickListener {
            (mActivity as AppEntryActivity).skipCalled()
        }

    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_onboarding_welcome
    }

}
