/*
 * Screens extend this class. The sheet, bar and keyboard calls go straight to the hosting
 * activity, so they work only while that activity is a MainActivity. The sort sheet is built here
 * as a fresh dialog at each call.
 */
package com.pridevia.sportnews.main

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pridevia.sportnews.R
import com.pridevia.sportnews.databinding.BshSortNewsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * What the app's screens share: navigation, toasts and MainActivity's sheets and bars.
 */
@AndroidEntryPoint(Fragment::class)
open class BaseFragment : Hilt_BaseFragment() {

    /**
     * This is a getter, not a stored field: the cast runs at each use, and requireActivity throws
     * while the fragment is detached.
     */
    private val mainActivity get() = requireActivity() as MainActivity

    /**
     * A navigation that is not valid from the current destination is ignored.
     */
    infix fun navigate(directions: NavDirections) {
        // findNavController throws IllegalStateException when no NavController is found, and
        // navigate throws IllegalArgumentException when the action is unknown from the current
        // destination, such as a repeated tap after the first one already navigated away.
        try {
            findNavController().navigate(directions)
        } catch (_: IllegalArgumentException) {
        } catch (_: IllegalStateException) {
        }
    }

    infix fun toast(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showLoginBsh(onLoggedIn: () -> Unit) = mainActivity.showLoginBsh(onLoggedIn)

    fun showVerifyBsh(number: String, onLoggedIn: () -> Unit) = mainActivity.showVerifyBsh(number, onLoggedIn)

    fun showEditNameBsh(cancelable: Boolean) = mainActivity.showEditNameBsh(cancelable)

    fun setNabBarVisible(isVisible: Boolean) = mainActivity.setNabBarVisible(isVisible)

    fun closeKeyboard(view: View) = mainActivity.closeKeyboard(view)

    /**
     * The sort sheet: picking an order closes it and hands on the id of the picked radio button.
     */
    fun showSortBottomSheet(onSortSelected: (Int) -> Unit) {
        val bsb = BshSortNewsBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        dialog.setContentView(bsb.root)
        // The sheet opens fully expanded rather than at its peek height; the !! relies on the
        // material dialog's own bottom-sheet container id.
        BottomSheetBehavior.from(dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!).state =
            BottomSheetBehavior.STATE_EXPANDED
        // The callback gets the raw view id of the checked radio button, so callers compare it
        // with the layout's ids.
        bsb.rg.setOnCheckedChangeListener { _, checkedId ->
            dialog.dismiss()
            onSortSelected(checkedId)
        }
        dialog.show()
    }
}
