/*
 * Groups the app-level configuration, access-rule and sponsor responses that Gson reads from their
 * named keys. It inherits the server timestamp handling of MUBaseObject. Callers get the app
 * configuration through getAppConfigResponse, which follows a chain of nested wrappers and can
 * fall back to a global copy.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;
import com.lanvivex.utilities.ManuUtils;

import java.io.Serializable;

public class AppLevelConfigResponse extends MUBaseObject implements Serializable{

    @SerializedName("AppConfigurationResponse")
    private AppConfigurationModal appConfigResponse;

    @SerializedName("ContentAccessRulesResponse")
    private ContentAccessRulesResponse contentAccessRulesResponse;

    @SerializedName("ModuleSponsorResponse")
    private BaseSponsorResponse moduleSponsorResponse;

    @SerializedName("ContentSponsorResponse")
    private BaseSponsorResponse contentSponsorResponse;

    @SerializedName("MarketAccessRulesResponse")
    private MarketAccessRulesResponse marketAccessRulesResponse;

    public ContentAccessRulesResponse getContentAccessRulesResponse() {
        return contentAccessRulesResponse;
    }

    public void setContentAccessRulesResponse(ContentAccessRulesResponse contentAccessRulesResponse) {
        this.contentAccessRulesResponse = contentAccessRulesResponse;
    }

    public BaseSponsorResponse getModuleSponsorResponse() {
        return moduleSponsorResponse;
    }

    public void setModuleSponsorResponse(BaseSponsorResponse moduleSponsorResponse) {
        this.moduleSponsorResponse = moduleSponsorResponse;
    }

    public BaseSponsorResponse getContentSponsorResponse() {
        return contentSponsorResponse;
    }

    public void setContentSponsorResponse(BaseSponsorResponse contentSponsorResponse) {
        this.contentSponsorResponse = contentSponsorResponse;
    }

    public MarketAccessRulesResponse getMarketAccessRulesResponse() {
        return marketAccessRulesResponse;
    }

    public void setMarketAccessRulesResponse(MarketAccessRulesResponse marketAccessRulesResponse) {
        this.marketAccessRulesResponse = marketAccessRulesResponse;
    }

    /**
     * Follows appConfigResponse, then response, docs, the first doc and its response, checking
     * each step for null and docs for size above 0. If docs is empty, for example size 0, it reads
     * the same path from ManuUtils.getAppConfig() with no null or size checks. Elements of docs
     * after the first are never read.
     */
    public AppConfigResponse getAppConfigResponse() {
        return appConfigResponse != null
                && appConfigResponse.getResponse() != null
                && appConfigResponse.getResponse().getDocs() != null && appConfigResponse.getResponse().getDocs().size() > 0 ?
                (appConfigResponse.getResponse().getDocs().get(0)).getResponse() :
                (ManuUtils.getAppConfig().appConfigResponse.response.getDocs().get(0)).getResponse();
    }
}
