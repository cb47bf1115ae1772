/*
 * Shows a fixed list of VersionChanges groups in a RecyclerView, one row per group. Each row shows
 * the group's version and date, and holds a nested list that ChangesInnerAdapter builds from that
 * group's change strings. The adapter keeps no state of its own: getItemCount and onBindViewHolder
 * both read the private top-level changes list, so a new entry there shows up as another row.
 */
package com.pridevia.sportnews.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.databinding.RowChangesGroupBinding

class ChangesAdapter :
    RecyclerView.Adapter<ChangesAdapter.VH>() {

    inner class VH(private val binding: RowChangesGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VersionChanges) {
            binding.textView45.text = item.version
            binding.textView46.text = item.date
            // A new inner adapter is created on every bind, so a recycled row never keeps the
            // previous group's change lines.
            binding.rv.adapter = ChangesInnerAdapter(item.changes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            RowChangesGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int {
        return changes.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(changes[position])
    }
}


/**
 * This list is top-level and private to this file, so it is built once and shared by every
 * ChangesAdapter instance, and rows appear in list order.
 */
private val changes = listOf(
    VersionChanges(
        "نسخه: 4.0.0",
        "1404/06/06",
        listOf(

            "تغییرات رابط کاربری و تجربه کاربری",
            "امکان وارد شدن به ناحیه کاربری",
            "امکان مشاهده ویدئوها در سایز بزرگ",
            "اضافه شدن بخش ویدئوها شامل ویدئوهای ورزشی",
            "در این نسخه، آخرین خبری که در بازدید قبلی برنامه دیده اید، در لیست اخبار علامت گذاری شده است.",
            "کمرنگ شدن مطالب خوانده شده در لیست",
            "امکان دریافت روزانه ی صفحه اول روزنامه ها از طریق نوتیفیکیشن",
            "امکان لایک و دیسلایک نظرات کاربران",
            "رفع ایراد به خواب رفتن صفحه نمایش هنگام تماشای ویدئو",
            "رفع ایراد عدم نمایش اسلایدر اخبار ویژه",
            "رفع ایراد عدم نمایش مطالب نشان شده",
            "سازگاری با نسخه های جدید اندروید",
            "رفع ایرادات گزارش شده"
        )
    )
)
