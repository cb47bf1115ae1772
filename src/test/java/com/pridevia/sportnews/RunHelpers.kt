package com.pridevia.sportnews

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/*
 * Small helpers for tests that restart the app or look at the pictures it shows (profile, settings).
 */

/**
 * The app starts again in the same test: this activity ends and MainActivity is launched anew,
 * reading what the stores hold.
 */
fun AppRun.restart(): AppRun {
    controller.pause().stop().destroy()
    return launch()
}

/** The colour (RGB) drawn at the middle of a view; pictures are drawn only with GraphicsMode NATIVE. */
fun View.centreColour(): Int {
    if (width == 0 || height == 0) return 0
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap.getPixel(width / 2, height / 2) and 0xFFFFFF
}

/** The solid colour (RGB) of the stand-in's picture number n (an avatar i is 20 + i, a news cover its id). */
fun standInColour(n: Int) = java.awt.Color.HSBtoRGB((n * 0.161f) % 1f, 0.55f, 0.8f) and 0xFFFFFF

/** Two colours that differ by no more than a little per channel (scaling and rounding). */
fun sameColour(a: Int, b: Int) = (0..16 step 8).all { Math.abs((a shr it and 0xFF) - (b shr it and 0xFF)) <= 3 }
