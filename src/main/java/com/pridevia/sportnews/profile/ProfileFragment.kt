/*
 * Shows the profile screen: a phone-number login form when signed out, the user's name, phone and
 * avatar when signed in, and a list of options below both. Login state is read from the
 * activity-shared LoginVM when the view is created. After that, the login-success and logout
 * callbacks change it in place by switching the two layouts and the adapter's isLogin together.
 * Three flows are collected while the view exists: user info fills the header and sets hasAvatar,
 * this screen's login request state drives the button spinner and error text, and the avatar
 * upload state drives a progress animation. An avatar change runs from the options sheet, through
 * an optional read-permission sheet and the system permission request, to an image picker with a
 * square crop, and ends by uploading the cropped file through LoginVM.
 */
package com.pridevia.sportnews.profile

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pridevia.sportnews.GlideEngine
import com.pridevia.sportnews.PermissionHelper
import com.pridevia.sportnews.R
import com.pridevia.sportnews.databinding.BshEditAvatarBinding
import com.pridevia.sportnews.databinding.BshLogoutBinding
import com.pridevia.sportnews.databinding.BshPermissionReadBinding
import com.pridevia.sportnews.databinding.DialogChangesBinding
import com.pridevia.sportnews.databinding.FragmentProfileBinding
import com.pridevia.sportnews.helper.SimpleLoadingState
import com.pridevia.sportnews.helper.beGone
import com.pridevia.sportnews.helper.beVisible
import com.pridevia.sportnews.helper.getMarketUrl
import com.pridevia.sportnews.helper.setButtonLoading
import com.pridevia.sportnews.helper.setFontSize
import com.pridevia.sportnews.helper.trackEvent
import com.pridevia.sportnews.main.LoginVM
import com.pridevia.sportnews.main.MainActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.model.AspectRatio
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import com.pridevia.sportnews.main.BaseFragment

