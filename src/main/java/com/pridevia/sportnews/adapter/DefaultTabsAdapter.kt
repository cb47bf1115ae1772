/*
 * Lists the news categories as radio rows, with one extra row first, so the user can pick the tab
 * shown by default. Tapping a row writes the choice to Options and redraws the list so that only
 * that row's radio is checked.
 */
package com.pridevia.sportnews.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R

class DefaultTabsAdapter : RecyclerView.Adapter<DefaultTabsAdapter.ViewHolder>() {

    // list position of the stored default tab, which is kept as a tab index counted from the end
    private var defaultPosition = Options.irTabsSize - Options.defaultTabPosition - 4

    private val catList = Options.menuCategoryList

    /**
     * Putting the label row at index 0 shifts every category down one list position, and the tab
     * arithmetic below counts on that shift.
     */
    init {
        catList.add(0, "همه مطالب")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_set_default_tab, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return catList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = catList[position]
        holder.title.setOnClickListener {
            App.countEvent("DEFAULT_TAB_SET")
            defaultPosition = position
            // This is the inverse of the formula used for defaultPosition. With irTabsSize 10,
            // tapping row 2 stores 10 - 2 - 4 = 4, and reading it back gives 10 - 4 - 4 = 2.
            // notifyDataSetChanged then rebinds every row, which clears the old radio.
            Options.defaultTabPosition = Options.irTabsSize - position - 4
            notifyDataSetChanged()
        }
        holder.radio.isChecked = position == defaultPosition
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_setDefaultTab)
        val radio: RadioButton = itemView.findViewById(R.id.radioButton)
    }

}
