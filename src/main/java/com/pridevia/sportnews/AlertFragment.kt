/*
 * Shows a title and a description passed in as navigation arguments, with a back button that pops
 * this screen off the navigation stack.
 */
package com.pridevia.sportnews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridevia.sportnews.databinding.FragmentAlertBinding
import com.pridevia.sportnews.main.BaseFragment

class AlertFragment : BaseFragment() {

    private lateinit var binding: FragmentAlertBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // navArgs reads the fragment's arguments bundle lazily on first access, so a missing
        // required argument throws when the title is read.
        val args: AlertFragmentArgs by navArgs()
        binding.tvTitle.text = args.title
        binding.tvDesc.text = args.desc
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        return binding.root
    }
}
