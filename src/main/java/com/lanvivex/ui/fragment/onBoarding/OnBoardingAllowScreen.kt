/*
 * Shows the onboarding step that asks the user to turn on push notifications. Its texts and image
 * come either from string resources or from the shared ONBOARDING_MODAL content, and the image
 * scales in after a short delay. Tapping the main button runs checkNotificationPermission, which
 * does one of three things: it finishes onboarding when the permission is already held, it shows a
 * dialog pointing to app settings when a rationale is due, or it launches the system permission
 * request. Completion is reported to the host through onBoardingSkipCalled, or through skipCalled
 * for the ask-me-later button, so the hosting activity must be AppEntryActivity or the casts
 * throw.
 */
package com.lanvivex.ui.fragment.onBoarding

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.lanvivex.application.ManUApplication
import com.lanvivex.braze.analytics.BrazeAnalytics
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.model.myunited.BenefitModel
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.AppEntryActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.utilities.glide.GlideUtilities
import com.microsoft.appcenter.utils.HandlerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentOnboardingAllowBinding

class OnBoardingAllowScreen : BaseFragment<FragmentOnboardingAllowBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnboardingAllowBinding {
        return FragmentOnboardingAllowBinding.inflate(inflater, container, false)
    }


    /**
     * Looked up in onViewCreated; setupDefaults reaches it only through ?., so anything done there
     * while it is still null leaves the image untouched.
     */
    private var onboarding_Notification_img: AppCompatImageView? = null

    /** This will handle the result of our request permission */
    private val requestNotificationPermission: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                (mActivity as AppEntryActivity).onBoardingSkipCalled()
            } else {
                (mActivity as AppEntryActivity).onBoardingSkipCalled()
            }
        }


    override fun init() {

    }
    override fun setupDefaults(savedInstanceStates: Bundle?) {
        mBinding.bottomLayout.bottomButton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_cta_primary)
        mBinding.bottomLayout.bottomButton.contentDescription = getString(R.string.text_turn_on_notification)


        // With no shared content, all texts and the image come from bundled resources; otherwise
        // setWelcomeUI fills them, and if it finds no matching document the layout's own texts
        // stay.
        if (Constant.ONBOARDING_MODAL == null) {
            mBinding.tvOnboardingWelcomeHeader.text =
                getString(R.string.text_stay_a_step_ahead_with_latest_breaking_news_and_first_view_of_videos)
            mBinding.bottomLayout.tvOnboardingBottomTitle.text =
                getString(R.string.allow_push_notifications_to_stay_close)
            mBinding.bottomLayout.tvOnboardingBottomDesc.text =
                getString(R.string.text_we_ll_only_notify_you_when_you_need_to_know_about_the_latest_breaking_news)
            mBinding.bottomLayout.bottomButton.text =
                getString(R.string.text_turn_on_notification)
            mBinding.askMeLaterBtn.text = getString(R.string.text_ask_me_later)

            onboarding_Notification_img?.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.img_onboarding_notifications))

        } else {
            setWelcomeUI(Constant.ONBOARDING_MODAL!!)
        }


        var animation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.scale_up)

        // The image is revealed only after 500 ms, then scaled up; the posted block runs on the UI
        // thread, where myLooper() is non-null, and does nothing if the image field is still null
        // by then.
        HandlerUtils.runOnUiThread {
            Handler(Looper.myLooper()!!).postDelayed({
                onboarding_Notification_img?.apply {
                        visibility = View.VISIBLE
                    onboarding_Notification_img?.startAnimation(animation)
                }
            }, 500)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cached in a field because setupDefaults and setWelcomeUI use this view through it rather
        // than through mBinding.
        onboarding_Notification_img = view.findViewById(R.id.onboarding_welcome_img)
    }

    private fun setWelcomeUI(benefitModal: BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT) {

        var docs: BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc? = null

        if (!benefitModal.groups.isEmpty()) {
            for (i in 0 until benefitModal.groups.size) {

                // The first document of a group whose groupValue matches apponboarding (case
                // ignored) is used; if several groups match, the last one wins, and a matching
                // group with an empty doc list throws on get(0).
                if (benefitModal.groups.get(i).groupValue.equals("apponboarding", ignoreCase = true)) {
                    docs = (benefitModal.groups.get(i).doclist.docs.get(0))
                }
            }
        }

        if (docs != null) {

            // Heading and title turn each <br> into a line break, e.g. "Stay<br>ahead" shows on
            // two lines; the description and both button labels are used unchanged.
            mBinding.tvOnboardingWelcomeHeader.text = docs.onboardingNotificationScreenHeadingT.replace(
                "<br>", "\n")
            mBinding.bottomLayout.tvOnboardingBottomTitle.text =
                docs.onBoardingNotificationScreenTitleT.replace("<br>", "\n")
            mBinding.bottomLayout.tvOnboardingBottomDesc.text = docs.onBoardingNotificationsScreenDescT

            mBinding.bottomLayout.bottomButton.text = docs.onBoardingNotificationScreenPrimaryButtonT
            mBinding.askMeLaterBtn.text = docs.onBoardingNotificationScreenSecondaryButtonT

            // Every image entry named OnboardingNotificationScreenImage (case ignored) that has an
            // original crop URL is loaded into the image view, each match targeting the same view
            // in turn; a null imageDetails list gives no iterations.
            for (i in docs.celumimagesvariant.imageDetails.orEmpty().indices) {

                if (docs.celumimagesvariant.imageDetails!![i]?.name.equals("OnboardingNotificationScreenImage", ignoreCase = true)) {

                    if (docs.celumimagesvariant.imageDetails!![i]?.cropUrl?.original != null)
                        GlideUtilities.getInstance()
                            .loadImageWithCenterAndNoAnimate(
                                requireContext(),
                                docs.celumimagesvariant.imageDetails!![i]?.cropUrl?.original,
                                onboarding_Notification_img)

                }
            }
        }
    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    override fun setupEvents() {
        mBinding.askMeLaterBtn.setOnClickListener {

            (mActivity as AppEntryActivity).skipCalled()
        }

        mBinding.bottomLayout.bottomButton.setOnClickListener {


                // The runtime notification permission exists only from Android 13 (TIRAMISU); on
                // older versions this handler does nothing on tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    checkNotificationPermission()
                }

        }
    }

    /** Here we check and verify that our app has permission to send notifications, if not we `request` for the permission */
    fun checkNotificationPermission() {
        // Already granted: store 0 under onBoardingNotificationKey, finish onboarding, log the
        // allow event and stop.
        if (ContextCompat.checkSelfPermission(
                mActivity as Context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // permission already granted
            Preferences.getInstance(
                requireContext()
            ).saveToPrefs("onBoardingNotificationKey", 0)
            (mActivity as AppEntryActivity).onBoardingSkipCalled()
            AnalyticsTag.setOnBoardingSubmitEventAllow("Allow Push MU")
            return
        }
        // A rationale being due means the user has denied before, so rather than prompting again
        // the ask is logged to Braze and a dialog leading to app settings is shown.
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            BrazeAnalytics.addCampaignCustomEvent(
                ManUApplication.getInstance(), "app_ask_push_permission"
            )
            BrazeAnalytics.addCustomAttribute("app_asked_push_permission",
                "true",
                ManUApplication.getInstance())
            alertDialog()
            return
        }
        // Otherwise the system prompt appears; its answer reaches requestNotificationPermission,
        // which finishes onboarding whichever answer is given.
        requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
    }


    override fun onResume() {
        super.onResume()
    }


    /**
     * The positive button stores 1 under onBoardingNotificationKey and opens this app's details
     * page in system settings through a package URI built from the package name; the negative
     * button only closes the dialog, leaving the user on this screen.
     */
    private fun alertDialog() {
        val dialogBuilder = AlertDialog.Builder(context, R.style.MyDialogTheme)
        dialogBuilder.setMessage(R.string.its_looks_like_you_have_switched_off_notification)
        dialogBuilder.setTitle(R.string.disable_notification)
        dialogBuilder.setPositiveButton(R.string.alert_positive_text) { dialog: DialogInterface?, which: Int ->
            Preferences.getInstance(
                requireContext()
            ).saveToPrefs("onBoardingNotificationKey", 1)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", context?.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        dialogBuilder.setNegativeButton(
            R.string.cancel_text
        ) { dialog: DialogInterface?, which: Int -> }
         val dialog = dialogBuilder.create()
        dialog.show()
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_onboarding_allow
    }

}
