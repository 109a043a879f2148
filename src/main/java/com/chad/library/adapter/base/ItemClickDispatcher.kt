/*
 * Turns a click on a row view into a listener call that carries the row's index in the adapter. At
 * click time it reads the holder's bindingAdapterPosition and drops the click when that is
 * NO_POSITION. It subtracts one whenever baseQuickAdapter.p() returns true. It then passes the
 * adapter, the clicked view and that index to the adapter listener field that matches kind. A null
 * listener means the click is ignored.
 */
package com.chad.library.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import listener.ItemChildClickListener
import listener.ItemClickListener

// kind 0 dispatches an item click, any other value a child click
class ItemClickDispatcher(
    @JvmField val baseViewHolder: BaseViewHolder,

    @JvmField val baseQuickAdapter: h_2,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position: Int
        val onItemClickListener: ItemClickListener?
        val onItemChildClickListener: ItemChildClickListener?
        var bindingAdapterPosition: Int
        when (kind) {
            0 -> {
                bindingAdapterPosition = baseViewHolder.bindingAdapterPosition
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Example: a holder at position 3 with p() true reports index 2.
                    bindingAdapterPosition -= if (baseQuickAdapter.p()) 1 else 0
                    onItemClickListener = baseQuickAdapter.g
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(baseQuickAdapter, view, bindingAdapterPosition)
                    }
                }
            }
            else -> {
                position = baseViewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    bindingAdapterPosition = position - (if (baseQuickAdapter.p()) 1 else 0)
                    onItemChildClickListener = baseQuickAdapter.i
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(baseQuickAdapter, view, bindingAdapterPosition)
                    }
                }
            }
        }
    }
}
