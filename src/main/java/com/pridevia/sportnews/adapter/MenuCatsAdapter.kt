/*
 * Shows the category names from Options as menu rows, giving the first four a one-character glyph.
 * Tapping a row switches MainActivity's pager to that category's page.
 */
package com.pridevia.sportnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.ui.main.MainActivity

class MenuCatsAdapter : RecyclerView.Adapter<MenuCatsAdapter.ViewHolder>() {

    private val list: ArrayList<String> = Options.menuCategoryList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuCatsAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_cat, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MenuCatsAdapter.ViewHolder, position: Int) {

        holder.name.text = list[position]
        // Rows 0 to 3 get a single-character string in the icon TextView. Rows from 4 on show an
        // empty string.
        holder.icon.text = when (position) {
            0 -> "o"
            1 -> "x"
            2 -> "y"
            3 -> "b"
            else -> ""
        }

        // Categories map to pager pages counted down from the end. With irTabsSize 10, position 0
        // opens page 5 and position 2 opens page 3. The context is cast to MainActivity, so this
        // adapter works only inside that activity.
        holder.base.setOnClickListener {
            App.countEvent("menu_news_category_selected")
            (holder.context as MainActivity).setViewPagerCurrentItem(Options.irTabsSize - 5 - position)
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_menuItem_name)
        val icon: TextView = itemView.findViewById(R.id.tv_menuItem_icon)
        val base: ConstraintLayout = itemView.findViewById(R.id.cl_menu)
        val context: Context
            get() = itemView.context
    }

}
