/*
 * Shows the avatar choices in a list whose taps go straight to the view model's setAvatar, then
 * follows the view model's loading state while started. Loading shows the animation; success
 * leaves the screen; failure shows a toast with the state's message.
 */
package com.pridevia.sportnews.avatars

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
import com.pridevia.sportnews.databinding.FragmentAvatarsBinding
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.main.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The preset avatars. A picked one is sent to the server; once it is saved the screen closes and
 * the profile shows it.
 */
@AndroidEntryPoint(BaseFragment::class)
class AvatarFragment : Hilt_AvatarFragment() {

    private val viewModel: AvatarsVM by viewModels()
    private lateinit var binding: FragmentAvatarsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAvatarsBinding.inflate(inflater, container, false)
        // The adapter is set once; avatars is a fixed list, so it never needs replacing.
        binding.rv.adapter = AvatarsAdapter(viewModel.avatars, viewModel::setAvatar)
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingState.collect {
                    // Set on every state, so the animation hides again after success or failure.
                    binding.anim.isVisible = it == SimpleLoadingState.LOADING
                    when (it) {
                        SimpleLoadingState.SUCCESS -> findNavController().navigateUp()
                        SimpleLoadingState.FAILURE -> toast(it.message)
                        else -> {}
                    }
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, so returning to this screen sets it again.
        setNabBarVisible(false)
    }
}
