/*
 * Builds a fixed menu of seven entries and runs a different action for each tapped position. The
 * first three entries switch MainActivity's pager to the last three pages. The others call
 * rateApp, start BugReportActivity, or call shareApp or startCallUs. Every tap logs its own
 * analytics event first. Click handling is keyed by position, so reordering the entries in init
 * means reordering the when branches to match.
 */
package com.pridevia.sportnews.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.MenuModel
import com.pridevia.sportnews.ui.BugReportActivity
import com.pridevia.sportnews.ui.main.MainActivity
import com.mikepenz.fontawesome_typeface_library.FontAwesome
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.view.IconicsImageView

class MenuItemsAdapter : RecyclerView.Adapter<MenuItemsAdapter.ViewHolder>() {

    /**
     * The list is filled once in init. The second MenuModel argument is null for all seven
     * entries, and only iivIcon and name are read.
     */
    private val menuList: ArrayList<MenuModel> = ArrayList()
    /**
     * Size in dp passed to sizeDp for every menu icon.
     */
    private val iconSize = 20

    init {
        menuList.add(MenuModel(FontAwesome.Icon.faw_table, null, "جدول ها"))
        menuList.add(MenuModel(FontAwesome.Icon.faw_object_group, null, "پیشخوان"))
        menuList.add(MenuModel(FontAwesome.Icon.faw_bookmark2, null, "نشان شده‌ها"))
        menuList.add(MenuModel(FontAwesome.Icon.faw_star2, null, "نظر به برنامه"))
        menuList.add(MenuModel(FontAwesome.Icon.faw_bug, null, "گزارش خطا"))
        menuList.add(MenuModel(FontAwesome.Icon.faw_share_alt, null, "معرفی به دوستان"))
        menuList.add(MenuModel(FontAwesome.Icon.faw_comment, null, "ارتباط با ما"))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.name.text = menuList[position].name
        // iivIcon is asserted non-null. Each bind builds a new drawable tinted with the colour
        // cached in the holder.
        holder.icon.icon = IconicsDrawable(holder.context).icon(menuList[position].iivIcon!!).color(holder.iconColor).sizeDp(iconSize)

        holder.base.setOnClickListener {
            // The when has no else branch, so a position above 6 would do nothing.
            when (position) {
                // With irTabsSize 10 this entry opens page 7, and entries 1 and 2 open pages 8 and
                // 9. Every branch casts the context to MainActivity, so the menu must live inside
                // that activity.
                0 -> {
                    App.countEvent("menu_com_selected")
                    (holder.context as MainActivity).setViewPagerCurrentItem(Options.irTabsSize - 3)
                }
                1 -> {
                    App.countEvent("menu_pishkhan_selected")
                    (holder.context as MainActivity).setViewPagerCurrentItem(Options.irTabsSize - 2)
                }
                2 -> {
                    App.countEvent("menu_favs_selected")
                    (holder.context as MainActivity).setViewPagerCurrentItem(Options.irTabsSize - 1)
                }
                3 -> {
                    App.countEvent("menu_rate_selected")
                    (holder.context as MainActivity).rateApp(true)
                }
                4 -> {
                    App.countEvent("menu_bug_reporter_selected")
                    (holder.context as MainActivity).startActivity(Intent(holder.context, BugReportActivity::class.java))
                }
                5 -> {
                    App.countEvent("menu_share_selected")
                    (holder.context as MainActivity).shareApp()
                }
                6 -> {
                    App.countEvent("menu_call_us_selected")
                    (holder.context as MainActivity).startCallUs()
                }
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_menuItem)
        val icon: IconicsImageView = itemView.findViewById(R.id.iiv_menuItem)
        val base: ConstraintLayout = itemView.findViewById(R.id.cl_menu)
        /**
         * The colour is resolved once, when the holder is created. context is a getter with no
         * backing field, so reading it before its declaration is fine.
         */
        val iconColor = ContextCompat.getColor(context, R.color.gray_vasat)
        val context: Context
            get() = itemView.context
    }

}
