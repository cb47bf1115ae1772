package com.pridevia.sportnews.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pridevia.sportnews.databinding.FragmentDetailContainerBinding
import com.pridevia.sportnews.main.MainActivity

/**
 * Pages between the news ids, starting at pos; each page is a DetailInnerFragment.
 */
class DetailContainerFragment : Fragment() {
    private val args: DetailContainerFragmentArgs by navArgs()

    /**
     * The shown page, kept across view recreation; -1 until the first view.
     */
    private var currentPos = -1

    /**
     * Ids whose rows the list behind should rebind (seen, bookmark changed).
     */
    private val changeIds = LinkedHashSet<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDetailContainerBinding.inflate(inflater, container, false)
        if (currentPos == -1) currentPos = args.pos
        binding.vp.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = args.ids.size

            override fun createFragment(position: Int) =
                DetailInnerFragment().apply { arguments = bundleOf("id" to args.ids[position]) }
        }
        binding.vp.setCurrentItem(currentPos, false)
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPos = position
            }
        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).setNabBarVisible(false)
    }

    /**
     * The whole set goes out as the "listChange" result each time, so the list that is shown
     * again on going back gets every id of this container.
     */
    fun addChangeId(id: Int) {
        changeIds.add(id)
        setFragmentResult("listChange", bundleOf("newsIds" to changeIds.toIntArray()))
    }
}
