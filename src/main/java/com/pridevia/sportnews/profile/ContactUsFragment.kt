/*
 * Shows a contact screen whose rows hand off to other apps: three rows open the dialer with
 * different numbers, one opens an email composer through a chooser, and one opens a web address.
 * Each outside launch is wrapped in a try/catch that drops failures, so on a device without a
 * matching app the tap does nothing. The back icon pops the navigation stack.
 */
package com.pridevia.sportnews.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pridevia.sportnews.databinding.FragmentContactUsBinding
import com.pridevia.sportnews.main.BaseFragment

class ContactUsFragment : BaseFragment() {

    private lateinit var binding: FragmentContactUsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        binding.tahririe.setOnClickListener {
            openDial("02100000001")
        }
        binding.fanni.setOnClickListener {
            openDial("02100000002")
        }
        binding.tablighat.setOnClickListener {
            openDial("02100000003")
        }

        binding.tvEmail.setOnClickListener {
            // A mailto URI with ACTION_SENDTO limits the choices to apps that handle email, and
            // the chooser asks the user to pick one each time.
            val data = Uri.fromParts("mailto", "info@contact.example", null)
            val emailIntent = Intent(Intent.ACTION_SENDTO, data)
            try {
                startActivity(Intent.createChooser(emailIntent, "ارسال ایمیل"))
            } catch (e: Exception) {
            }
        }

        binding.tvWeb.setOnClickListener {
            val uri = Uri.parse("https://www.site.example/")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            try {
                startActivity(intent)
            } catch (e: Exception) {

            }
        }

        binding.imageView28.setOnClickListener {
            findNavController().navigateUp()
        }

        return binding.root
    }

    private fun openDial(num: String) {
        try {
            // ACTION_DIAL only fills in the number in the dialer, and the user still places the
            // call, so no call permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$num")))
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once in onCreateView, so the call is repeated
        // whenever the user comes back to this screen.
        setNabBarVisible(false)
    }
}
