/*
 * Describes one web-view rule, mapping each capitalised JSON key such as "RuleID" or "HideTabs" to
 * a public field. Each rule carries a match expression, a screen name, a header title and style,
 * toolbar flags (back, forward, close, share), a tab-hiding flag, view values, and request and
 * sign-on flags. The boolean fields default to false when absent. Of the string getters, only the
 * two view-variant ones replace null with "".
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

public class WebViewRulesItems {

    @SerializedName("RuleID")
    public String RuleID;
    @SerializedName("Screen")
    public String screen;
    @SerializedName("Expression")
    public String Expression;
    @SerializedName("Adobe")
    public String Adobe;
    @SerializedName("HeaderTitle")
    public String HeaderTitle;
    @SerializedName("Back")
    public boolean Back;
    @SerializedName("Forward")
    public boolean Forward;
    @SerializedName("Close")
    public boolean Close;
    @SerializedName("Share")
    public boolean Share;
    /**
     * The JSON key is "HideTabs" while the field is hideTabs. If the annotation were removed, Gson
     * would look for "hideTabs" and leave the flag false.
     */
    @SerializedName("HideTabs")
    public boolean hideTabs;

    /**
     * The underscore in this name is part of the JSON key "View_Launch" and must stay as it is.
     */
    @SerializedName("View_Launch")
    public String View_Launch;

    @SerializedName("View_Preview")
    public String View_Preview;

    @SerializedName("HeaderStyle")
    public String HeaderStyle;

    @SerializedName("View")
    public String View;

    @SerializedName("MURequest")
    public boolean MURequest;

    @SerializedName("SSO")
    public boolean SSO;

    public String getAdobe() {
        return Adobe;
    }

    public void setAdobe(String adobe) {
        Adobe = adobe;
    }

    public String getHeaderStyle() {
        return HeaderStyle;
    }

    public String getExpression() {
        // This returns the raw value, which may be null. Code that compiles or matches it must
        // check for null first.
        return Expression;
    }

    public boolean isBack() {
        return Back;
    }

    public boolean isForward() {
        return Forward;
    }

    public boolean isClose() {
        return Close;
    }

    public boolean isShare() {
        return Share;
    }

    public boolean isHideTabs() {
        return hideTabs;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getHeaderTitle() {
        return HeaderTitle;
    }

    public String getRuleID() {
        return RuleID;
    }

    public String getView_Launch() {
        // Trace: if the key is missing, the field is null and "" is returned. If the key holds "",
        // then "" is also returned, so callers cannot tell the two apart.
        return View_Launch == null ? "" : View_Launch;
    }

    public void setView_Launch(String view_Launch) {
        View_Launch = view_Launch;
    }

    public String getView_Preview() {
        return View_Preview == null ? "" : View_Preview;
    }

    public void setView_Preview(String view_Preview) {
        View_Preview = view_Preview;
    }

    /**
     * This flag defaults to false when "MURequest" is missing, since it comes straight from the
     * primitive boolean field.
     */
    public boolean isMURequest() {
        return MURequest;
    }

    public void setMURequest(boolean MURequest) {
        this.MURequest = MURequest;
    }

    public boolean isSSO() {
        return SSO;
    }

    public void setSSO(boolean SSO) {
        this.SSO = SSO;
    }

    public String getView() {
        // Unlike the launch and preview getters, this returns null when "View" is absent.
        return View;
    }

    public void setView(String view) {
        View = view;
    }
}
