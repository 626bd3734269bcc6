/*
 * Stores and loads string sets as Gson JSON under caller-chosen keys in the "MySharedPreferences"
 * file, reopening the preferences from the given context on each call.
 */
package com.lanvivex.preferences

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashSet

object ReminderPreferences {
    private const val PREF_NAME = "MySharedPreferences"
    private const val KEY_SET_STRING = "myHashSet"

    fun saveHashSet(context: Context, key: String, hashSet: HashSet<String>) {
        val sharedPreferences =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val json = gson.toJson(hashSet)
        editor.putString(key, json)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    /**
     * Returns null when the key was never saved, since getString then gives null and Gson returns
     * null for null input.
     */
    fun getHashSet(context: Context, key: String): HashSet<String>? {
        val sharedPreferences =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPreferences.getString(key, null)
        val type = object : TypeToken<HashSet<String>>() {}.type
        return gson.fromJson(json, type)
    }

}
