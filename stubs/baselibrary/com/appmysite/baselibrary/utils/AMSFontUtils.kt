// Stand-in for the outside UI library com.appmysite.baselibrary (the maker's, not served).
package com.appmysite.baselibrary.utils

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.text.font.FontFamily

object AMSFontUtils {
    private var headingFont: FontFamily? = null
    private var paragraphFont: FontFamily? = null

    fun getCurrentParagraphFont(): FontFamily? = paragraphFont

    fun getReviewScreenFont(): FontFamily = paragraphFont ?: headingFont ?: FontFamily.SansSerif

    fun loadFonts(headingFont: String?, paragraphFont: String?, onLoaded: () -> Unit) {
        this.headingFont = resolve(headingFont)
        this.paragraphFont = resolve(paragraphFont)
        Handler(Looper.getMainLooper()).post(onLoaded)
    }

    private fun resolve(name: String?): FontFamily = when (name?.lowercase()) {
        "serif" -> FontFamily.Serif
        "monospace" -> FontFamily.Monospace
        "cursive" -> FontFamily.Cursive
        else -> FontFamily.SansSerif
    }
}
