/*
 * Contract for a presenter that receives creation, with saved state and intent, and pause events.
 */
package com.pridevia.sportnews.ui.main

import android.content.Intent
import android.os.Bundle

interface MainPresenter {
    fun onCreate(savedInstanceState: Bundle?, intent: Intent?)
    fun onPause()
}
