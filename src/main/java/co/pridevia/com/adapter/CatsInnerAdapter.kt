/*
 * Lists the child categories of one group, each drawn like a top-level row with a hex glyph on a
 * coloured circle. Every tap ends the selection by calling closeCatDialog on the context with the
 * child's id and a display title, so the context must be a ComListActivity. Only the first row
 * gets special title handling.
 */
package co.pridevia.com.adapter

import android.content.Context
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
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.ComCatsChildModel

class CatsInnerAdapter(
    val context: Context,
    val list: ArrayList<ComCatsChildModel>
) : RecyclerView.Adapter<CatsInnerAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.iranSansTextView)
        val imageIcon: TextView = itemView.findViewById(R.id.menuIcons)
        val base: ConstraintLayout = itemView.findViewById(R.id.base)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.com_main_inner_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = list[position].name

        // The icon is a font glyph given as a hex code point
        holder.imageIcon.text =
            list[position].icon.toInt(16).toChar().toString()

        val drawable = ShapeDrawable(OvalShape())
        // The colour string must be parseable by Color.parseColor, such as "#2196F3", or binding
        // throws IllegalArgumentException.
        drawable.paint.color = Color.parseColor(list[position].color)
        holder.imageIcon.background = drawable
        holder.imageIcon.setTextColor(Color.WHITE)
        holder.imageIcon.textSize = 20F

        // The first item's title drops its 9-character prefix
        holder.base.setOnClickListener {
            (context as ComListActivity).closeCatDialog(
                list[position].id,
                if (position == 0) {
                    // For example, a 12-character name at position 0 keeps its last 3 characters.
                    // A name of 9 or fewer characters gets the fixed fallback title instead.
                    if (list[position].name.length > 9)
                        list[position].name.substring(9)
                    else
                        "سایر موضوعات"
                } else {
                    // Rows after the first pass their name unchanged.
                    list[position].name
                }
            )
        }
    }
}
