/*
 * Shows a full-screen dialog with a transparent background where the user writes a comment for the
 * ad whose id is the "id" extra, with name and mobile fields. The send handler requires message
 * text, disables the button, shows the progress animation and calls postComment. On a 2xx response
 * the form is replaced by the success view and today's day of month is saved for the id through
 * Options. CommentsActivity checks that saved day to allow one comment per day. Any other outcome
 * re-enables the form.
 */
package co.pridevia.com.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import co.pridevia.com.model.PostCommentModel
import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.ui.base.BaseActivity
import java.util.Calendar
import kotlinx.android.synthetic.main.com_post_comment.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostCommentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.com_post_comment)
        val window = window
        if (window != null) {
            // Same window setup as the rating dialog: match-parent size, centered, transparent
            // background.
            window.setLayout(-1, -1)
            window.setGravity(17)
            window.setBackgroundDrawable(ColorDrawable(0))
        }

        ic_close_pc.setOnClickListener { finish() }

        bt_send_cm.setOnClickListener {
            // Only the message is checked; name and mobile are sent even when empty.
            if (et_msg.text.isEmpty()) {
                toast("وارد کردن متن پیام الزامی می باشد.")
                et_msg.requestFocus()
                return@setOnClickListener
            } else {
                bt_send_cm.isEnabled = false
                setVisible(anim_comment)
                postComment(et_msg.text.toString(), et_name.text.toString(), et_mobile.text.toString())
            }
        }

    }

    private fun postComment(text: String, uName: String, uNum: String) {
        // The service call takes the text, then the mobile number, then the name.
        ApiClient.client.postComment("https://service.example/service/postComment/v-1/${intent.extras!!.getInt("id")}", text, uNum, uName).enqueue(object : Callback<PostCommentModel> {
            override fun onResponse(call: Call<PostCommentModel>, response: Response<PostCommentModel>) {
                if (response.isSuccessful) {
                    App.countEvent("com_send_comment_success")
                    setGone(cl_main)
                    setVisible(cl_success)
                    // Stores the day as a string such as "14"; CommentsActivity parses it back
                    // with toInt and compares it to the current day.
                    Options.saveCommentedId(intent.extras!!.getInt("id").toString(), Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString())
                } else {
                    // On success the button and animation are left in their sending state because
                    // the form is hidden; they are reset only here and in onFailure.
                    bt_send_cm.isEnabled = true
                    setGone(anim_comment)
                }
            }

            override fun onFailure(call: Call<PostCommentModel>, t: Throwable) {
                App.countEvent("com_send_comment_fail")
                t.printStackTrace()
                toast("عدم ارتباط با سرور")
                bt_send_cm.isEnabled = true
                setGone(anim_comment)
            }
        })
    }
}
