/*
 * Stores paywall and subscription state in its own private SharedPreferences file: pack lists,
 * business models, purchase details and device registration data go in as Gson JSON strings, with
 * flags as plain booleans. Callers reach one lazily created instance through getInstance, which
 * opens the file through the application context. Each save method writes under a key the caller
 * supplies, and its matching get method parses the string back. A get method returns an empty list
 * or a fresh default object when the key is absent, so callers do not need a separate existence
 * check.
 */
package com.lanvivex.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.model.subscription.AvailablePurchasedSubscription;
import com.lanvivex.model.subscription.BusinessModelData;
import com.lanvivex.model.subscription.PurchasedProductDetails;
import com.lanvivex.model.subscription.SubscriptionPackInfo;

import java.util.ArrayList;

public final class PaywallPreferences {

    /**
     * Name of the preferences file that holds every value this class writes, kept apart from the
     * files the other preference classes use.
     */
    private static final String APP_PREFERENCE = "com.lanvivex.application.paywall";

    /**
     * Filled on the first getInstance call; the public constructor can still build more instances,
     * which all open the same file.
     */
    private static PaywallPreferences mPreferences;

    private final SharedPreferences mSharedPreferences;

    public static final String ORDER_ID = "ORDER_ID";
    public static final String DEVICE_DATA = "deviceData";
    public static final String IS_DEVICE_DATA_PERSISTED = "hasDeviceInfoPersisted";
    public static final String SUBSCRIPTION_PACKS = "subscription_packs";
    public static final String PURCHASED_MOBILE_SUBSCRIPTION_PACKS = "available_mobile_subscription_packs";
    public static final String LAST_PURCHASED_SUBSCRIPTION_PACKS = "last_purchased_subscription_packs";
    public static final String BUSINESS_MODEL = "business_model";
    public static final String HAS_DEVICE_LIMIT_REACHED = "has_device_limit_reached";
    /**
     * Kept only in memory as a static field and never written to the file, so it is lost when the
     * process ends.
     */
    public static String selectedProductId;
    public static final String IS_SUBSCRIPTION_VALID = "isSubscriptionValid";
    public static final String ACTUAL_PURCHASED_SUBSCRIPTION_PACKS = "actual_purchased_subscription_packs";

    /**
     * One Gson instance handles all JSON conversions for this object.
     */
    Gson gson = new Gson();


    /**
     * Takes the application context from ManUApplication, so the preferences are not tied to the
     * lifetime of any activity.
     */
    public PaywallPreferences() {
        Context context = ManUApplication.getInstance();
        mSharedPreferences = context.getSharedPreferences(APP_PREFERENCE, Context.MODE_PRIVATE);
    }

    public static PaywallPreferences getInstance() {
        if (mPreferences == null) {
            mPreferences = new PaywallPreferences();
        }
        return mPreferences;
    }

    /**
     * Serialises the list to a JSON array string under the caller's key; apply() updates memory at
     * once and writes to disk in the background.
     */
    public void saveSubscription(String key, ArrayList<SubscriptionPackInfo> subscriptionPacks) {
        String json = gson.toJson(subscriptionPacks);
        mSharedPreferences.edit().putString(key, json).apply();
    }


