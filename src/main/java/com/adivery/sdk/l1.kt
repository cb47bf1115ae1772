package com.adivery.sdk

import android.widget.ImageView

// Toggles a mute icon on an ImageView and reports each change.
class l1(
    imageView: ImageView,
    muted: Boolean,
    onMuteChanged: (isMuted: Boolean) -> Unit
) {

    // The image view that shows the mute state
    @JvmField
    val a: ImageView = imageView

    // Whether the sound is currently muted
    @JvmField
    var b: Boolean = muted

    // Called with the new muted state after each toggle
    @JvmField
    val c: (isMuted: Boolean) -> Unit = onMuteChanged

    /**
     * The icon is drawn before the click listener is set, so it matches the initial state before
     * any tap can flip it.
     */
    init {
        c()
        b()
    }

    // Sets the click listener that toggles the mute state
    fun b() {
        a.setOnClickListener { a() }
    }

    // Shows the icon for the current mute state
    fun c() {
        // When muted, the unmute icon is shown, and the mute icon otherwise.
        if (b) {
            a.setImageResource(R.drawable.adivery_ic_unmute)
        } else {
            a.setImageResource(R.drawable.adivery_ic_mute)
        }
    }

    // Flips the mute state, notifies the callback and updates the icon
    fun a() {
        // The state flips first, so the callback receives the new value rather than the old one.
        b = !b
        c.invoke(b)
        c()
    }

}
