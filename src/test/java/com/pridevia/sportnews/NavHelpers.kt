package com.pridevia.sportnews

import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView

/*
 * A small helper for tests that move between screens: the nav controller names the new destination
 * at once, while its fragment comes a moment later.
 */

/** Waits until the destination's own fragment is the screen shown and has resumed. */
fun AppRun.waitForScreen(destination: Int, timeoutMs: Long = 10000) {
    waitUntil(timeoutMs, "screen ${activity.resources.getResourceEntryName(destination)}") {
        val current = activity.findNavController(R.id.fragment).currentDestination
        val shown = runCatching { screen() }.getOrNull()
        current?.id == destination && shown != null && shown.isResumed &&
            (current as? FragmentNavigator.Destination)?.className == shown.javaClass.name
    }
}

/** Launches the app and waits for the first page of the home list. */
fun AppRun.openHome() {
    launch()
    waitForScreen(R.id.homeFragment)
    waitUntil(what = "home list") { inScreen<RecyclerView>(R.id.rv).newsIds().size >= 15 }
}
