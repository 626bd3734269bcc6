/*
 * Forwards user-action and page-view events to an analytics handler that is supplied later,
 * attaching a CRM id read from the given function on every call. Until setHandler runs, both
 * tracking methods do nothing. When the function returns null, a fixed placeholder id is sent
 * instead.
 */
package analytics

import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsHandler
import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsMetadata
import com.galrotro.emea.sdk.analytics.GalroTroPage
import com.galrotro.emea.sdk.analytics.GalroTroUserAction

class AnalyticsTrackerImpl(
    private val getCrmId: () -> String?
) : AnalyticsTracker {

    /**
     * Null until setHandler is called. A later call replaces the earlier handler.
     */
    private var handler: GalroTroAnalyticsHandler? = null

    override fun setHandler(delegate: GalroTroAnalyticsHandler) {
        handler = delegate
    }

    override fun trackUserAction(
        action: GalroTroUserAction,
        onPage: GalroTroPage,
        metadata: GalroTroAnalyticsMetadata
    ) {
        handler?.userDidPerform(
            action = action,
            onPage = onPage,
            crmId = getCrmId.invoke() ?: UNKNOWN_CRM_ID,
            metadata = metadata
        )
    }

    override fun trackPage(page: GalroTroPage, metadata: GalroTroAnalyticsMetadata) {
        handler?.userDidView(
            page = page,
            crmId = getCrmId.invoke() ?: UNKNOWN_CRM_ID,
            metadata = metadata
        )
    }

    companion object {
        private const val UNKNOWN_CRM_ID = "UNKNOWN_CRM_ID"
    }
}
