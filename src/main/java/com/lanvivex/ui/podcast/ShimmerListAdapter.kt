/*
 * Fills a RecyclerView with a set number of identical placeholder rows inflated from the shimmer
 * layout. Nothing is bound per position, so every row looks the same.
 */
package com.lanvivex.ui.podcast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.R

class ShimmerListAdapter(itemCount: Int?, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemCount: Int? = itemCount;

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    fun getItemCountValue(): Int? {
        return itemCount
    }

    /**
     * Only the stored count changes here; the RecyclerView is not notified, so the caller must
     * trigger a refresh itself.
     */
    fun setItemCount(itemCount: Int?) {
        this.itemCount = itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.shimmer_item_spinner, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null count throws here when RecyclerView asks for its size, so a non-null count must
        // be set before the adapter is attached.
        return itemCount!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
