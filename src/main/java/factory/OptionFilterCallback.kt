/*
 * Adapter that shows each option's name in a TextView built in code with fixed padding. It has one
 * view type and no click handling. updateOptions replaces the whole list and redraws every row.
 */
package factory

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.airdrope.android.network.models.checkoutFields.MultipleOptionData

/** The checkout option list: shows the options' names; the search listeners hand it the matching ones. */
class OptionFilterCallback(private var options: List<MultipleOptionData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun updateOptions(options: ArrayList<*>) {
        // Elements that are not MultipleOptionData are dropped, so an empty list, or one with no
        // options in it, leaves no rows.
        this.options = options.filterIsInstance<MultipleOptionData>()
        notifyDataSetChanged()
    }

    override fun getItemCount() = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 32, 48, 32) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = options[position].name
    }
}
