/*
 * Lists top-level categories as tappable rows, each with a glyph drawn on a coloured circle. A tap
 * hands control back to the hosting ComListActivity, which must be the adapter's context because
 * the click casts it. Categories with no group end the selection. The others reopen the dialog
 * with their group, the full list and their id. The list must be non-null, because getItemCount
 * and binding dereference it with !!.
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
import com.pridevia.sportnews.data.model.ComCatsMainModel

class CatsAllAdapter(
    val mContext: Context,
    val list: ArrayList<ComCatsMainModel>?
) : RecyclerView.Adapter<CatsAllAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.iranSansTextView)
        val imageIcon: TextView = itemView.findViewById(R.id.menuIcons)
        val base: ConstraintLayout = itemView.findViewById(R.id.base)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.com_main_inner_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = list!![position].name
        // The icon is a font glyph given as a hex code point
        holder.imageIcon.text =
            list[position].icon.toInt(16).toChar().toString()

        // A new oval is built on each bind, so every row paints its own colour.
        val drawable = ShapeDrawable(OvalShape())
        // The value must be a format Color.parseColor accepts, such as "#FF5722"; otherwise it
        // throws IllegalArgumentException.
        drawable.paint.color = Color.parseColor(list[position].color)
        holder.imageIcon.background = drawable
        holder.imageIcon.setTextColor(Color.WHITE)
        holder.imageIcon.textSize = 20F

        // Categories without subgroups close the dialog, the others show their subgroups
        holder.base.setOnClickListener {
            // Passing the full list and the parent id lets the activity show the subgroups and
            // still go back to this level.
            if (list[position].group == null)
                (mContext as ComListActivity).closeCatDialog(
                    list[position].id,
                    list[position].name
                )
            else (mContext as ComListActivity).resumeCatDialogFromList(
                list[position].group!!,
                list, list[position].id
            )
        }
    }
}
