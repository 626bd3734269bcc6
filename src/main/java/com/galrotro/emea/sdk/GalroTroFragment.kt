package com.galrotro.emea.sdk

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import compose.AppModule
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A Fragment that renders the GalroTro experience inside your app.
 *
 * Create instances via [newInstance]. Use [setBackButtonListener] to pass a
 * back button listener to the GalroTro page. While the fragment is started,
 * the status bar is white; the previous color is restored on stop.
 */
public class GalroTroFragment : Fragment() {

    /**
     * Assigned in onCreate; the lifecycle callbacks that use it all run after that.
     */
    private lateinit var window: Window

    /**
     * A StateFlow lets the Compose page recompose when a listener arrives after the view exists;
     * it is null until the first set.
     */
    private var backButtonListener = MutableStateFlow<GalroTroSDKBackButtonListener?>(null)
    /**
     * Holds the color seen at onStart so onStop can restore it; WHITE is only the initial value.
     */
    private var statusBarColor = Color.WHITE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window = requireActivity().window
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Null when newInstance was called without an event id.
        val eventId = arguments?.getString(ARG_INTENT_EVENT_ID)

        return ComposeView(requireContext()).also { view ->
            view.setContent {
                GalroTroPage(
                    listener = backButtonListener.collectAsState().value,
                    label = eventId,
                )

                if (GalroTroSDK.isInitialized()) {
                    AppModule.loggerLazyHolder.value.info("[SG FRAGMENT]: GalroTro Screen is rendered.")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppModule.loggerLazyHolder.value.info("[SG FRAGMENT]: onDestroy.")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppModule.loggerLazyHolder.value.info("[SG FRAGMENT]: onDestroyView.")
    }

    override fun onPause() {
        super.onPause()
        AppModule.loggerLazyHolder.value.info("[SG FRAGMENT]: onPause.")
    }

    override fun onResume() {
        super.onResume()
        AppModule.loggerLazyHolder.value.info("[SG FRAGMENT]: onResume.")
    }

    override fun onStart() {
        super.onStart()
        AppModule.loggerLazyHolder.value.info("[SG FRAGMENT]: onStart.")
        // Saves the current color before overwriting it, so onStop can restore it.
        statusBarColor = window.statusBarColor
        window.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.white)
    }

    override fun onStop() {
        super.onStop()
        AppModule.loggerLazyHolder.value.info("[SG FRAGMENT]: onStop.")
        window.statusBarColor = statusBarColor
    }

    public fun setBackButtonListener(backButtonListener: GalroTroSDKBackButtonListener) {
        // tryEmit on a MutableStateFlow always succeeds and replaces the previous listener.
        this.backButtonListener.tryEmit(backButtonListener)
    }

    public companion object {
        private const val ARG_INTENT_EVENT_ID = "arg_event_id"

        /**
         * Creates a [GalroTroFragment] ready to be embedded in your app.
         *
         * @param eventId Optional event id passed on to the GalroTro page.
         */
        public fun newInstance(
            eventId: String? = null
        ): GalroTroFragment = GalroTroFragment().apply {
            // A null eventId is stored as a null string, which onCreateView reads back as null.
            arguments = bundleOf(ARG_INTENT_EVENT_ID to eventId)
        }
    }
}
