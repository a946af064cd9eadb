// Stand-in for the outside UI library com.appmysite.baselibrary (the maker's, not served).
package com.appmysite.baselibrary.custompost

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.appmysite.baselibrary.list.AMSListView

class AMSProductListComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AMSListView(context, attrs) {

    private var cleared = false

    fun clearProductList() {
        cleared = true
        recyclerView.visibility = View.GONE
        stateText.visibility = View.GONE
    }

    override fun onUpdate() {
        if (cleared) {
            cleared = false
            recyclerView.visibility = View.VISIBLE
        }
    }

    @Composable
    fun CreateEmptyProducts() {
        Text("No products found")
    }

    @Composable
    fun SetTimeOut(isTimeOut: Boolean = false) {
        if (isTimeOut) {
            Text("Request timed out")
            SideEffect { hideProgressBar() }
        }
    }
}
