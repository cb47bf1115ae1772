/*
 * Checks the typed report and hands it to BugVM.sendReport, then mirrors BugVM's send state on
 * screen. LOADING swaps the send button for its animation, SUCCESS shows a toast and goes back,
 * and FAILURE toasts the server's message or a fallback text. The bottom navigation bar is hidden
 * on each resume.
 */
package com.pridevia.sportnews.profile.bug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pridevia.sportnews.databinding.FragmentBugBinding
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.setButtonLoading
import com.pridevia.sportnews.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Sends the user's problem report; an empty one is refused.
 */
@AndroidEntryPoint(BaseFragment::class)
class BugFragment : Hilt_BugFragment() {

    private val viewModel: BugVM by viewModels()
    private lateinit var binding: FragmentBugBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBugBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.tvReportSend.setOnClickListener {
            // Trimming means whitespace alone counts as empty, so it is refused with an error on
            // the input layout and nothing is sent.
            val text = binding.etDesc.text?.toString()?.trim().orEmpty()
            if (text.isEmpty()) {
                binding.til.error = "لطفا مشکل را بنویسید."
                return@setOnClickListener
            }
            // Clears an error left by an earlier empty attempt.
            binding.til.error = null
            closeKeyboard(binding.etDesc)
            viewModel.sendReport(text)
        }

        // The state is collected in the view's lifecycle scope, so collection stops when the view
        // is destroyed; because sendState is a StateFlow, a new collector gets the current state
        // at once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sendState.collect {
                setButtonLoading(it == SimpleLoadingState.LOADING, binding.tvReportSend, binding.animReportSending)
                when (it) {
                    SimpleLoadingState.SUCCESS -> {
                        toast("با تشکر، گزارش شما ثبت شد.")
                        findNavController().navigateUp()
                    }
                    SimpleLoadingState.FAILURE -> toast(it.message ?: "ارسال گزارش انجام نشد.")
                    else -> {}
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setNabBarVisible(false)
    }
}
