// Stands in for the host SDK's cache, kept in SharedPreferences.
package com.bytedance.ttgame.tob.common.host.framework.cache

import android.content.Context
import android.content.SharedPreferences

object CachedDataUtils {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("cached_data", Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
