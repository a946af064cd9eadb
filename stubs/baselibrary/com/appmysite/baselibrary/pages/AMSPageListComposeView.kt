// Stand-in for the outside UI library com.appmysite.baselibrary (the maker's, not served).
package com.appmysite.baselibrary.pages

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.appmysite.baselibrary.model.AMSListItem

data class AMSPageListConfig(val isGrid: Boolean = false)

class AMSPageListComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbstractComposeView(context, attrs) {

    private var items by mutableStateOf<LazyPagingItems<AMSListItem>?>(null)
    private var config by mutableStateOf<AMSPageListConfig?>(null)

    @JvmOverloads
    fun createPagePagingList(items: LazyPagingItems<AMSListItem>, config: AMSPageListConfig? = null) {
        this.items = items
        this.config = config
    }

    @Composable
    override fun Content() {
        val pages = items ?: return
        when {
            pages.loadState.refresh is LoadState.Loading -> Text("Loading")
            pages.itemCount == 0 -> Text("No pages found")
            config?.isGrid == true -> LazyVerticalGrid(GridCells.Fixed(2)) {
                items(pages.itemCount) { Text(pages[it]?.title ?: "") }
            }
            else -> LazyColumn {
                items(pages.itemCount) { Text(pages[it]?.title ?: "") }
            }
        }
    }
}
