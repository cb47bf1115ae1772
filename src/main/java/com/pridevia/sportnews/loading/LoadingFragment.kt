/*
 * Shows a startup screen that loads app configuration through LoadingVM and then either blocks the
 * user or routes into the app. onCreateView wires the buttons, then starts three collectors for
 * the config, the loading state and the recreate flag, and finally asks the view model for data.
 * Config results are checked in a fixed order: force update, then maintenance, then soft update
 * and notification permission, and finally navigation. Button handlers and some config cases call
 * into MainActivity, so the fragment must be hosted by that activity.
 */
package com.pridevia.sportnews.loading

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.pridevia.sportnews.PermissionHelper
import com.pridevia.sportnews.databinding.FragmentLoadingBinding
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.beVisible
import com.pridevia.sportnews.helper.orDefault
import com.pridevia.sportnews.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class LoadingFragment : Hilt_LoadingFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLoadingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoadingBinding.inflate(inflater, container, false)
        // Lets binding expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // The delegate is scoped to the fragment, so a recreated view gets the same view model and
        // its existing state.
        val viewModel by viewModels<LoadingVM>()

        binding.apply {
            textView53.setOnClickListener { (requireActivity() as MainActivity).startUpdate() }
            textView530.setOnClickListener { requireActivity().finish() }
            textView51.setOnClickListener { requireActivity().finish() }
            // Retry issues the same request as the initial load; its outcome reaches the config
            // and loadingState collectors below.
            loading.clRetry.setOnClickListener { viewModel.getAppData() }
            tvReport.setOnClickListener {
                findNavController().navigate(LoadingFragmentDirections.loadingToBug())
            }
        }

        // Collection runs only while RESUMED: it is cancelled on pause and restarted on resume,
        // and each child launch keeps one flow from blocking the others.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // app data result
                launch {
                    viewModel.config.collect {
                        // not yet loaded
                        it ?: return@collect

                        // need update
                        if (it.forceUpdate) {
                            // Force update and maintenance both return early, so the screen stays
                            // put and no navigation happens.
                            binding.clForceUpdate.beVisible()
                            // orDefault supplies a built-in message for when the server sends
                            // none.
                            binding.textView52.text = it.forceUpdateMessage.orDefault(
                                "لطفاً برای استفاده از برنامه، نسخه جدید آن را نصب کنید. از همراهی شما متشکریم!"
                            )
                            return@collect
                        }

                        // server maintenance
                        if (it.serverIsDown) {
                            binding.clMaintenance.beVisible()
                            binding.textView520.text = it.serverIsDownMessage.orDefault(
                                "ما در حال ارتقای سرورهای برنامه هستیم و به زودی برمیگردیم! از صبوری شما متشکریم."
                            )
                            return@collect
                        }

                        // soft update
                        if (it.softUpdate) {
                            (requireActivity() as MainActivity).showUpdateMessage()
                            if (!it.lastChanges.isNullOrEmpty()) {
                                // The changes are cleared before the dialog opens, so a later
                                // emission of the config does not show them again.
                                viewModel.removeLastChanges() // mark as shown
                                (requireActivity() as MainActivity).showChangesDialog(it.lastChanges.toList())
                            }
                        }

                        // show notification permission
                        if (it.showNotificationPermission && PermissionHelper.needNotificationPermission(
                                requireContext()
                            )
                        ) {
                            // The flag is cleared first so the permission sheet appears only once
                            // even if config emits again.
                            viewModel.removeShowNotificationPermission()
                            (requireActivity() as MainActivity).showNotificationPermissionBsh()
                        }

                        // open shared news if any
                        val id = (requireActivity() as MainActivity).getWebsiteNewsId()
                        // A shared news id takes priority. For example, id 42 opens detail with
                        // intArrayOf(42) at index 0. Otherwise the default page string picks a
                        // screen, and any value other than "videos" or "football" leads to home.
                        findNavController().navigate((if (id != null) LoadingFragmentDirections.loadingToDetail(
                            intArrayOf(id), 0
                        ) else
                            when (viewModel.getDefaultPage()) {
                                "videos" -> LoadingFragmentDirections.loadingToVideos()
                                "football" -> LoadingFragmentDirections.loadingToFootball()
                                else -> LoadingFragmentDirections.loadingToHome()
                            }))
                    }
                }

                // loading state
                launch {
                    viewModel.loadingState.collect {
                        binding.loading.setState(it)
                        // The report link and its icon appear only in the FAILURE state.
                        binding.tvReport.isVisible = it == SimpleLoadingState.FAILURE
                        binding.ivReport.isVisible = it == SimpleLoadingState.FAILURE
                    }
                }

                // recreate app
                launch {
                    viewModel.recreate.collect {
                        // Only true triggers a restart: the view model cleans up, then this
                        // activity finishes and a new MainActivity starts. False is ignored.
                        if (it) {
                            viewModel.clean()
                            requireActivity().apply {
                                finish()
                                startActivity(Intent(this, MainActivity::class.java))
                            }
                        }
                    }
                }
            }
        }

        // The request starts on every view creation; the collectors above pick up its results once
        // the fragment is resumed.
        viewModel.getAppData()
        return binding.root
    }

}
