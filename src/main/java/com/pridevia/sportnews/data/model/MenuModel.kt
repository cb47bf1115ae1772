/*
 * Names a menu entry with a nullable FontAwesome icon and a nullable font icon string.
 */
package com.pridevia.sportnews.data.model

import com.mikepenz.fontawesome_typeface_library.FontAwesome

class MenuModel(
    val iivIcon: FontAwesome.Icon?,
    val fontIcon: String?,
    val name: String
)
