/*
 * Adapts two lists and two comparison lambdas to DiffUtil so a RecyclerView adapter gets only the
 * changes between them. updateList computes the diff, copies newList into oldList in place, then
 * dispatches, so an adapter backed by oldList already holds the new items when notifications
 * arrive.
 */
package com.app.wabn.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class ListDiffer<T>(
    private val oldList: MutableList<T>,
    private val newList: List<T>,
    private val areItemsTheSame: (T, T) -> Boolean,
    private val areContentsTheSame: (T, T) -> Boolean
) : DiffUtil.Callback() {

    private fun getOld(p: Int): T =
        oldList[p]


    private fun getNew(p: Int): T =
        newList[p]


    override fun getOldListSize(): Int =
        oldList.size


    override fun getNewListSize(): Int =
        newList.size


    /**
     * Identity decides moves and removals; contents are compared only for pairs judged the same
     * item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame.invoke(getOld(oldItemPosition), getNew(newItemPosition))

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSame.invoke(getOld(oldItemPosition), getNew(newItemPosition))

    fun updateList(adapter: RecyclerView.Adapter<*>) {
        // Must run before oldList is cleared, since the callbacks read both lists.
        val diff = DiffUtil.calculateDiff(this)
        oldList.clear()
        oldList.addAll(newList)
        diff.dispatchUpdatesTo(adapter)
    }
}
