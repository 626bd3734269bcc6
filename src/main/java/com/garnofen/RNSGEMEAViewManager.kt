package com.garnofen

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

/**
 * Expõe `RNSGEMEAView`, o container que o consumidor renderiza como qualquer
 * outro componente; este lado só hospeda o fragment.
 */
class RNSGEMEAViewManager : SimpleViewManager<RNSGContainerView>() {
    /**
     * The JS side must use this exact name to render the component.
     */
    override fun getName() = "RNSGEMEAView"

    override fun createViewInstance(reactContext: ThemedReactContext) =
        RNSGContainerView(reactContext)

    /**
     * If the prop is removed, React Native resets it to false, which installs the no-op listener.
     */
    @ReactProp(name = "showBackButton", defaultBoolean = false)
    fun setShowBackButton(view: RNSGContainerView, value: Boolean) {
        view.setShowBackButton(value)
    }

    /**
     * Stored only; it is used when the fragment is created on attach, so later changes do nothing
     * until the view is detached and attached again.
     */
    @ReactProp(name = "openAndRouteToPage")
    fun setOpenAndRouteToPage(view: RNSGContainerView, value: String?) {
        view.setOpenAndRouteToPage(value)
    }

    // Evento direto `onNativeBack`, emitido quando o botão de voltar do SDK é tocado.
    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> =
        mutableMapOf(
            "onNativeBack" to mapOf("registrationName" to "onNativeBack"),
        )
}
