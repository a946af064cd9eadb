// Stand-in for the outside UI library com.appmysite.baselibrary (the maker's, not served).
package com.appmysite.baselibrary.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appmysite.baselibrary.model.AMSListItem

open class AMSListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val recyclerView = RecyclerView(context)
    val progressBar = ProgressBar(context)
    val stateText = TextView(context).apply { visibility = View.GONE }
    private val adapter = ItemAdapter()

    /** When set, each row gets a bookmark button that hands the row's item to it. */
    var bookmarkListener: ((AMSListItem) -> Unit)? = null

    init {
        recyclerView.adapter = adapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(stateText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        adapter.addLoadStateListener { states ->
            if (states.refresh !is LoadState.Loading) {
                hideProgressBar()
                if (adapter.itemCount == 0) {
                    stateText.text = if (states.refresh is LoadState.Error) "Could not load items" else "No items found"
                    stateText.visibility = View.VISIBLE
                } else {
                    stateText.visibility = View.GONE
                }
            }
        }
    }

    /** Called before new data is shown; subclasses may undo a cleared state here. */
    protected open fun onUpdate() {}

    suspend fun updateGridView(data: PagingData<AMSListItem>) {
        onUpdate()
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        adapter.submitData(data)
    }

    suspend fun updateListView(data: PagingData<AMSListItem>) {
        onUpdate()
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.submitData(data)
    }

    fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    private class ItemHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    private inner class ItemAdapter : PagingDataAdapter<AMSListItem, ItemHolder>(Diff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL })

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = getItem(position) ?: return
            holder.row.removeAllViews()
            holder.row.addView(TextView(holder.row.context).apply { text = item.title })
            item.subtitle?.let { holder.row.addView(TextView(holder.row.context).apply { text = it }) }
            bookmarkListener?.let { listener ->
                holder.row.addView(Button(holder.row.context).apply { text = "Bookmark"; setOnClickListener { listener(item) } })
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<AMSListItem>() {
        override fun areItemsTheSame(oldItem: AMSListItem, newItem: AMSListItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AMSListItem, newItem: AMSListItem) = oldItem == newItem
    }
}
