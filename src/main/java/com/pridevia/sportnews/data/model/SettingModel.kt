/*
 * Pairs an IconicsDrawable and title with an optional description that defaults to null.
 */
package com.pridevia.sportnews.data.model

import com.mikepenz.iconics.IconicsDrawable

class SettingModel(val iiv: IconicsDrawable, val title: String, val description: String? = null)
