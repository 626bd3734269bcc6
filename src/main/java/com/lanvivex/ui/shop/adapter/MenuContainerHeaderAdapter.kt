/*
 * Binds menu Children items into header rows. Each row shows the item's name, and its image only
 * when the item's type is "category", ignoring case. Taps pass the item, its children, its name
 * and its options URL to a caller-supplied callback. onBindViewHolder calls setData and then
 * setOnClickData, and the latter also applies the medium font, so both run on every bind.
 */
package com.lanvivex.ui.shop.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.model.slidemenu.Children
import com.lanvivex.utilities.FontUtils
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.MenuContainerHeaderAdapterBinding

/**
 * Provides menu container's header view
 */

class MenuContainerHeaderAdapter(
    private val activity: Activity,
    private val headerList: List<Children>,
    private val onItemClicked: (Children, List<Children>, String, String) -> Unit
) : RecyclerView.Adapter<MenuContainerHeaderAdapter.MyViewHolder>() {

    private lateinit var binding: MenuContainerHeaderAdapterBinding
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        // Each call replaces this field; every holder keeps the binding it was created with, so
        // the field only ever holds the latest one.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.menu_container_header_adapter, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(headerList, position)
        holder.setOnClickData(onItemClicked, headerList, position)
    }

    override fun getItemCount(): Int {
        return headerList.size
    }

    inner class MyViewHolder(private val holderBinding: MenuContainerHeaderAdapterBinding) :
        RecyclerView.ViewHolder(holderBinding.root) {
        fun setData(headerList: List<Children>, position: Int) {
            // "Category" or "CATEGORY" also show the image. Both branches set visibility, because
            // a recycled holder would otherwise keep the previous item's state.
            if (headerList[position].type.equals("category", true)) {
                setImgHeaderVisibility(View.VISIBLE)
            } else {
                setImgHeaderVisibility(View.GONE)
            }
            holderBinding.txtHeader.text = headerList[position].name
        }

        fun setOnClickData(
            onItemClicked: (Children, List<Children>, String, String) -> Unit,
            headerList: List<Children>,
            position: Int
        ) {
            // The font is applied here on every bind, alongside the listener, rather than in
            // setData.
            val typeface = FontUtils.fromAsset(activity, activity.resources.getText(R.string.app_medium_font) as String)
            holderBinding.txtHeader.setTypeface(typeface);
            holderBinding.llHeader.setOnClickListener {
                // The URL comes from the item's options, and an absent options or url becomes an
                // empty string.
                onItemClicked(headerList[position],
                headerList[position].children,
                headerList[position].name,
                headerList[position].options?.url ?: "")
                LoggerUtils.d("holderBinding.llHeader", "...."+headerList[position].options?.url)
            }
        }

        private fun setImgHeaderVisibility(value: Int) {
            holderBinding.imgHeader.visibility = value
        }
    }

}
