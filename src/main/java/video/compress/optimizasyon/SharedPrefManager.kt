/*
 * Stores and reads boolean flags in one private preferences file, reusing a single editor made at
 * construction and applying each write to disk asynchronously.
 */
package video.compress.optimizasyon

import android.content.Context
import android.content.SharedPreferences

class SharedPrefManager(context: Context) {
    private var pref: SharedPreferences
    private var editor: SharedPreferences.Editor

    init {
        pref = context.getSharedPreferences("video_compress", Context.MODE_PRIVATE)
        editor = pref.edit()
    }

    fun getBoolean(key: String?): Boolean {
        // A key never set reads as false.
        return pref.getBoolean(key, false)
    }

    fun setBoolean(key: String?, value: Boolean) {
        editor.putBoolean(key, value)
        editor.apply()
    }
}
