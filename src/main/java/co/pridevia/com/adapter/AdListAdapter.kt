/*
 * Shows a list of ads followed by one extra footer row that drives paging. Binding the footer asks
 * the presenter for another page with getNewsList(1) unless isEnded is set. When getListFail is
 * set, the footer shows a refresh icon instead, and tapping it asks again with getNewsList(2). The
 * public flags isEnded and getListFail are shared with the caller, and the footer reads them only
 * when it is bound. Ad rows show text, a discount badge and an image, and tapping one opens one of
 * two detail activities.
 */
package co.pridevia.com.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.pridevia.com.model.AdsListModel
import co.pridevia.com.mvp.detail.FreeAdActivity
import co.pridevia.com.mvp.detail.SpecialAdActivity
import co.pridevia.com.mvp.list.ComListPresenter
import com.pridevia.sportnews.GlideApp
import com.pridevia.sportnews.R
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class AdListAdapter(
    private val mContext: Context,
    val list: ArrayList<AdsListModel>,
    private val presenter: ComListPresenter,
    var isEnded: Boolean,
    var getListFail: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The extra last position holds the loading / retry footer
    override fun getItemViewType(position: Int): Int {
        // For example, with 3 ads, positions 0 to 2 are ads (type 1) and position 3 is the footer
        // (type 0).
        return if (position == list.size) 0
        else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_magazine_loading, parent, false)
            holder = LoadingViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.com_ads_item, parent, false)
            holder = SpecialViewHolder(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        // The extra row means the footer always exists. An empty list gives a count of 1, the
        // footer alone.
        return list.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = holder.itemViewType

        if (itemViewType == 0) {
            val vh: LoadingViewHolder = holder as LoadingViewHolder

            // Each time the footer is bound with no failure and more data pending, another page
            // request is sent. So scrolling to the end is what loads more.
            if (!getListFail) {
                if (!isEnded) {
                    presenter.getNewsList(1)
                } else {
                    setGone(vh.animLoading)
                }
            } else {
                // On failure the spinner fades out and the refresh icon fades in. The click
                // listener is set on every failed bind and replaces any earlier one.
                setGone(vh.animLoading)
                setVisible(vh.iivRefresh)
                vh.iivRefresh.setOnClickListener {
                    // The flag is cleared before the request so a later rebind of the footer takes
                    // the loading branch rather than showing refresh again.
                    getListFail = false
                    setGone(vh.iivRefresh)
                    setVisible(vh.animLoading)
                    presenter.getNewsList(2)
                }
            }

        } else {
            val vh: SpecialViewHolder = holder as SpecialViewHolder


            vh.tvTitle.text = list[position].title
            vh.tvAddress.text = list[position].address
            vh.tvPhone.text = list[position].phone

            // Both branches set visibility explicitly because holders are recycled, so a row
            // without a discount must hide a badge left over from an earlier row.
            if (list[position].discount != 0) {
                vh.icDiscont.visibility = View.VISIBLE
                vh.tvDiscount.visibility = View.VISIBLE
                val discount = list[position].discount
                vh.tvDiscount.text = discount.toString() + "%"
                // Bands are: below 20 gives badge1, 20 to 39 gives badge2, 40 to 59 gives badge3,
                // and 60 or more gives badge4. For example, 45 falls to badge3; a negative value
                // takes badge1.
                when {
                    discount < 20 -> vh.icDiscont.setImageResource(R.drawable.com_badge1)
                    discount < 40 -> vh.icDiscont.setImageResource(R.drawable.com_badge2)
                    discount < 60 -> vh.icDiscont.setImageResource(R.drawable.com_badge3)
                    else -> vh.icDiscont.setImageResource(R.drawable.com_badge4)
                }
            } else {
                vh.icDiscont.visibility = View.GONE
                vh.tvDiscount.visibility = View.GONE
            }


            // An empty image string loads the placeholder drawable directly, and the placeholder
            // and error settings cover loading and failed URLs.
            GlideApp.with(mContext)
                .load(if (list[position].image.isNotEmpty()) list[position].image else R.drawable.place_holder)
                .placeholder(R.drawable.place_holder)
                .error(R.drawable.place_holder)
                .into(vh.image)

            // Ads without an image open the free ad page, the others the special ad page
            vh.base.setOnClickListener {
                if (list[position].image.isEmpty())
                    // Both detail pages receive the ad id under the extra key "ID".
                    mContext.startActivity(
                        Intent(
                            mContext,
                            FreeAdActivity::class.java
                        ).putExtra("ID", list[position].id)
                    )
                else mContext.startActivity(
                    Intent(
                        mContext,
                        SpecialAdActivity::class.java
                    ).putExtra("ID", list[position].id)
                )
            }
        }
    }

    /**
     * The view stays in the layout during the 300 ms fade and is set GONE only in the end action.
     */
    private fun setGone(view: View) {
        view.animate().alpha(0F).setDuration(300).withEndAction {
            view.visibility = View.GONE
        }
    }

    /**
     * Visibility is set to VISIBLE only in the end action, after the 300 ms alpha animation.
     */
    private fun setVisible(view: View) {
        view.animate().alpha(1F).setDuration(300).withEndAction {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * The view lookups run once per inflated row, and onBindViewHolder reuses them for every ad
     * bound to that row.
     */
    private inner class SpecialViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvTitle: TextView = itemView.findViewById(R.id.iranSansTextView2)
        internal val tvAddress: TextView = itemView.findViewById(R.id.iranSansTextView21)
        internal val tvPhone: TextView = itemView.findViewById(R.id.iranSansTextView22)
        internal val image: ImageView = itemView.findViewById(R.id.imageView2)
        internal val base: ConstraintLayout = itemView.findViewById(R.id.base2)
        internal val icDiscont: ImageView = itemView.findViewById(R.id.ic_discount)
        internal val tvDiscount: TextView = itemView.findViewById(R.id.iranSansTextView8)
    }

    /**
     * setGone and setVisible swap these two views; at most one is meant to show at a time.
     */
    inner class LoadingViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val animLoading: MaterialProgressBar = itemView.findViewById(R.id.anim_loading)
        val iivRefresh: ImageView = itemView.findViewById(R.id.iiv_refresh)
    }
}
