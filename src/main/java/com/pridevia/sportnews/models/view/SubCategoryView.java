/*
 * A CategoryBaseView that only passes its context to the parent constructor.
 */
package com.pridevia.sportnews.models.view;

import android.content.Context;

public class SubCategoryView extends CategoryBaseView {

    public SubCategoryView(Context context) {
        super(context);
    }

}
