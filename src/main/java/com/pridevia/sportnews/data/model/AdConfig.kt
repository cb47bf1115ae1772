/*
 * Holds an integer v alongside a list of Config entries.
 */
package com.pridevia.sportnews.data.model

import java.util.ArrayList

data class AdConfig(
    val v: Int,
    val config: ArrayList<Config>
)
