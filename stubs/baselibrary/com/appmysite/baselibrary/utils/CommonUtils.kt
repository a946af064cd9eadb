// Stand-in for the outside UI library com.appmysite.baselibrary (the maker's, not served).
package com.appmysite.baselibrary.utils

import android.util.Log

object CommonUtils {
    fun showLogs(message: String) {
        Log.d("AMS", message)
    }
}
