/*
 * Lists the comments for the ad whose id arrives as the "ID" extra and lets the user open
 * PostCommentActivity to write one. onCreate tints the status bar on API 21 and above, reads the
 * id and starts getComments. getComments fills the RecyclerView or, for an empty list, reveals the
 * add-comment prompt. Non-2xx responses go through the same failure path as network errors, which
 * shows a refresh icon that retries the load. Both add buttons apply a once-per-day check against
 * the day that PostCommentActivity stores through Options.
 */
package co.pridevia.com.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.pridevia.com.adapter.CommentsAdapter
import co.pridevia.com.model.CommentModel
import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.ui.base.BaseActivity
import java.util.Calendar
import kotlinx.android.synthetic.main.com_comments.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommentsActivity : BaseActivity() {

    /**
     * Ad id from the "ID" extra; zero until onCreate reads it.
     */
    private var id = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            if (window != null) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.com_blue)
            }
        }

        setContentView(R.layout.com_comments)

        ic_close.setOnClickListener { finish() }


        val extras = intent.extras
        id = extras!!.getInt("ID")

        getComments()


        tv_addCm.setOnClickListener {
            // Blocks posting when this id has a stored comment day equal to today's day of month,
            // for example a stored "14" on the 14th. With no entry or a different day, the form
            // opens with the id under the "id" extra.
            if (Options.containsInCommentedIds(id.toString()) && Options.getCommentedIdDate(id.toString()).toInt() == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                toast("امکان ارسال بیش از 1 نظر در روز برای این آگهی وجود ندارد.")
            } else {
                App.countEvent("com_send_comment_button")
                startActivity(Intent(this, PostCommentActivity::class.java).putExtra("id", id))
            }
        }

        // Same check and launch as tv_addCm.
        tv_addComment.setOnClickListener {
            if (Options.containsInCommentedIds(id.toString()) && Options.getCommentedIdDate(id.toString()).toInt() == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                toast("امکان ارسال بیش از 1 نظر در روز برای این آگهی وجود ندارد.")
            } else {
                App.countEvent("com_send_comment_button")
                startActivity(Intent(this, PostCommentActivity::class.java).putExtra("id", id))
            }
        }

    }

    private fun getComments() {
        ApiClient.client.getComments("https://service.example/services/ads/Comments/$id/").enqueue(object : Callback<List<CommentModel>> {
            override fun onResponse(call: Call<List<CommentModel>>, response: Response<List<CommentModel>>) {
                if (!response.isSuccessful) {
                    // Routes HTTP errors into onFailure so they get the same retry UI as network
                    // failures.
                    onFailure(call, Throwable("HTTP " + response.code()))
                    return
                }

                // An empty list shows tv_addCm instead of setting an adapter.
                if (response.body()!!.isNotEmpty()) {
                    recyclerView_cm.layoutManager = LinearLayoutManager(this@CommentsActivity, LinearLayoutManager.VERTICAL, false)
                    recyclerView_cm.adapter = CommentsAdapter(this@CommentsActivity, response.body()!!)
                } else {
                    setVisible(tv_addCm)
                }
                // The loading overlay is hidden only here; after a failure it stays visible
                // alongside the refresh icon.
                setGone(cl_loading)
            }

            override fun onFailure(call: Call<List<CommentModel>>, t: Throwable) {
                t.printStackTrace()
                setVisible(iiv_loading_refresh)
                // Each failure sets a new listener; tapping hides the icon and reissues the
                // request, which shows the icon again if it fails.
                iiv_loading_refresh.setOnClickListener {
                    setGone(iiv_loading_refresh)
                    getComments()
                }
            }
        })
    }

}
