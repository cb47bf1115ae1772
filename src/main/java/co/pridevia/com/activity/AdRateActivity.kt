/*
 * Shows a full-screen rating dialog with a transparent background for the ad whose id arrives in
 * the launching intent. It collects four star ratings and posts only the nonzero ones to the
 * rating service. The send handler builds a JSON body and hands it to postRates. On a successful
 * response, postRates swaps the form for the confirmation view and records the id through Options.
 * While a request is pending, the send button is disabled and the progress animation is shown, and
 * both callbacks restore them.
 */
package co.pridevia.com.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.pridevia.sportnews.App
import com.pridevia.sportnews.Options
import com.pridevia.sportnews.R
import com.pridevia.sportnews.data.ApiClient
import com.pridevia.sportnews.ui.base.BaseActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.com_rate.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdRateActivity : BaseActivity() {

    /**
     * Ad id read from the "id" extra in onCreate; postRates puts it in the request path and saves
     * it after a successful post.
     */
    private var id: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.com_rate)
        val window = window
        if (window != null) {
            // -1 is MATCH_PARENT and 17 is Gravity.CENTER, so the window fills the screen, and
            // ColorDrawable(0) makes its background transparent.
            window.setLayout(-1, -1)
            window.setGravity(17)
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        id = intent.extras!!.getInt("id")
        ic_close.setOnClickListener { finish() }

        bt_send.setOnClickListener {
            val content = ratingBar1.rating.toInt()
            val quality = ratingBar2.rating.toInt()
            val price = ratingBar3.rating.toInt()
            val delivery = ratingBar4.rating.toInt()

            // Rejects the send only when all four bars are below one, so a single rating is
            // enough.
            if (content < 1 && quality < 1 && price < 1 && delivery < 1) {
                toast("برای ثبت امتیازات می بایست حداقل به یک مورد امتیاز دهید.")
                return@setOnClickListener
            } else {
                bt_send.isEnabled = false
                setVisible(anim_rate)

                // rates and types are parallel arrays: the code at each index of types belongs to
                // the rating at the same index of rates. Zero ratings are skipped, so content 5
                // and price 3 give rates [5,3] and types [4,2].
                val rates = JsonArray()
                val types = JsonArray()
                if (content > 0) {
                    rates.add(content)
                    types.add(4)
                }
                if (quality > 0) {
                    rates.add(quality)
                    types.add(3)
                }
                if (price > 0) {
                    rates.add(price)
                    types.add(2)
                }
                if (delivery > 0) {
                    rates.add(delivery)
                    types.add(1)
                }

                val obj = JsonObject()
                obj.add("types", types)
                obj.add("rates", rates)

                postRates(obj)
            }
        }


    }

    private fun postRates(obj: JsonObject) {

        ApiClient.client.postRates("https://service.example/service/ad/rate/v-1/$id", obj).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                App.countEvent("com_send_rate_success")
                // The view swap and saved id need a 2xx response; otherwise the form stays and the
                // user can send again.
                if (response.isSuccessful) {
                    setGone(cl)
                    setVisible(cl2)
                    Options.saveRatedId(id.toString())
                }
                // Re-enabled after every response so a rejected request can be retried.
                bt_send.isEnabled = true
                setGone(anim_rate)
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                App.countEvent("com_send_rate_fail")
                t.printStackTrace()
                toast("لطفا ارتباط دستگاه خود را به اینترنت بررسی کنید")
                bt_send.isEnabled = true
                setGone(anim_rate)
            }
        })


    }

}
