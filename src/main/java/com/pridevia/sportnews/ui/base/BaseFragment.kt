/*
 * Base fragment that keeps its host activity in mActivity when attached, then injects resourceList
 * through App's component in onCreate. Fragment calls onAttach before onCreate, so mActivity is
 * set before the injection uses it. Its toast and fade helpers post to mActivity's main thread so
 * coroutines can call them.
 */
package com.pridevia.sportnews.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pridevia.sportnews.App
import javax.inject.Inject
import javax.inject.Singleton

open class BaseFragment : Fragment() {

    @Inject
    @Singleton
    lateinit var resourceList: ArrayList<Int>

    /**
     * Set only when the host is a FragmentActivity; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity:FragmentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.getResourcesComponent(mActivity).inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is FragmentActivity)
            mActivity = context
    }

    fun toast(toast: String) {
        mActivity.runOnUiThread { Toast.makeText(mActivity, toast, Toast.LENGTH_LONG).show() }
    }

    fun setGone(view: View) {
        mActivity.runOnUiThread {
            // Fades to alpha 0 over 300 ms, then sets GONE.
            view.animate().alpha(0f).setDuration(300).withEndAction { view.visibility = View.GONE;view.clearAnimation() }
        }
    }

    fun setVisible(view: View) {
        mActivity.runOnUiThread {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(300).withStartAction { view.visibility = View.VISIBLE }
                    .withEndAction { view.clearAnimation() }
        }
    }

}