/**
 * Lets Hilt inject this fragment, with BaseFragment named as the superclass it builds on.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Set in onCreateView and replaced whenever the view is made again, so click listeners and
     * sheets always act on the current view's binding.
     */
    private lateinit var binding: FragmentProfileBinding
    /**
     * Scoped to this fragment, so its login request state is not seen by other screens.
     */
    private val viewModel: ProfileVM by viewModels()
    /**
     * Shared with the activity, so login state, user info and avatar upload state are the same
     * objects other screens use.
     */
    private val loginVM: LoginVM by activityViewModels()
    /**
     * Written by the user-info collector and read by showAvatarOptionsBsh to decide whether the
     * delete option appears, so it reflects the latest emitted user.
     */
    private var hasAvatar = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The adapter captures the login state once here. Later changes go through isLogin
        // followed by notifyDataSetChanged.
        binding.rv.adapter = ProfileListAdapter(loginVM.isLogin(), this::onListItemClick, viewModel.fontSize())
        // The signed-in and signed-out layouts are opposites; every later change flips both
        // together to keep exactly one visible.
        binding.clLogin.isVisible = loginVM.isLogin()
        binding.clNotLogin.isGone = loginVM.isLogin()

        // The user-selected font size from ProfileVM is applied to the name and phone texts,
        // matching the size passed to the list adapter.
        binding.textView13.setFontSize(viewModel.fontSize())
        binding.textView19.setFontSize(viewModel.fontSize())

        // Each collector runs in its own child launch because collect suspends. In one coroutine,
        // the second and third flows would never be collected. They end with this view, so a view
        // made again (back from settings) does not add a second set.
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collection running while the view exists, even when the screen is
            // stopped, so the header stays current underneath other screens.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    loginVM.userInfo.collect {
                        binding.textView13.text = it.fullName
                        binding.textView19.text = it.phone
                        // Glide circle-crops the avatar and shows the user icon as the placeholder
                        // while loading.
                        Glide.with(binding.imageView17).load(it.avatar).circleCrop()
                            .placeholder(R.drawable.ic_user).into(binding.imageView17)
                        // A null or blank avatar counts as no avatar, so the avatar!! below is
                        // only reached for a non-blank value; with none, the tap opens nothing.
                        hasAvatar = !it.avatar.isNullOrBlank()
                        // The click listener captures this emission's user, so each new emission
                        // replaces it with one for the latest avatar.
                        if (hasAvatar) binding.imageView17.setOnClickListener { _ ->
                            navigate(
                                ProfileFragmentDirections.profileToImages(
                                    arrayOf(it.avatar!!), 0
                                )
                            )
                        } else binding.imageView17.setOnClickListener(null)
                    }
                }
                launch {
                    viewModel.loginLoadingState.collect {
                        when (it) {
                            SimpleLoadingState.LOADING -> {
                                // Clears any error from the previous attempt as soon as a new
                                // request starts.
                                binding.tilNumber.isErrorEnabled = false
                                setButtonLoading(true, binding.textView18, binding.anim)
                            }
                            SimpleLoadingState.SUCCESS -> {
                                setButtonLoading(false, binding.textView18, binding.anim)
                                // The lambda passed to showVerifyBsh with the typed number
                                // switches to the signed-in layout and redraws the list as logged
                                // in when the sheet calls it.
                                showVerifyBsh(binding.editTextText.text.toString()) {
                                    binding.clLogin.isVisible = true
                                    binding.clNotLogin.isGone = true

                                    (binding.rv.adapter as? ProfileListAdapter)?.let { adapter ->
                                        adapter.isLogin = true
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                            SimpleLoadingState.FAILURE -> {
                                setButtonLoading(false, binding.textView18, binding.anim)
                                binding.tilNumber.isErrorEnabled = true
                                // If the failure state carries no message, a fixed fallback text
                                // is shown under the number field instead.
                                binding.tilNumber.error = it.message
                                    ?: "* عدم ارتباط با سرور. لطفا دوباره تلاش کنید."
                            }
                            else -> {}
                        }
                    }
                }
                launch {
                    loginVM.editAvatarLoadingState.collect {
                        when (it) {
                            SimpleLoadingState.LOADING -> {
                                // The animation over the avatar stays visible from upload start
                                // until success or failure hides it.
                                binding.animAvatar.beVisible()
                            }
                            SimpleLoadingState.SUCCESS -> {
                                binding.animAvatar.beGone()
                                toast("تصویر با موفقیت آپلود شد.")
                            }
                            SimpleLoadingState.FAILURE -> {
                                binding.animAvatar.beGone()
                                toast(it.message)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        binding.textView18.setOnClickListener {
            val number = binding.editTextText.text.toString()
            // Only the length is checked: a 10-character entry is rejected with an error, and any
            // entry of 11 or more characters goes on to requestLogin, including spaces or
            // non-digits.
            if (number.length < 11) {
                binding.tilNumber.isErrorEnabled = true
                binding.tilNumber.error =
                    "* لطفا تلفن همراه خود را بصورت کامل وارد نمایید."
                return@setOnClickListener
            }
            trackEvent("PROFILE_LOGIN")
            // Hides the keyboard before the request so the loading button and any error text are
            // not covered.
            closeKeyboard(binding.editTextText)
            viewModel.requestLogin(number)
        }
        // The keyboard's Go action reuses the button's click, so validation, tracking and the
        // request run through one path; returning true consumes the action.
        binding.editTextText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                binding.textView18.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.textView20.setOnClickListener {
            showEditNameBsh(true)
        }

        binding.ivProfileEditAvatar.setOnClickListener {
            trackEvent("PROFILE_EDIT_AVATAR")
            showAvatarOptionsBsh()
        }

        return binding.root
    }

    fun showAvatarOptionsBsh() {
        val sheetBinding = BshEditAvatarBinding.inflate(LayoutInflater.from(requireContext()))
        val bsh = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        bsh.setContentView(sheetBinding.root)
        // The Material sheet container exists only after setContentView; forcing STATE_EXPANDED
        // opens the sheet fully instead of at its peek height.
        BottomSheetBehavior.from(bsh.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!)
            .setState(BottomSheetBehavior.STATE_EXPANDED)
        // The delete option and its icon appear only when the current user has a non-blank avatar.
        sheetBinding.tvDelete.isVisible = hasAvatar
        sheetBinding.imageView25.isGone = !hasAvatar
        sheetBinding.tvGallery.setOnClickListener {
            trackEvent("PROFILE_AVATAR_FROM", mapOf("from" to "gallery"))
            // Each option dismisses the sheet before acting. Cancelling the picker or denying
            // permission reopens it, so the user returns to these choices.
            bsh.dismiss()
            onChooseFromGallery()
        }
        sheetBinding.tvAvatars.setOnClickListener {
            trackEvent("PROFILE_AVATAR_FROM", mapOf("from" to "avatars"))
            bsh.dismiss()
            navigate(ProfileFragmentDirections.profileToAvatars())
        }
        sheetBinding.tvDelete.setOnClickListener {
            loginVM.deleteAvatar()
            bsh.dismiss()
        }
        bsh.show()
    }

    /**
     * Registered as a property initializer, which runs when the fragment is constructed and so
     * meets the rule that launchers are registered before the fragment is created. A denial
     * reopens the options sheet, where predefined avatars remain available.
     */
    private val requestPermissions: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                onChooseFromGallery()
            } else {
                showAvatarOptionsBsh()
            }
        }

    /**
     * If the read permission is still needed, the explanation sheet is shown first. Granting it
     * calls this method again through the launcher, which then opens the picker.
     */
    private fun onChooseFromGallery() {
        if (PermissionHelper.needReadPermission(requireContext())) {
            showReadPermissionBsh()
        } else {
            // The picker allows a single still image, with GIF, WebP and the camera tile excluded.
            PictureSelector.create(requireActivity())
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setLanguage(2)
                .setDefaultLanguage(2)
                .setImageSpanCount(3)
                .isGif(false)
                .isDirectReturnSingle(true)
                .isDisplayCamera(false)
                .isWebp(false)
                .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                    val uCrop = UCrop.of(
                        srcUri,
                        destinationUri,
                        dataSource
                    )
                    val uCropConfig = UCrop.Options()
                    // Only one aspect option, 1:1 at index 0, is offered, and the bottom controls
                    // are hidden. Every crop is therefore square, e.g. a 1200×800 photo yields a
                    // square region.
                    uCropConfig.setAspectRatioOptions(
                        0,
                        AspectRatio("تنظیمات", 1f, 1f)
                    )
                    uCropConfig.setHideBottomControls(true)
                    // All three gesture slots allow only scaling, so the crop can be zoomed but
                    // not rotated.
                    uCropConfig.setAllowedGestures(
                        UCropActivity.SCALE,
                        UCropActivity.SCALE,
                        UCropActivity.SCALE
                    )
                    uCropConfig.setToolbarTitle("برش تصویر")
                    uCrop.withOptions(uCropConfig)
                    // UCrop reports back to the picker's fragment under the picker's request code,
                    // which is how the cropped path reaches onResult.
                    uCrop.start(
                        fragment.requireActivity(),
                        fragment,
                        requestCode
                    )
                }.forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            // In single mode the first item is the only one; cutPath is the
                            // cropped file written by the crop step above.
                            val imgFile = File(result[0].cutPath)
                            val reqFile = imgFile.asRequestBody("image/*".toMediaType())
                            loginVM.editUserAvatar(reqFile)
                            // Shows the local crop at once, before the upload finishes; a later
                            // userInfo emission replaces it with the avatar from the user data.
                            Glide.with(this@ProfileFragment).load(imgFile).circleCrop()
                                .into(binding.imageView17)
                        }
                    }

                    override fun onCancel() {
                        this@ProfileFragment.showAvatarOptionsBsh()
                    }
                })
        }
    }

    private fun showReadPermissionBsh() {
        val sheetBinding = BshPermissionReadBinding.inflate(LayoutInflater.from(requireContext()))
        val bsh = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        bsh.setContentView(sheetBinding.root)
        BottomSheetBehavior.from(bsh.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!)
            .setState(BottomSheetBehavior.STATE_EXPANDED)
        sheetBinding.textView22.setOnClickListener {
            bsh.dismiss()
            // The sheet is dismissed before the system dialog. From Android 13 (TIRAMISU) the
            // image-specific READ_MEDIA_IMAGES permission is requested; older versions ask for
            // READ_EXTERNAL_STORAGE.
            requestPermissions.launch(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        bsh.show()
    }

    private fun onListItemClick(clickedItem: ProfileOptions) {
        when (clickedItem) {
            // Runs only after the user confirms in the logout sheet. The layouts and list switch
            // to signed-out first, and then LoginVM.logout is called.
            ProfileOptions.EXIT -> showLogoutBsh {
                binding.clLogin.beGone()
                binding.clNotLogin.beVisible()
                (binding.rv.adapter as? ProfileListAdapter)?.let { adapter ->
                    adapter.isLogin = false
                    adapter.notifyDataSetChanged()
                }
                loginVM.logout()
            }
            ProfileOptions.SHARE -> {
                // Builds a plain-text share with the store link for this app's package, shown
                // through a chooser.
                val url = getMarketUrl(requireContext().packageName)
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "اپلیکیشن رایگان اخبار ورزشی را با امکانات ویژه و سرعت بالا دانلود کنید!\n نسخه اندروید : \n" + url
                    )
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, "ارسال اپلیکیشن")
                // Any exception from startActivity is dropped, so when nothing can handle the
                // share, the tap has no visible effect.
                try {
                    startActivity(shareIntent)
                } catch (ignored: java.lang.Exception) {
                }
            }
            // Assumes the host activity is MainActivity; any other host makes this cast throw.
            ProfileOptions.RATE -> {
                (requireActivity() as MainActivity).showRateBsh()
            }
            ProfileOptions.CONTACT -> {
                navigate(ProfileFragmentDirections.profileToContactUs())
            }
            ProfileOptions.SETTING -> {
                navigate(ProfileFragmentDirections.profileToSetting())
            }
            ProfileOptions.BUG -> {
                navigate(ProfileFragmentDirections.profileToBug())
            }
            ProfileOptions.CHANGES -> {
                showChangesDialog()
            }
        }
    }

    private fun showChangesDialog() {
        val sheetBinding = DialogChangesBinding.inflate(LayoutInflater.from(requireContext()))
        // A plain centered dialog rather than a bottom sheet; its window is null-checked before
        // being set to full width and content height.
        val dialog = Dialog(requireContext())
        dialog.setContentView(sheetBinding.root)
        dialog.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }
        sheetBinding.imageView40.setOnClickListener {
            dialog.dismiss()
        }
        // ChangesAdapter is created with no arguments here, so it supplies its own entries.
        sheetBinding.rv.adapter = ChangesAdapter()
        dialog.show()
    }

    private fun showLogoutBsh(onLogout: () -> Unit) {
        val sheetBinding = BshLogoutBinding.inflate(LayoutInflater.from(requireContext()))
        val bsh = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        bsh.setContentView(sheetBinding.root)
        BottomSheetBehavior.from(bsh.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!)
            .setState(BottomSheetBehavior.STATE_EXPANDED)
        sheetBinding.tvCancel.setOnClickListener {
            bsh.dismiss()
        }
        sheetBinding.textView22.setOnClickListener {
            // The callback runs before the sheet is dismissed, so the screen has already switched
            // to signed-out when the sheet closes.
            onLogout()
            bsh.dismiss()
        }
        bsh.show()
    }

    override fun onPause() {
        super.onPause()
        // Tells ProfileVM the screen is pausing each time it leaves the foreground.
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Shows the navigation bar again every time this screen resumes, whatever state an earlier
        // screen left it in.
        setNabBarVisible(true)
    }
}
