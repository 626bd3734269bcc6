/*
 * Declares a tracker contract: a handler is installed through setHandler, then page views and user
 * actions are reported, each with accompanying analytics metadata.
 */
package analytics;

import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsHandler;
import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsMetadata;
import com.galrotro.emea.sdk.analytics.GalroTroPage;
import com.galrotro.emea.sdk.analytics.GalroTroUserAction;

public interface AnalyticsTracker {

    void setHandler(GalroTroAnalyticsHandler analyticsHandler);

    void trackPage(GalroTroPage page, GalroTroAnalyticsMetadata analyticsMetadata);

    /**
     * A user action is reported together with the page it happened on.
     */
    void trackUserAction(GalroTroUserAction action, GalroTroPage page, GalroTroAnalyticsMetadata analyticsMetadata);
}
