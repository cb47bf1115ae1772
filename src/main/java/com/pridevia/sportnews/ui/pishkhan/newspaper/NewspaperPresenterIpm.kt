/*
 * Loads the newspaper body in a global coroutine and pulls out every image URL ending in jpg or
 * png. It splits those URLs into a left and a right adapter for the view. On an error result the
 * view's `onFailure` is called. A success with a null body, or with no matching URLs, returns
 * without calling the view.
 */
package com.pridevia.sportnews.ui.pishkhan.newspaper

import com.pridevia.sportnews.App
import com.pridevia.sportnews.adapter.NewspaperAdapter
import com.pridevia.sportnews.data.WebServiceResult

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewspaperPresenterIpm(private val view: NewspaperView , private val model: NewspaperModel) : NewspaperPresenter {
    /**
     * Relative path handed to the model for the request.
     */
    private val url = "body/full/250"

    override fun onCreate() {
        App.countEvent("pishkhan_newspaper_list_opened")
        GlobalScope.launch {
            val result = model.getNewspaperBody(this@NewspaperPresenterIpm, url)
            if (result is WebServiceResult.Success && result.data.body != null) {
                val regex = Regex("(http(s?):)([/|.|\\w])*\\.(?:jpg|png)")
                val data = result.data.body!!
                val findAll = regex.findAll(data)
                val list = findAll.toList()
                // With no matches the view gets no callback, so its loading layout stays shown.
                if (list.isEmpty()) return@launch
                val stringList = ArrayList<String>()
                for (string in list) {
                    stringList.add(string.value)
                }

                // Left column gets the larger half when the count is odd
                var startIndex = 0
                var endIndex : Int
                val leftSize : Int
                // With 5 URLs, `leftSize` is 3, so the left column gets indices 0 to 2 and the
                // right column gets 3 and 4. With 4 URLs, each column gets 2.
                if (stringList.size % 2 == 0 ) {
                    leftSize = stringList.size / 2
                    endIndex = leftSize
                }
                else {
                    leftSize = (stringList.size / 2) + 1
                    endIndex = leftSize
                }
                val leftAdapter = NewspaperAdapter(ArrayList(stringList.subList(startIndex,endIndex)),stringList,true,null)
                startIndex = endIndex
                endIndex = stringList.size
                // Both adapters also receive the full list. The right adapter is given `leftSize`,
                // while the left adapter gets null.
                val rightAdapter = NewspaperAdapter(ArrayList(stringList.subList(startIndex,endIndex)),stringList,false,leftSize)
                view.setNewspaperAdapter(leftAdapter,rightAdapter)
            }
            else if (result is WebServiceResult.Error) {
                view.onFailure()
            }
        }
    }
}
