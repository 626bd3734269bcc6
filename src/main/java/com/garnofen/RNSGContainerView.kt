package com.garnofen

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.galrotro.emea.sdk.GalroTroFragment
import com.galrotro.emea.sdk.GalroTroSDKBackButtonListener

/**
 * Camada fina sobre [GalroTroFragment.newInstance]: só hospeda o fragment Compose
 * do GalroTro dentro da hierarquia de views do RN.
 *
 * `openAndRouteToPage` é consumida no mount, quando o fragment é criado;
 * mudar a prop após o mount não tem efeito observável.
 */
class RNSGContainerView(private val themedCtx: ThemedReactContext) : FrameLayout(themedCtx) {

    private var fragment: GalroTroFragment? = null
    private var showBack = false
    private var openAndRouteToPage: String? = null

    // Listener no-op: setBackButtonListener não aceita null.
    private val noopBackListener = object : GalroTroSDKBackButtonListener {
        override fun onBackButtonClicked() {}
    }

    init {
        // O id serve de contêiner para a transação do fragment.
        id = View.generateViewId()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a FragmentActivity there is nowhere to host the fragment, so nothing is created;
        // a later attach tries again.
        val activity = themedCtx.currentActivity as? FragmentActivity ?: return
        // A fragment still held is kept instead of adding a second one; a detach removes it, so a
        // reattach creates a new one.
        if (fragment != null) return

        val tag = "RNSG_GALROTRO"
        // openAndRouteToPage is read only here, so it has to be set before the attach that creates
        // the fragment to take effect.
        fragment = GalroTroFragment.newInstance(openAndRouteToPage).also {
            // commitNow attaches the fragment before the listener is pushed below; allowing state
            // loss avoids an exception if the activity has already saved its state.
            activity.supportFragmentManager.beginTransaction()
                .replace(id, it, tag)
                .commitNowAllowingStateLoss()
        }
        // Applies a showBackButton value that arrived before the fragment existed.
        updateBackButtonListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The fragment, whose back listener holds this view, leaves the activity's fragment manager
        // with the view; once the activity is destroyed it is no longer added and goes with it.
        fragment?.let {
            if (it.isAdded) {
                it.parentFragmentManager.beginTransaction()
                    .remove(it)
                    .commitNowAllowingStateLoss()
            }
        }
        fragment = null
    }

    fun setShowBackButton(value: Boolean) {
        showBack = value
        updateBackButtonListener()
    }

    fun setOpenAndRouteToPage(value: String?) {
        openAndRouteToPage = value
    }

    private fun updateBackButtonListener() {
        // Before the first attach there is no fragment; showBack is kept and applied on attach.
        val frag = fragment ?: return
        if (showBack) {
            frag.setBackButtonListener(object : GalroTroSDKBackButtonListener {
                override fun onBackButtonClicked() {
                    // The event is sent to this view's id, which matches the direct event
                    // registered by the view manager.
                    themedCtx.getJSModule(RCTEventEmitter::class.java)
                        .receiveEvent(id, "onNativeBack", Arguments.createMap())
                }
            })
        } else {
            frag.setBackButtonListener(noopBackListener)
        }
    }
}
