/*
 * Shows one image URL per row, loading each with Glide while a progress bar is visible and
 * switching to a broken-image icon if the load fails. Tapping a row opens PhotoViewerActivity with
 * the whole totalList and the tapped image's index within it. Two instances can share one
 * totalList: a left one counts from zero, and a right one offsets its positions by leftSize, so
 * its list must hold the items that follow the first leftSize entries.
 */
package com.pridevia.sportnews.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.App
import com.pridevia.sportnews.GlideApp
import com.pridevia.sportnews.R
import com.pridevia.sportnews.ui.photoViewer.PhotoViewerActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.Serializable
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * list is what the rows show and totalList is what the viewer receives; leftSize is read only when
 * isLeft is false and must then be non-null.
 */
class NewspaperAdapter(val list: ArrayList<String>, private val totalList: ArrayList<String>, private val isLeft: Boolean, private val leftSize: Int?) :
        RecyclerView.Adapter<NewspaperAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_newspaper, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind shows the spinner again, because a recycled row may still show the state of an
        // earlier load.
        holder.loading.visibility = View.VISIBLE
        GlideApp.with(holder.context).load(list[position]).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                holder.loading.visibility = View.GONE
                holder.failed.visibility = View.VISIBLE
                GlideApp.with(holder.context).load(R.drawable.ic_broken).into(holder.failed)
                // Returning false leaves Glide's own failure handling in place, and the failed
                // view added here shows the outcome.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                holder.failed.visibility = View.GONE
                holder.loading.visibility = View.GONE
                return false
            }
        }).into(holder.iv)
        holder.base.setOnClickListener {
            val pos = position
            // POS is sent as a string, so for a right-hand adapter with leftSize 3, the row at
            // position 1 sends "4".
            App.countEvent("pishkhan_newspaper_maximized")
            // Items of the right-hand list follow the left-hand ones in totalList
            holder.context.startActivity(Intent(holder.context, PhotoViewerActivity::class.java).putExtra("IMAGES", totalList as Serializable).putExtra("POS", if (isLeft) pos.toString() else (leftSize!! + pos).toString()))
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv: ImageView = itemView.findViewById(R.id.iv_newspaper)
        val failed: ImageView = itemView.findViewById(R.id.iv_newspaper_failed)
        val loading: MaterialProgressBar = itemView.findViewById(R.id.mpb_newspaper)
        val context: Context
            get() = itemView.context
        val base: ConstraintLayout = itemView.findViewById(R.id.base)
    }

}
