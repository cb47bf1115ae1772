/*
 * A category row that behaves exactly like CategoryBaseView and adds only its own type.
 */
package com.pridevia.sportnews.models.view;

import android.content.Context;

public class CategoryView extends CategoryBaseView {

    public CategoryView(Context context) {
        super(context);
    }

}
