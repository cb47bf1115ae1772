/*
 * Groups the sport category list and the com category list together.
 */
package com.pridevia.sportnews.data.model

import java.util.ArrayList

data class AppDataModel(
    val sport: ArrayList<SportCatsModel>,
    val com: ArrayList<ComCatsMainModel>
)
