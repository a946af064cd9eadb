// Stand-in for the outside UI library com.appmysite.baselibrary (the maker's, not served).
package com.appmysite.baselibrary.titlebar

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout

class AMSTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    enum class RightButtonType { WISH, PROFILE_ICON }

    private val rightArea = LinearLayout(context)
    private var rightButtons: List<RightButtonType> = emptyList()

    init {
        orientation = HORIZONTAL
        addView(rightArea)
    }

    fun setRightButton(buttons: List<RightButtonType>) {
        rightButtons = buttons.toList()
        rightArea.removeAllViews()
        for (type in rightButtons) {
            rightArea.addView(Button(context).apply {
                text = if (type == RightButtonType.WISH) "Wishlist" else "Profile"
            })
        }
    }

    fun getRightButtons(): List<RightButtonType> = rightButtons
}
