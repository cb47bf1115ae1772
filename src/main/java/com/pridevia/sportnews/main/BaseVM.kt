package com.pridevia.sportnews.main

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named

/**
 * mFontSize reads the font-size setting at each call.
 */
@HiltViewModel
open class BaseVM @Inject constructor(@Named("font") val mFontSize: () -> Float) : ViewModel()
