// Stand-in for the Brightcove Cast plugin (com.brightcove.cast), which no registry serves: only the members the app calls.
package com.brightcove.cast.model;

import android.content.Context;

import com.brightcove.player.model.Video;

import org.json.JSONException;
import org.json.JSONObject;

public class BrightcoveCastCustomData implements CustomData {
    private final Builder builder;

    private BrightcoveCastCustomData(Builder builder) {
        this.builder = builder;
    }

    @Override
    public JSONObject getCustomData(Video video) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("accountId", builder.accountId);
        json.put("policyKey", builder.policyKey);
        json.put("authToken", builder.authorizationToken);
        json.put("applicationId", builder.applicationId);
        json.put("videoId", video.getId());
        return json;
    }

    public static class Builder {
        private String accountId;
        private String policyKey;
        private String authorizationToken;
        private String applicationId;

        public Builder(Context context) {
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setPolicyKey(String policyKey) {
            this.policyKey = policyKey;
            return this;
        }

        public Builder setBrightcoveAuthorizationToken(String authorizationToken) {
            this.authorizationToken = authorizationToken;
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public BrightcoveCastCustomData build() {
            return new BrightcoveCastCustomData(this);
        }
    }
}
