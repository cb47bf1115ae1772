/*
 * Turns the category list into grid cells. Each bind sets the name, draws the icon as a single
 * font character on a new circle filled with the category colour, and sets a click listener. A
 * click counts an analytics event and opens ComListActivity for the category, passing its id and
 * name under the Options extra keys.
 */
package co.pridevia.com.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.pridevia.com.mvp.list.ComListActivity
import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.ComCatsMainModel

/**
 * The classified-ads home grid: one cell per category (icon-font glyph on a coloured circle, name);
 * a tap opens the ad list of that category.
 */
class MainPageAdapter(val list: ArrayList<ComCatsMainModel>) : RecyclerView.Adapter<MainPageAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.iranSansTextView)
        val imageIcon: TextView = itemView.findViewById(R.id.menuIcons)
        val base: ConstraintLayout = itemView.findViewById(R.id.base)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.com_main_inner_item, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cat = list[position]
        holder.textView.text = cat.name
        // The icon is a font glyph given as a hex code point, as in CatsAllAdapter
        holder.imageIcon.text = cat.icon.toInt(16).toChar().toString()
        // Color.parseColor takes strings such as "#4CAF50" and throws IllegalArgumentException on
        // an unknown format. A new drawable is made on each bind, so recycled cells never share a
        // paint colour.
        holder.imageIcon.background = ShapeDrawable(OvalShape()).apply { paint.color = Color.parseColor(cat.color) }
        holder.imageIcon.setTextColor(Color.WHITE)
        // The listener is set on the base layout, not the whole item view.
        holder.base.setOnClickListener {
            App.countEvent("com_main_category_clicked")
            val context = holder.itemView.context
            // The row's own context starts the activity, so the adapter needs no context of its
            // own.
            context.startActivity(Intent(context, ComListActivity::class.java).putExtra(Options.extra_id, cat.id).putExtra(Options.extra_name, cat.name))
        }
    }
}
