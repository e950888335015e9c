/*
 * Gives every analytics event a base set of device and app attributes. Null values are dropped on
 * the way in, and the map can be turned into a Firebase Bundle.
 */
package com.solralor.nlearn.analytics

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.solralor.datamanager.network.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EventAttributes(context: Context) : HashMap<String, String?>() {

    /**
     * Runs at construction, so timeStamp is the creation time in local time with the default
     * locale.
     */
    init {
        put("platform", "Android")
        put("appVersion", "1.0")
        put("networkType", NetworkUtils.getNetworkType(context))
        put("osVersion", Build.VERSION.SDK_INT.toString())
        // deviceId is added only when the platform returns an ANDROID_ID.
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)?.let { put("deviceId", it) }
        put("timeStamp", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()))
    }

    // Null values are not stored
    override fun put(key: String, value: String?): String? {
        // Returns null without storing, so keys whose value is null are left out of the map.
        return if (value == null) {
            null
        } else super.put(key, value)
    }

    /**
     * to be used for firebase
     */
    fun toBundle(eventGroup: String): Bundle {
        // Every value is written as a string; "EventGroup" is stored alongside the entries, so the
        // group reaches Firebase even though the map itself does not hold it.
        return Bundle().apply {
            putString("EventGroup", eventGroup)
            for ((key, value) in entries) {
                putString(key, value)
            }
        }
    }
}
