package com.galrotro.emea.sdk.analytics

/**
 * GalroTroPage here is the analytics-package type, not the GalroTroPage composable.
 */
interface GalroTroAnalyticsHandler {
    fun userDidPerform(action: GalroTroUserAction, onPage: GalroTroPage, crmId: String, metadata: GalroTroAnalyticsMetadata)
    fun userDidView(page: GalroTroPage, crmId: String, metadata: GalroTroAnalyticsMetadata)
}
