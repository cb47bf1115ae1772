/*
 * Shows a fixed, position-indexed list of settings rows and turns each row tap into a change in
 * the shared Options state, usually followed by a UI refresh. Rows 0 to 4 get switch layouts whose
 * checked state is read from Options at bind time. Taps toggle a flag, recreate the hosting
 * SettingActivity, open another screen, change the title text size, or show a lazily built
 * font-picker dialog. Because of the activity casts, the adapter must be constructed with a
 * SettingActivity as its context.
 */
package com.pridevia.sportnews.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.model.SettingModel
import com.pridevia.sportnews.ui.setting.SetDefaultTabActivity
import com.pridevia.sportnews.ui.setting.SettingActivity
import com.mikepenz.iconics.view.IconicsImageView

import java.util.ArrayList

/**
 * Rows are identified only by their index, so the order of list must match the indices used in
 * getItemViewType and onBindViewHolder. fontSize starts from Options.fontSize and changes only
 * through the size rows 6 and 7.
 */
class SettingAdapter(private val mContext: Context,
                     private val list: ArrayList<SettingModel>,
                     private var fontSize: Float = Options.fontSize) : RecyclerView.Adapter<SettingAdapter.DefaultViewHolder>() {

    /**
     * Built on the first showChangeFontDialog call and reused after that, so the dialog's view
     * lookups and listeners are set up only once.
     */
    private lateinit var changeFontDialog: Dialog

    /**
     * The view type comes from getItemViewType: 1 gives a switch row, 2 gives a switch row with a
     * description, and anything else gives a plain icon-and-title row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultViewHolder {
        return when (viewType) {
            1 -> SwitchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_setting_2, parent, false))
            2 -> FullViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_setting_3, parent, false))
            else -> DefaultViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_setting_1, parent, false))
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: DefaultViewHolder, position: Int) {
        holder.iiv.icon = list[position].iiv
        holder.tvTitle.text = list[position].title
        // Every row title uses the adapter's current fontSize, so a rebind after a size change
        // resizes every title.
        holder.tvTitle.setTextSize(fontSize)

        // Only rows 0, 2 and 4 have this holder type, so only they show a description.
        if (holder is FullViewHolder) {
            holder.tvDescription.text = list[position].description
        }

        // These casts hold because positions 0 to 4 always map to view type 1 or 2, and
        // FullViewHolder extends SwitchViewHolder.
        when (position) {
            0 -> (holder as SwitchViewHolder).switchCompat.isChecked = Options.isAutoTheme
            1 -> (holder as SwitchViewHolder).switchCompat.isChecked = !Options.isDayMode
            2 -> (holder as SwitchViewHolder).switchCompat.isChecked = Options.isNotificationEnable
            3 -> (holder as SwitchViewHolder).switchCompat.isChecked = Options.isShowImages
            4 -> (holder as SwitchViewHolder).switchCompat.isChecked = Options.defaultTabPosition != Options.irTabsSize - 4
        }

        // The listener captures position at bind time, so it relies on the list never being
        // reordered without a full rebind.
        holder.base.setOnClickListener {
            when (position) {
                // Recreating the activity rebuilds the whole screen, so the switch does not need
                // to be flipped by hand here.
                0 -> {
                    App.countEvent("setting_auto_theme")
                    Options.toggleAutoTheme()

                    Options.setRecreated()
                    (mContext as SettingActivity).recreate()
                }
                1 -> {
                    App.countEvent("setting_night_day_mode")
                    Options.toggleDayMode()
                    Options.setRecreated()
                    (mContext as SettingActivity).recreate()
                }
                // Only the stored flag changes, with no recreate, so the visible switch is toggled
                // by hand to keep it in step with Options.
                2 -> {
                    App.countEvent("setting_disable_enable_notification")
                    Options.toggleEnableNotification()
                    (holder as SwitchViewHolder).switchCompat.toggle()
                }
                3 -> {
                    App.countEvent("setting_disable_enable_images")
                    Options.toggleShowImages()
                    Options.setRecreated()
                    (holder as SwitchViewHolder).switchCompat.toggle()
                }
                4 -> {
                    App.countEvent("setting_set_default_tab")
                    mContext.startActivity(Intent(mContext, SetDefaultTabActivity::class.java))
                }
                5 -> {
                    App.countEvent("setting_change_font_dialog_clicked")
                    showChangeFontDialog()
                }
                6 -> {
                    // The size is bounded at 22 on this row and 8 on the next one, and a tap at a
                    // bound is ignored without counting an event.
                    if (Options.fontSize == 22f) return@setOnClickListener
                    App.countEvent("setting_font_size_increased")
                    Options.increaseFontSize()
                    fontSize = Options.fontSize
                    // The new size is copied into the adapter field before the full rebind,
                    // because onBindViewHolder reads the field and not Options.
                    this.notifyDataSetChanged()
                }
                7 -> {
                    if (Options.fontSize == 8f) return@setOnClickListener
                    App.countEvent("setting_font_size_decreased")
                    Options.decreaseFontSize()
                    fontSize = Options.fontSize
                    this.notifyDataSetChanged()
                }
                // Opens the system's app-details screen for this package, built from a "package"
                // scheme URI holding the app's own package name.
                8 -> {
                    App.countEvent("setting_clear_cache")
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", mContext.packageName, null)
                    (mContext as SettingActivity).startActivity(intent)
                }
            }
        }
    }

    private fun showChangeFontDialog() {
        // A dialog built earlier is shown again as it is.
        if (this::changeFontDialog.isInitialized) {
            changeFontDialog.show()
            return
        }

        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_change_font)
        with(dialog.window) {
            this?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            this?.apply {
                attributes.gravity = Gravity.BOTTOM
                // AND-ing with the inverted bit clears only FLAG_DIM_BEHIND, so the screen behind
                // the bottom-anchored, full-width panel is not dimmed, and every other window flag
                // stays as it was.
                attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            }
        }

        changeFontDialog = dialog

        dialog.findViewById<TextView>(R.id.tv_setting_iransans).setOnClickListener {
            // Choosing the font that is already active does nothing. The other option uses the
            // opposite startsWith test, so each tap does real work in exactly one of the two
            // listeners.
            if (Options.fontName.startsWith("iransans")) return@setOnClickListener
            App.countEvent("setting_font_changed_sans")
            Options.setIransans()
            Options.setRecreated()
            changeFontDialog.dismiss()
            (mContext as SettingActivity).recreate()
        }

        changeFontDialog.findViewById<TextView>(R.id.tv_setting_iranyekan).setOnClickListener {
            if (!Options.fontName.startsWith("iransans")) return@setOnClickListener
            App.countEvent("setting_font_changed_yekan")
            Options.setIranyekan()
            Options.setRecreated()
            changeFontDialog.dismiss()
            (mContext as SettingActivity).recreate()
        }

        changeFontDialog.show()
    }

    /**
     * Positions 0, 2 and 4 get the described switch layout, positions 1 and 3 get the plain switch
     * layout, and positions 5 and above get the default row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            1, 3 -> 1
            0, 2 -> 2
            4 -> 2
            else -> 0
        }
    }

    /**
     * The holders form a chain, Default to Switch to Full, so each richer row still exposes the
     * base fields that onBindViewHolder sets on every row.
     */
    open inner class DefaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iiv: IconicsImageView = itemView.findViewById(R.id.iiv_item_setting)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_item_setting)
        val base: ConstraintLayout = itemView.findViewById(R.id.item_setting_base)
    }

    open inner class SwitchViewHolder(itemView: View) : DefaultViewHolder(itemView) {
        val switchCompat: SwitchCompat = itemView.findViewById(R.id.switch_item_setting)
    }

    inner class FullViewHolder(itemView: View) : SwitchViewHolder(itemView) {
        val tvDescription: TextView = itemView.findViewById(R.id.tv_item_setting_des)
    }
}
