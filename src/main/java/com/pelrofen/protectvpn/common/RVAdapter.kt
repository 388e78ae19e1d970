/*
 * Shows a list of items in a RecyclerView. The factory builds a holder for each view type, the
 * adapter binds items to holders by position, and replacing the items redraws every row.
 */
package com.pelrofen.protectvpn.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over [items]; the factory builds a holder for each view type that
 * [getViewType] gives a position.
 */
class RVAdapter<T>(
    private val viewHolderFactory: (parent: ViewGroup, viewType: Int) -> BaseViewHolder<T>
) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The default 0 gives every row the same view type, so the factory always sees viewType 0
     * unless this is replaced.
     */
    var getViewType: (position: Int) -> Int = { 0 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = viewHolderFactory(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = getViewType(position)
}
