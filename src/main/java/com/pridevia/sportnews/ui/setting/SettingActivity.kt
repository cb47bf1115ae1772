/*
 * Builds a fixed, ordered list of nine settings rows, each with a themed icon, a title and
 * sometimes a description, and hands it to SettingAdapter in a vertical RecyclerView. The icon
 * colour is looked up once from the current theme in onCreate and reused for every row. The list
 * is built only in onCreate. onResume only asks the adapter to rebind that same list, so the rows
 * can show anything that changed while another screen was on top. The back icon closes the screen.
 */
package com.pridevia.sportnews.ui.setting

import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.R
import com.pridevia.sportnews.adapter.SettingAdapter
import com.pridevia.sportnews.data.model.SettingModel
import com.pridevia.sportnews.ui.base.BaseActivity
import com.mikepenz.fontawesome_typeface_library.FontAwesome
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.view.IconicsImageView

class SettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        // Stores the banner view in ivBanner; nothing else in this class reads it.
        ivBanner = findViewById<AppCompatImageView>(R.id.iv_banner)

        // The attribute is resolved with reference resolution on, and only resourceId is read
        // below. The theme must therefore map this attribute to a colour resource rather than a
        // literal colour; otherwise ContextCompat.getColor receives 0 and throws.
        val attr_backVeryHighlightReverse = TypedValue()
        theme.resolveAttribute(R.attr.attr_backVeryHighlightReverse, attr_backVeryHighlightReverse, true)


        // Insertion order is the row order on screen. Rows one, three and five use the
        // three-argument constructor with a description, and the other six pass only an icon and a
        // title. Every icon is drawn at 20 dp in the same theme colour.
        val list = ArrayList<SettingModel>()
        //setting 1          تعیین خودکار تم
        list.add(
            SettingModel(
                IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_swap_horiz)

                    .color(ContextCompat.getColor(this, attr_backVeryHighlightReverse.resourceId)).sizeDp(20),
                "تغییر تم اتوماتیک",
                "با فعال کردن این گزینه جهت کمتر اذیت شدن چشمان شما اپلیکیشن به صورت اتوماتیک حال مطالعه در شب را فعال می کند."
            )
        )

        //setting 2      مطالعه در شب
        list.add(
            SettingModel(
                IconicsDrawable(this).icon(FontAwesome.Icon.faw_moon)

                    .color(ContextCompat.getColor(this, attr_backVeryHighlightReverse.resourceId)).sizeDp(20),
                "مطالعه در شب"
            )
        )

        //setting 3        دریافت اخبار مهم
        list.add(
            SettingModel(
                IconicsDrawable(this)
                    .icon(GoogleMaterial.Icon.gmd_notifications)
                    .color(ContextCompat.getColor(this, attr_backVeryHighlightReverse.resourceId)).sizeDp(20),
                "دریافت اخبار مهم",
                "با فعال کردن این گزینه مهمترین اخبار روز ایران و جهان و جالب ترین مطالب و مقالات از طریق نوتیفیکیشن برای شما ارسال خواهد شد."
            )
        )

        //setting 4        نمایش تصاویر در لیست
        list.add(
            SettingModel(
                IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_photo_library)
                    .color(ContextCompat.getColor(this, attr_backVeryHighlightReverse.resourceId)).sizeDp(20),
                "نمایش تصاویر در لیست"
            )
        )

        //setting 5        انتخاب دسته بندی پیش فرض
        list.add(
            SettingModel(
                IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_star)
                    .color(ContextCompat.getColor(this, attr_backVeryHighlightReverse.resourceId)).sizeDp(20),
                "انتخاب دسته بندی پیش فرض",
                "با تغییر دادن این گزینه، در ورود های بعدی شما به اپلیکیشن دسته بندی مورد نظرتان به عنوان تب پیش فرض نمایش داده خواهد شد."
            )
        )

        //setting 6        انتخاب فونت پیش فرض
        list.add(
            SettingModel(
                IconicsDrawable(this).icon(FontAwesome.Icon.faw_font)
                    .color(ContextCompat.getColor(this, attr_backVeryHighlightReverse.resourceId)).sizeDp(20),
                "انتخاب فونت پیش فرض"
            )
        )

        //setting 7        افزایش سایز فونت
        list.add(
            SettingModel(
                IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_expand_less)
                    .color(ContextCompat.getColor(this, attr_backVeryHighlightReverse.resourceId)).sizeDp(20),
                "افزایش سایز فونت"
            )
        )

        //setting 8              کاهش سایز فونت
        list.add(
            SettingModel(
                IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_expand_more)
                    .color(ContextCompat.getColor(this, attr_backVeryHighlightReverse.resourceId)).sizeDp(20),
                "کاهش سایز فونت"
            )
        )

        //setting 9              پاک کردن حافظه موقت
        list.add(
            SettingModel(
                IconicsDrawable(this).icon(GoogleMaterial.Icon.gmd_delete)
                    .color(ContextCompat.getColor(this, attr_backVeryHighlightReverse.resourceId)).sizeDp(20),
                "پاک کردن حافظه موقت"
            )
        )


        //adapters
        findViewById<RecyclerView>(R.id.rv_setting).run {
            layoutManager = LinearLayoutManager(this@SettingActivity, RecyclerView.VERTICAL, false)
            // The adapter gets the activity as its context and the same list built above, so the
            // row order fixed there is the order it shows.
            adapter = SettingAdapter(this@SettingActivity, list)

        }

        findViewById<IconicsImageView>(R.id.iiv_pishkhan_back).setOnClickListener {
            finish()
        }
    }

    /**
     * Each time the screen comes back to the front, notifyDataSetChanged makes every visible row
     * bind again from the same list, which is not rebuilt here.
     */
    override fun onResume() {
        super.onResume()
        val rvSetting = findViewById<RecyclerView>(R.id.rv_setting)
        // The null check covers a missing view or adapter. The cast assumes the adapter is still
        // the SettingAdapter set in onCreate.
        if (rvSetting?.adapter != null) {
            (rvSetting.adapter as SettingAdapter).notifyDataSetChanged()
        }
    }
}
