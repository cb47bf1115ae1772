/*
 * Loads a list of PishkhanModel items from ApiClient in a coroutine and shows it in a
 * RecyclerView, or shows a retry icon if the load fails. onCreateView inflates the layout once and
 * caches the root view. onViewCreated starts getList. Every launch is a child of fetchJob, which
 * onDestroy cancels. The coroutine runs off the main thread, so every view change is posted
 * through mActivity.runOnUiThread.
 */
package com.pridevia.sportnews.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridevia.sportnews.R
import com.pridevia.sportnews.adapter.PishkhanAdapter
import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.data.WebServiceResult
import com.pridevia.sportnews.data.model.PishkhanModel
import com.pridevia.sportnews.ui.base.BaseFragment
import com.mikepenz.iconics.view.IconicsImageView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import retrofit2.Response

class FragmentPishkhan : BaseFragment() {

    /**
     * Cached root view; after the first inflate, onCreateView returns this same tree, and the
     * lateinit views stay bound to it.
     */
    private var rootView: View? = null

    private lateinit var rvPishkhanList: RecyclerView
    private lateinit var animLoading: MaterialProgressBar
    private lateinit var iivRetry: IconicsImageView

    /**
     * Parent of every coroutine getList launches, so cancelling it in onDestroy also cancels any
     * fetch still running.
     */
    private val fetchJob = Job()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (rootView != null) return rootView
        rootView = inflater.inflate(R.layout.fragment_pishkhan, container, false)
        rvPishkhanList = rootView!!.findViewById(R.id.rv_pishkhan)
        animLoading = rootView!!.findViewById(R.id.anim_loading)
        iivRetry = rootView!!.findViewById(R.id.iiv_loading_refresh)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a reused cached rootView still gets a fresh
        // fetch.
        getList()
    }

    override fun onDestroy() {
        fetchJob.cancel()
        super.onDestroy()
    }

    private fun getList() {

        // GlobalScope.launch with only a Job in its context runs on Dispatchers.Default, which is
        // why the UI work below goes through runOnUiThread.
        GlobalScope.launch(fetchJob) {
            val result = getPishkhanList()
            when (result) {
                is WebServiceResult.Success -> {
                    // A successful response with a null or empty body gets the same retry UI as an
                    // error.
                    if (result.data.body().isNullOrEmpty()) {
                        mActivity.runOnUiThread {
                            // Tapping retry swaps the icon back to the spinner and calls getList
                            // again, which starts a new coroutine under fetchJob.
                            setGone(animLoading); setVisible(iivRetry); iivRetry.setOnClickListener {
                            setGone(iivRetry); setVisible(animLoading); getList()
                        }
                        }
                    } else {
                        mActivity.runOnUiThread {
                            // Not null here, because the branch above already handled null and
                            // empty bodies.
                            val list = result.data.body()!!
                            // Type "3" items are dropped on API 21 and below
                            if (Build.VERSION.SDK_INT <= 21)
                                (list as ArrayList).removeAll { it.type == "3" }

                            // The layout manager and adapter are replaced on every successful
                            // load, so a retry rebuilds the list from scratch.
                            rvPishkhanList.layoutManager =
                                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                            rvPishkhanList.adapter = PishkhanAdapter(list)
                            setGone(animLoading)
                            setGone(iivRetry)
                        }
                    }
                }
                else -> {
                    // The Error's exception is not inspected; any failure just shows the retry
                    // icon.
                    mActivity.runOnUiThread {
                        setGone(animLoading); setVisible(iivRetry); iivRetry.setOnClickListener {
                        setGone(iivRetry); setVisible(animLoading); getList()
                    }
                    }
                }
            }
        }

    }

    /**
     * Any exception from the request or from await, including coroutine cancellation, becomes
     * WebServiceResult.Error, so getList never receives a throw.
     */
    private suspend fun getPishkhanList(): WebServiceResult<Response<ArrayList<PishkhanModel>>> {
        return try {
            WebServiceResult.Success(ApiClient.client.getPishkhanListAsync().await())
        } catch (e: Exception) {
            WebServiceResult.Error(e)
        }
    }

}
