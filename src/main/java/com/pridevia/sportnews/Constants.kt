/*
 * Build flags; MARKET_NAME selects one of the three store names.
 */
package com.pridevia.sportnews

const val MODE_TEST = false
const val GOOGLE_PLAY = "Google"
const val CAFE_BAZAR = "Bazaar"
const val MYKET = "Myket"

const val MARKET_NAME = CAFE_BAZAR // Change it