    /**
     * Reads back what saveSubscription stored, and returns a new empty list instead of null when
     * the key is absent.
     */
    public ArrayList<SubscriptionPackInfo> getSubscription(String key) {
        String json = mSharedPreferences.getString(key, null);
        if (json != null) {
            // The anonymous TypeToken subclass keeps the generic element type, so elements come
            // back as SubscriptionPackInfo objects rather than generic maps.
            return gson.fromJson(json, new TypeToken<ArrayList<SubscriptionPackInfo>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    /**
     * Uses the same JSON array storage as saveSubscription, here for business model entries.
     */
    public void saveBusinessModel(String key, ArrayList<BusinessModelData> subscriptionPacks) {
        String json = gson.toJson(subscriptionPacks);
        mSharedPreferences.edit().putString(key, json).apply();
    }


    public ArrayList<BusinessModelData> getBusinessModel(String key) {
        String json = mSharedPreferences.getString(key, null);
        if (json != null) {
            return gson.fromJson(json, new TypeToken<ArrayList<BusinessModelData>>() {
            }.getType());
        }
        return new ArrayList<>();
    }


    /**
     * Stores a single object, not a list, as a JSON object string.
     */
    public void savePurchasedSubscriptionPacks(String key, AvailablePurchasedSubscription availablePurchasedSubscription) {
        String json = gson.toJson(availablePurchasedSubscription);
        mSharedPreferences.edit().putString(key, json).apply();
    }


    /**
     * An absent key yields a newly constructed AvailablePurchasedSubscription, so callers get a
     * default object rather than null.
     */
    public AvailablePurchasedSubscription getPurchasedSubscription(String key) {
        String json = mSharedPreferences.getString(key, null);
        if (json != null) {
            return gson.fromJson(json, new TypeToken<AvailablePurchasedSubscription>() {
            }.getType());
        }
        return new AvailablePurchasedSubscription();
    }

    /**
     * Uses the same JSON array storage as saveSubscription, here for purchased product details.
     */
    public void saveActualSubscriptionPacks(String key, ArrayList<PurchasedProductDetails> purchasedProductDetails) {
        String json = gson.toJson(purchasedProductDetails);
        mSharedPreferences.edit().putString(key, json).apply();
    }

    public ArrayList<PurchasedProductDetails> getActualSubscriptionPacks(String key) {
        String json = mSharedPreferences.getString(key, null);
        if (json != null) {
            return gson.fromJson(json, new TypeToken<ArrayList<PurchasedProductDetails>>() {
            }.getType());
        }
        return new ArrayList<>();
    }
    /**
     * Stores one PurchasedProductDetails object; getLastSubscriptionPacks returns a new default
     * object when the key is absent.
     */
    public void saveLastSubscriptionPacks(String key, PurchasedProductDetails purchasedProductDetails) {
        String json = gson.toJson(purchasedProductDetails);
        mSharedPreferences.edit().putString(key, json).apply();
    }


    public PurchasedProductDetails getLastSubscriptionPacks(String key) {
        String json = mSharedPreferences.getString(key, null);
        if (json != null) {
            return gson.fromJson(json, new TypeToken<PurchasedProductDetails>() {
            }.getType());
        }
        return new PurchasedProductDetails();
    }

    /**
     * getDeviceLimit reports false for any key that has never been saved.
     */
    public void saveDeviceLimit(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getDeviceLimit(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }


    /**
     * Removes the keys for business models, subscription packs and purchased mobile packs, so
     * later reads of them return empty lists or a default object. Order IDs, device data and the
     * last and actual purchased packs stay as they are. Each removal is a separate apply.
     */
    public void clearPreviousPaywallList() {
        removeKey(BUSINESS_MODEL);
        removeKey(SUBSCRIPTION_PACKS);
        removeKey(PURCHASED_MOBILE_SUBSCRIPTION_PACKS);
    }

    /**
     * Appends to the JSON array under ORDER_ID by reading the whole array, adding the ID and
     * rewriting it. No duplicate check is made, so saving "A" twice stores ["A","A"].
     */
    public void saveOrderIds(String id) {
        String json = mSharedPreferences.getString(ORDER_ID, null);
        ArrayList<String> orderIds;
        if (json == null) {
            orderIds = new ArrayList<>();
        } else {
            orderIds = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        orderIds.add(id);
        mSharedPreferences.edit().putString(ORDER_ID, gson.toJson(orderIds)).apply();
    }

    /**
     * Parses the stored ID array and tests membership with equals; returns false when no ID has
     * ever been saved.
     */
    public boolean isOrderIDPresent(String id) {
        String json = mSharedPreferences.getString(ORDER_ID, null);
        if (json != null) {
            ArrayList<String> orderIds = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
            return orderIds.contains(id);
        }
        return false;
    }

    public void removeKey(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }

    /**
     * Stores the object's JSON text, which getDeviceRegistrationData parses back.
     */
    public void saveDeviceRegistrationData(String key, JsonObject body) {
        mSharedPreferences.edit().putString(key, body.toString()).apply();
    }

    /**
     * Returns an empty JsonObject for an absent key; a stored value that is not a JSON object
     * makes getAsJsonObject throw.
     */
    public JsonObject getDeviceRegistrationData(String key) {
        String json = mSharedPreferences.getString(key, null);
        if (json != null) {
            return new JsonParser().parse(json).getAsJsonObject();
        }
        return new JsonObject();
    }

    public void saveIsDataPersisted(String key, boolean value) {
        if (mSharedPreferences != null)
            mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns defaultValue when the key has never been written.
     */
    public boolean getIsDataPersisted(String key, boolean defaultValue) {
        if (mSharedPreferences != null)
            return mSharedPreferences.getBoolean(key, defaultValue);
        return defaultValue;
    }

    /**
     * Uses the same boolean storage as saveIsDataPersisted under its own method name, and
     * getExpireBoolean reads it with the caller's default.
     */
    public void saveExpireBoolean(String key, boolean value) {
        if (mSharedPreferences != null)
            mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getExpireBoolean(String key, boolean defaultValue) {
        if (mSharedPreferences != null)
            return mSharedPreferences.getBoolean(key, defaultValue);
        return defaultValue;
    }


}
