/*
 * Persists alarm lists and a request-code counter as Gson JSON in a single preferences file named
 * "alarmPreferences", kept in the application's device-protected storage. A lazily created
 * singleton opens the file once. It uses encrypted preferences when the user is unlocked and plain
 * preferences otherwise. Writers serialise a list and store it together with a counter one above
 * totalCount. Readers parse the same keys back, turning missing or empty data into a new empty
 * list. If opening fails, mSharedPreferences stays null, every reader returns its default and
 * every writer does nothing.
 */
package com.lanvivex.preferences

import android.content.Context
import android.content.SharedPreferences
import android.os.UserManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvivex.application.ManUApplication
import com.lanvivex.model.podcast.AlarmModel
import com.lanvivex.model.unitednow.AlarmModelUN

class AlarmPreferences private constructor(context: Context) {

    private val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
    /**
     * Null until init succeeds; every method checks it before touching storage.
     */
    private var mSharedPreferences: SharedPreferences? = null
    private lateinit var storeContext: Context

    companion object {
        private const val ALARM_PREFERENCE = "alarmPreferences"
        private const val ALL_ALARM_LIST = "all_alarm_list"
        private const val ALARM_REQ_CODE = "alarm_req_code"
        private const val DELETED_ALARM_LIST = "deleted_alarm_list"
        private var mPreferences: AlarmPreferences? = null

        /**
         * Creates the instance on the first call only; later calls ignore their context argument
         * and return the same object.
         */
        fun getInstance(context: Context): AlarmPreferences? {
            if (mPreferences == null) {
                mPreferences = AlarmPreferences(context)
            }
            return mPreferences
        }
    }


    init {
        try {
            storeContext = ManUApplication.getInstance()
            // The application context is replaced at once by its device-protected storage context,
            // so the file lives in storage readable before the user unlocks the device; the
            // constructor's context is used only to get UserManager.
            storeContext = ManUApplication.getInstance().createDeviceProtectedStorageContext()
            val userUnlocked = userManager.isUserUnlocked

            // Encrypted preferences are opened only once the user has unlocked, so the master key
            // is built only in that state.
            if (userUnlocked) {
                val mainKey: MasterKey = MasterKey.Builder(storeContext)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()

                // Initialize/open an instance of EncryptedSharedPreferences on below line.
                mSharedPreferences = EncryptedSharedPreferences.create(
                    storeContext, ALARM_PREFERENCE, mainKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )


            } else {
                // While locked, the same file name is opened as ordinary preferences with no
                // encryption.
                mSharedPreferences =
                    storeContext.getSharedPreferences(ALARM_PREFERENCE, Context.MODE_PRIVATE)
            }
        } catch (e: java.lang.Exception) {
            // Any failure is only printed, leaving mSharedPreferences null for the lifetime of the
            // singleton.
            e.printStackTrace()
        }

    }

    /**
     * A null list is serialised by Gson as the JSON text null, which the readers later turn into
     * an empty list.
     */
    fun saveToPrefs(value: ArrayList<AlarmModel>?) {
        val gson = Gson()
        val json = gson.toJson(value)
        if (mSharedPreferences != null) {
            val editor = mSharedPreferences!!.edit()
            // Bumps the stored request code: with nothing stored, totalCount is 1, so 2 is
            // written, and the next save then writes 3.
            editor.putInt(ALARM_REQ_CODE, totalCount + 1)
            editor.putString(ALL_ALARM_LIST, json)
            editor.commit()
            editor.apply()
        }

    }

    fun storeDeletedAlarmList(value: ArrayList<AlarmModel>) {
        val gson = Gson()
        val json = gson.toJson(value)
        if (mSharedPreferences != null) {
            val editor = mSharedPreferences!!.edit()
            editor.putString(DELETED_ALARM_LIST, json)
            editor.commit()
            editor.apply()
        }
    }

    /**
     * Reads the list written by storeDeletedAlarmList. A missing key yields "", which Gson parses
     * to null, so an empty list is returned.
     */
    fun getDeletedAlarmList(): ArrayList<AlarmModel> {
        if (mSharedPreferences != null) {
            val gson = Gson()
            val json: String? = mSharedPreferences?.getString(DELETED_ALARM_LIST, "")
            val type = object : TypeToken<List<AlarmModel?>?>() {}.type
            val alarmList: ArrayList<AlarmModel>?

            alarmList = gson.fromJson(json, type)
            return if (alarmList == null || (alarmList.isEmpty())) {
                ArrayList()
            } else {
                alarmList
            }
        }
        return ArrayList()

    }

    /**
     * Writes the same two keys as saveToPrefs, but in two separate edits, storing AlarmModelUN
     * items under the list key that alarmList also reads.
     */
    fun saveToPrefsUN(value: ArrayList<AlarmModelUN>?) {
        if (mSharedPreferences != null) {
            val gson = Gson()
            val json = gson.toJson(value)
            mSharedPreferences?.edit()?.putInt(ALARM_REQ_CODE, totalCount + 1)?.apply()

            mSharedPreferences?.edit()?.putString(ALL_ALARM_LIST, json)?.apply()

        }

    }

    /**
     * Parses ALL_ALARM_LIST as AlarmModel items; null, missing or empty data gives a fresh empty
     * list, so callers always get a mutable list.
     */
    val alarmList: ArrayList<AlarmModel> get() {
        if (mSharedPreferences != null) {
            val gson = Gson()
            val json: String? = mSharedPreferences?.getString(ALL_ALARM_LIST, "")
            val type = object : TypeToken<List<AlarmModel?>?>() {}.type
            val alarmList: ArrayList<AlarmModel>?

            alarmList = gson.fromJson(json, type)
            return if (alarmList == null || (alarmList.isEmpty())) {
                ArrayList()
            } else {
                alarmList
            }
        }
        return ArrayList()

    }

    /**
     * Reads the same key as alarmList but with AlarmModelUN as the element type, matching what
     * saveToPrefsUN wrote.
     */
    val alarmListUN: ArrayList<AlarmModelUN> get() {
        if (mSharedPreferences != null) {
            val gson = Gson()
            val json: String? = mSharedPreferences?.getString(ALL_ALARM_LIST, "")
            val type = object : TypeToken<List<AlarmModelUN?>?>() {}.type
            val alarmList: ArrayList<AlarmModelUN>?

            alarmList = gson.fromJson(json, type)
            return if (alarmList == null || (alarmList.isEmpty())) {
                ArrayList()
            } else {
                alarmList
            }
        }
        return ArrayList()

    }

    /**
     * Returns defaultValue when preferences are unavailable or when the stored string is blank: a
     * stored "   " trims to "" and yields defaultValue.
     */
    fun getFromPrefs(key: String?, defaultValue: String?): String? {
        return if (mSharedPreferences != null) {
            // The trim lambda strips every character at or below space, including control
            // characters, before the emptiness check.
            if (mSharedPreferences!!.getString(key, defaultValue) != null && mSharedPreferences!!.getString(
                    key,
                    defaultValue
                )!!.trim { it <= ' ' }.equals("", ignoreCase = true)
            ) return defaultValue
            mSharedPreferences?.getString(key, defaultValue)
        } else defaultValue
    }

    /**
     * Defaults to 1 both when preferences are unavailable and when no request code has been saved
     * yet.
     */
    val totalCount: Int
        get() = if (mSharedPreferences != null) {
            mSharedPreferences?.getInt(ALARM_REQ_CODE, 1)!!
        } else 1

}
