/*
 * Callbacks the presenter uses to deliver the two column adapters or report a failed load.
 */
package com.pridevia.sportnews.ui.pishkhan.newspaper

import com.pridevia.sportnews.adapter.NewspaperAdapter

interface NewspaperView {
    fun setNewspaperAdapter(
        leftAdapter: NewspaperAdapter,
        rightAdapter: NewspaperAdapter
    )

    fun onFailure()

}
