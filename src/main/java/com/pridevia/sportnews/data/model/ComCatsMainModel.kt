/*
 * Adds a nullable, reassignable group list to ComCatsChildModel, passing its four fields up.
 */
package com.pridevia.sportnews.data.model

import java.util.ArrayList

class ComCatsMainModel(
    id: String,
    name: String,
    icon: String,
    color: String,
    var group: ArrayList<ComCatsChildModel>?
) : ComCatsChildModel(id, name, icon, color)
