package com.pridevia.sportnews.helper

import android.animation.ObjectAnimator
import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pridevia.sportnews.data.model.NewsContent
import com.pridevia.sportnews.ui.VideoViewHolder

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

/**
 * Sizes are in sp, as the font-size setting stores them.
 */
fun TextView.setFontSize(size: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}

/**
 * While loading, the button gives its place to the progress and takes no clicks.
 */
fun setButtonLoading(isLoading: Boolean, button: TextView, progress: View) {
    button.isEnabled = !isLoading
    button.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    progress.visibility = if (isLoading) View.VISIBLE else View.GONE
}

/**
 * A recycled video row drops its pending cover load; with clearImages every recycled row's images
 * are cleared too.
 */
fun RecyclerView.addMyRecyclerListener(clearImages: Boolean? = false) {
    addRecyclerListener { holder ->
        (holder as? VideoViewHolder)?.unbind()
        if (clearImages == true) clearImages(holder.itemView)
    }
}

private fun clearImages(view: View) {
    if (view is ImageView) Glide.with(view.context.applicationContext).clear(view)
    else if (view is android.view.ViewGroup) for (i in 0 until view.childCount) clearImages(view.getChildAt(i))
}

/**
 * The count fades out, changes and fades back in.
 */
fun animateCommentCount(textView: TextView, text: String) {
    ObjectAnimator.ofFloat(textView, View.ALPHA, 1f, 0f).apply {
        duration = 150
        doOnEnd {
            textView.text = text
            ObjectAnimator.ofFloat(textView, View.ALPHA, 0f, 1f).setDuration(150).start()
        }
    }.start()
}

private fun ObjectAnimator.doOnEnd(action: () -> Unit) = addListener(object : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: android.animation.Animator) = action()
})

/**
 * The text of a content block; its "a" children become links to their href.
 */
fun TextView.setTextAndLink(content: NewsContent) {
    val builder = SpannableStringBuilder(content.text ?: "")
    content.children?.forEach { child ->
        val start = builder.length
        builder.append(child.text ?: "")
        val href = child.attr?.href
        if (child.tag == "a" && !href.isNullOrEmpty())
            builder.setSpan(URLSpan(href), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = builder
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Full screen (the video player): the system bars hide until swiped in.
 */
fun hideSystemUI(activity: Activity, view: View, isDark: Boolean) {
    WindowInsetsControllerCompat(activity.window, view).let {
        it.hide(WindowInsetsCompat.Type.systemBars())
        it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        it.isAppearanceLightStatusBars = !isDark
    }
}

fun showSystemUI(activity: Activity, view: View, isDark: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    WindowInsetsControllerCompat(activity.window, view).let {
        it.show(WindowInsetsCompat.Type.systemBars())
        it.isAppearanceLightStatusBars = !isDark
        it.isAppearanceLightNavigationBars = !isDark
    }
}
