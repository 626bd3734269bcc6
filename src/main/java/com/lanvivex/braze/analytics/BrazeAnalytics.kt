/*
 * Wraps the Braze SDK in one singleton that opens and closes sessions, identifies the user, sets
 * profile fields and attributes, logs custom events and reads feature flags. Each method looks up
 * the Braze instance from the passed context on every call instead of keeping one. The profile
 * setters force non-null with !!, so a null context, value or current user throws
 * NullPointerException. The event and flag methods instead treat a null context as a no-op or
 * false.
 */
package com.lanvivex.braze.analytics

import android.app.Activity
import android.content.Context
import com.braze.Braze
import com.braze.models.FeatureFlag
import com.braze.models.outgoing.BrazeProperties
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject

object BrazeAnalytics {

    /**
     * A single worker thread runs queued attribute updates one at a time, in the order they were
     * submitted.
     */
    private val attributeExecutor = Executors.newSingleThreadExecutor()

    fun openSession(mActivity: Activity?) {
        Braze.getInstance(mActivity!!).openSession(mActivity)
    }

    fun closeSession(mActivity: Activity?) {
        Braze.getInstance(mActivity!!).closeSession(mActivity)
    }

    fun addUserId(userId: String?, mActivity: Activity?) {
        Braze.getInstance(mActivity!!).changeUser(userId)
    }

    fun addAlias(key: String?, value: String?, mActivity: Context?) {
        Braze.getInstance(mActivity!!).currentUser!!.addAlias(key!!, value!!)
    }

    fun addFirstName(value: String?, mActivity: Context?) {
        Braze.getInstance(mActivity!!).currentUser!!.setFirstName(value!!)
    }

    fun addLastName(value: String?, mActivity: Context?) {
        Braze.getInstance(mActivity!!).currentUser!!.setLastName(value!!)
    }

    fun addEmail(value: String?, mActivity: Context?) {
        Braze.getInstance(mActivity!!).currentUser!!.setEmail(value!!)
    }

    /**
     * Records the value as a user alias under the given key, making the same call as addAlias.
     */
    fun addMobile(key: String?, value: String?, mActivity: Context?) {
        Braze.getInstance(mActivity!!).currentUser!!.addAlias(key!!, value!!)
    }

    fun addCustomAttribute(key: String?, value: String?, mActivity: Context) {
        // A null or empty key or value drops the update silently, and nothing is queued.
        if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
            // The current user is fetched asynchronously, so the update runs off the calling thread
            attributeExecutor.execute {
                Braze.getInstance(mActivity).getCurrentUser {
                    it.setCustomAttribute(key, value)
                }
            }
        }
    }

    fun addCampaignCustomEvent(
        mActivity: Context?,
        eventName: String
    ) {
        // A null context logs nothing and raises no error.
        if (mActivity != null)
            Braze.getInstance(mActivity).logCustomEvent(eventName)
    }

    fun addCampaignCustomEventWithProperties(mActivity : Context?, type: String, match_id: String
    ) {
        if (mActivity != null)
            Braze.getInstance(mActivity).logCustomEvent("app_set_prediction",
                BrazeProperties()
                    .addProperty("type", type)
                    .addProperty("match_id", match_id))
    }

    fun rewardsFeatureFlag(mActivity: Context?): Boolean {
        // Returns true only when the context is non-null, the "my_rewards" flag exists and it is
        // enabled; a missing flag yields false.
        if(mActivity != null && Braze.getInstance(mActivity).getFeatureFlag("my_rewards") != null) {
            val featureFlag: FeatureFlag? = Braze.getInstance(mActivity).getFeatureFlag("my_rewards")
            if(featureFlag != null && featureFlag.enabled) {
                return true
            }
        }
        return false
    }
    fun videoFeatureFlag(mActivity: Context?): Boolean {
        // Same rule as rewardsFeatureFlag, applied to the "video_ads" flag.
        if(mActivity != null && Braze.getInstance(mActivity).getFeatureFlag("video_ads") != null) {
            val featureFlag: FeatureFlag? = Braze.getInstance(mActivity).getFeatureFlag("video_ads")
            if(featureFlag != null && featureFlag.enabled) {
                return true
            }
        }
        return false
    }


    @Throws(JSONException::class)
    fun addCustomEvent(value: JSONObject?, mActivity: Context?) {

        // Each field is read with getString or getInt, so a missing key such as "Age" throws
        // JSONException before any event is logged; the three birth fields are sent as numbers and
        // the rest as strings.
        Braze.getInstance(mActivity!!).logCustomEvent(
            "USER-DATA", BrazeProperties(
                JSONObject()
                    .put("FirstName", value!!.getString("FirstName"))
                    .put("LastName", value.getString("LastName"))
                    .put("Age", value.getString("Age"))
                    .put("Country", value.getString("Country"))
                    .put("BirthDate", value.getInt("BirthDate"))
                    .put("BirthMonth", value.getInt("BirthMonth"))
                    .put("BirthYear", value.getInt("BirthYear"))
                    .put("ProfileImg", value.getString("ProfileImg"))
            )
        )
    }

}
