/*
 * Shows a list of menu sub-headers in a RecyclerView and passes taps back to the caller.
 * onBindViewHolder first calls setData, which sets the title and shows the header image only for
 * "category" entries. It then calls setOnClickData, which sets the title font and attaches a click
 * listener. On a tap, the listener builds a category page URL from the stored locale and the
 * entry's category id. It hands the entry, its children, its name and that URL to the callback
 * given at construction.
 */
package com.lanvivex.ui.shop.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.model.slidemenu.Children
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.FontUtils
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.MenuSubHeaderAdapterBinding

class MenuSubHeaderAdapter(
    private val activity: Activity,
    private val headerList: List<Children>,
    private val onItemClicked: (Children, List<Children>, String, String) -> Unit
) : RecyclerView.Adapter<MenuSubHeaderAdapter.MyViewHolder>() {

    /**
     * Both fields are overwritten on each onCreateViewHolder, so they hold only the most recently
     * inflated row; each holder keeps its own binding for its row.
     */
    private lateinit var context: Context
    private lateinit var binding: MenuSubHeaderAdapterBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        // attachToParent is false because RecyclerView attaches the row view itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.menu_sub_header_adapter, parent, false
        )

        return MyViewHolder(binding)
    }//onCreateViewHolder


    inner class MyViewHolder(private val holderBinding: MenuSubHeaderAdapterBinding) :
        RecyclerView.ViewHolder(holderBinding.root) {

        fun setData(headerList: List<Children>, position: Int) {
            // The type match ignores case, so "Category" and "CATEGORY" both show the image, while
            // "link" hides it.
            if (headerList.get(position).type.equals("category", true)) {
                setImgHeaderVisibility(View.VISIBLE)
            } else {
                setImgHeaderVisibility(View.GONE)
            }
            holderBinding.txtHeader.text = headerList.get(position).name
        }

        private fun setImgHeaderVisibility(flag: Int) {
            holderBinding.imgHeader.visibility = flag
        }

        fun setOnClickData(
            onItemClicked: (Children, List<Children>, String, String) -> Unit,
            headerList: List<Children>,
            position: Int,
        ) {
            holderBinding.txtHeader.setTypeface(
                FontUtils.fromAsset(
                    activity,
                    activity.resources.getText(2131951671) as String
                )
            )
            // The listener is replaced on every bind, so a recycled row reports the entry it was
            // last bound to.
            holderBinding.llHeader.setOnClickListener {
                // Category page URL: menu base URL + stored locale + "/c/" + category id
                val url =
                    String().plus(MUAppConfig.SCAYLE_Menu_URL).plus(
                        Preferences.getInstance(ManUApplication.getInstance())
                            .getFromPrefs("STOREDLOCALE", "default")
                    ).plus("/c/")
                        .plus(headerList[position].categoryId)
                onItemClicked(
                    headerList[position],
                    headerList[position].children,
                    headerList[position].name,
                    url
                )
                LoggerUtils.d(
                    "holderBinding.llHeader12",
                    "...." + headerList[position].categoryId + "...-->" + url
                )
            }
        }
    }//MyViewHolder


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(headerList, position)
        holder.setOnClickData(onItemClicked, headerList, position)
    }//onBindViewHolder

    /**
     * An empty list yields no rows.
     */
    override fun getItemCount(): Int {
        return headerList.size
    }//getItemCount

}//MenuSubHeaderAdapter
