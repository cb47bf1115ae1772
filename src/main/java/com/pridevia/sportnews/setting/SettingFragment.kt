/*
 * Shows the settings screen: each switch is first set from a value the view model reads, and 300
 * ms later listeners are attached that write changes back. Tapping a row flips its switch, so once
 * the listeners are attached a row tap takes the same path as tapping the switch itself. Most
 * switch changes also recreate the activity. A bottom sheet picks the default category from three
 * radio buttons and a list; updateDefaultCat keeps the radios exclusive and shows the list only
 * when neither "videos" nor "football" is chosen.
 */
package com.pridevia.sportnews.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.postDelayed
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pridevia.sportnews.R
import com.pridevia.sportnews.databinding.BshDefaultPageBinding
import com.pridevia.sportnews.databinding.FragmentSettingBinding
import com.pridevia.sportnews.helper.setFontSize
import com.pridevia.sportnews.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import com.pridevia.sportnews.main.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SettingFragment : Hilt_SettingFragment() {

    private val viewModel: SettingVM by viewModels()
    /**
     * Set in onCreateView; setFontSizes and every listener below read it, so they must not run
     * before inflation.
     */
    private lateinit var binding: FragmentSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        // Initial states are set while no change listeners exist, so these assignments write
        // nothing back.
        binding.switchDark.isChecked = viewModel.darkMode()
        binding.switchNotification.isChecked = viewModel.notifEnable()
        binding.switchNotificationSound.isChecked = viewModel.notifSoundEnable()
        binding.switchImages.isChecked = viewModel.isShowImagesInList()
        binding.switchAuto.isChecked = viewModel.isAutoDownload()
        binding.switchVideos.isChecked = viewModel.isShowVideos()
        binding.switchNotificationNewspaper.isChecked = viewModel.isNewspaperNotifSubs()

        setFontSizes(viewModel.fontSize().toFloat())

        binding.imageView28.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.clDark.setOnClickListener { binding.switchDark.isChecked = !binding.switchDark.isChecked }
        binding.clNotification.setOnClickListener { binding.switchNotification.isChecked = !binding.switchNotification.isChecked }
        binding.clNotificationSound.setOnClickListener {
            binding.switchNotificationSound.isChecked = !binding.switchNotificationSound.isChecked
        }
        binding.clImages.setOnClickListener { binding.switchImages.isChecked = !binding.switchImages.isChecked }
        binding.clVideos.setOnClickListener { binding.switchVideos.isChecked = !binding.switchVideos.isChecked }
        binding.clNotificationNewspaper.setOnClickListener {
            binding.switchNotificationNewspaper.isChecked = !binding.switchNotificationNewspaper.isChecked
        }
        binding.clAuto.setOnClickListener { binding.switchAuto.isChecked = !binding.switchAuto.isChecked }
        // Opens the system's app details page for this app's own package.
        binding.clCache.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            intent.data = uri
            requireActivity().startActivity(intent)
        }
        // The callback gets the size chosen in the sheet; this screen only reapplies it to its own
        // labels here.
        binding.clFontSize.setOnClickListener {
            (requireActivity() as MainActivity).showFontSizeBottomSheet { fontSize ->
                setFontSizes(fontSize.toFloat())
            }
        }
        binding.clDefault.setOnClickListener {
            showDefaultPageBsh()
        }

        // Listeners are attached after a delay so the initial isChecked values don't trigger them
        binding.switchDark.postDelayed(300) {
            // The fragment may have been removed within the 300 ms; requireActivity() would then
            // throw, so the setup is skipped.
            if (!isAdded) return@postDelayed
            binding.switchDark.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setDarkMode(isChecked)
                // The value is saved before recreate(), so the recreated activity can see it.
                requireActivity().recreate()
            }
            binding.switchNotification.setOnCheckedChangeListener { _, b ->
                viewModel.setNotificationEnable(b)
            }
            binding.switchNotificationSound.setOnCheckedChangeListener { _, b ->
                viewModel.setNotificationSoundEnable(b)
            }
            binding.switchImages.setOnCheckedChangeListener { _, b ->
                viewModel.setShowImages(b)
                requireActivity().recreate()
            }
            binding.switchAuto.setOnCheckedChangeListener { _, b ->
                viewModel.setAutoDownload(b)
                requireActivity().recreate()
            }
            binding.switchNotificationNewspaper.setOnCheckedChangeListener { _, b ->
                val firebaseMessaging = FirebaseMessaging.getInstance()
                if (b) {
                    // The Task returned by subscribe or unsubscribe is not observed; the
                    // preference below is stored whatever its outcome.
                    firebaseMessaging.subscribeToTopic("SportNewspapers")
                } else {
                    firebaseMessaging.unsubscribeFromTopic("SportNewspapers")
                }
                viewModel.setNewspaperNotifSubs(b)
                requireActivity().recreate()
            }
            binding.switchVideos.setOnCheckedChangeListener { _, b ->
                viewModel.setShowVideos(b)
                requireActivity().recreate()
            }
        }

        return binding.root
    }

    /**
     * Applies one size to a fixed set of 18 labels; a new label on this screen keeps the old size
     * unless it is added here.
     */
    private fun setFontSizes(fontSize: Float) {
        arrayOf(
            binding.textView37, binding.textView34, binding.textView370, binding.textView340,
            binding.textView371, binding.textView341, binding.textView372, binding.textView342,
            binding.textView373, binding.textView343, binding.textView0341, binding.textView0371,
            binding.textView03410, binding.textView3410, binding.textView3710, binding.textView03710,
            binding.textView103410, binding.textView103710
        ).forEach {
            it.setFontSize(fontSize)
        }
    }

    private fun showDefaultPageBsh() {
        //show  Bottom Sheet
        val layout = BshDefaultPageBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        dialog.setContentView(layout.root)
        val sheetInternal =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(sheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
        listOf(layout.tvHome, layout.tvVideos, layout.tvFootball).forEach {
            // Radio labels are 2 larger than the stored size, e.g. 14 becomes 16.
            it.setFontSize(viewModel.fontSize().toFloat() + 2f)
        }
        // Sets the radios before their listeners exist, so this call saves nothing.
        updateDefaultCat(layout, viewModel.defaultCat)


        // Choosing a list item saves it and refreshes the radios. A name other than "videos" or
        // "football" lands in the else branch, checking rbHome and keeping the list visible.
        layout.rv.adapter = DefaultCatsAdapter(viewModel.fontSize().toFloat(), viewModel.defaultCat) {
            viewModel.defaultCat = it
            updateDefaultCat(layout, it)
        }
        // Clicking a label toggles its radio. RadioButton.toggle() does nothing when the button is
        // already checked, so a label can't clear its own choice.
        layout.tvHome.setOnClickListener { layout.rbHome.toggle() }
        layout.tvVideos.setOnClickListener { layout.rbVideos.toggle() }
        layout.tvFootball.setOnClickListener { layout.rbFootball.toggle() }

        // After this delay, updateDefaultCat's isChecked writes fire these listeners. Checking
        // rbHome saves the home value and calls updateDefaultCat again. That call sets the same
        // states, so no further events fire.
        layout.rbHome.postDelayed(300) {
            // Only the checked event acts; the unchecks that updateDefaultCat makes return here at
            // once.
            layout.rbHome.setOnCheckedChangeListener { _, b -> if (!b) return@setOnCheckedChangeListener
                // This literal is neither "videos" nor "football", so updateDefaultCat treats it
                // like a list category and shows the list.
                viewModel.defaultCat = "\u0622\u062e\u0631\u06cc\u0646 \u0627\u062e\u0628\u0627\u0631"
                updateDefaultCat(layout, "\u0622\u062e\u0631\u06cc\u0646 \u0627\u062e\u0628\u0627\u0631")
            }
            layout.rbVideos.setOnCheckedChangeListener { _, b -> if (!b) return@setOnCheckedChangeListener
                viewModel.defaultCat = "videos"
                updateDefaultCat(layout, "videos")
            }
            layout.rbFootball.setOnCheckedChangeListener { _, b -> if (!b) return@setOnCheckedChangeListener
                viewModel.defaultCat = "football"
                updateDefaultCat(layout, "football")
            }
        }
        dialog.show()
    }

    /**
     * Sets all three radios and the list's visibility from one string. "football" hides the list
     * and checks only rbFootball. Any other string, including list category names, checks rbHome
     * and shows the list.
     */
    private fun updateDefaultCat(layout: BshDefaultPageBinding, cat: String) {
        when (cat) {
            "videos" -> {
                layout.rv.visibility = View.GONE
                layout.rbVideos.isChecked = true
                layout.rbFootball.isChecked = false
                layout.rbHome.isChecked = false
            }
            "football" -> {
                layout.rv.visibility = View.GONE
                layout.rbVideos.isChecked = false
                layout.rbFootball.isChecked = true
                layout.rbHome.isChecked = false
            }
            else -> {
                layout.rv.visibility = View.VISIBLE
                layout.rbVideos.isChecked = false
                layout.rbFootball.isChecked = false
                layout.rbHome.isChecked = true
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the system settings page opened above.
        setNabBarVisible(false)
    }

}
