/*
 * Hosts the app's navigation graph and the shared chrome around it: toolbar search with voice
 * input, bottom navigation, bottom sheets for login, OTP verification, name editing, font size,
 * rating and permissions, an update banner and changes dialog, and an overlay video player with
 * VAST ads. Fragments reach it through public methods such as play, showLoginBsh and
 * setNabBarVisible. onCreate must run first, because binding, navController and the inset handling
 * are set up there. Player events flow from VideoListener into onVideoStateChanged, which stores a
 * state code in currentState and derives the overlay's views from it and isVideoStarted; release
 * tears that state down. A news id from the launching deep link is held until getWebsiteNewsId
 * consumes it once.
 */
package com.pridevia.sportnews.main

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.adivery.sdk.Adivery
import com.pridevia.sportnews.R
import com.pridevia.sportnews.SmsBroadcastReceiver
import com.pridevia.sportnews.adapter.UpdateChangesAdapter
import com.pridevia.sportnews.cat.CatFragmentDirections
import com.pridevia.sportnews.data.model.Commenter
import com.pridevia.sportnews.databinding.ActivityMainBinding
import com.pridevia.sportnews.databinding.BshEditNameBinding
import com.pridevia.sportnews.databinding.BshFontBinding
import com.pridevia.sportnews.databinding.BshLoginBinding
import com.pridevia.sportnews.databinding.BshPermissionNotificationBinding
import com.pridevia.sportnews.databinding.BshPermissionWriteBinding
import com.pridevia.sportnews.databinding.BshRateBinding
import com.pridevia.sportnews.databinding.BshVerifyBinding
import com.pridevia.sportnews.databinding.DialogUpdateChangesBinding
import com.pridevia.sportnews.databinding.FragmentCatBinding
import com.pridevia.sportnews.databinding.FragmentHomeBinding
import com.pridevia.sportnews.databinding.FragmentVideosBinding
import com.pridevia.sportnews.detail.DetailContainerFragmentDirections
import com.pridevia.sportnews.football.AnimHelper
import com.pridevia.sportnews.helper.DownloadHelper
import com.pridevia.sportnews.helper.beGone
import com.pridevia.sportnews.helper.beVisible
import com.pridevia.sportnews.helper.getMarketIntent
import com.pridevia.sportnews.helper.getMarketRatingIntent
import com.pridevia.sportnews.helper.getMarketUrl
import com.pridevia.sportnews.helper.hideSystemUI
import com.pridevia.sportnews.helper.showSystemUI
import com.pridevia.sportnews.helper.trackEvent
import com.pridevia.sportnews.home.HomeFragmentDirections
import com.pridevia.sportnews.videos.VideosFragmentDirections
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt entry point; extending the generated Hilt_MainActivity base is what lets the viewModels()
 * delegates below receive injected view models.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    private val viewModel: MainVM by viewModels()
    /**
     * Callback stored by showLoginBsh and showVerifyBsh; each call overwrites it, and
     * showVerifyBsh may set it to null. It is never invoked inside this class.
     */
    internal var onLoggedId: (() -> Unit)? = null
    private lateinit var binding: ActivityMainBinding

    /**
     * Last state code passed to onVideoStateChanged: 0 idle, 4 ended or error, 5 ready or paused,
     * 6 buffering. It is 0 between videos, and the controller visibility listener ignores changes
     * while it is 0.
     */
    private var currentState = 0

    /**
     * Becomes true on the first STATE_READY of the current video, and only release clears it;
     * until then the intro image and intro animation stand in for the player view.
     */
    private var isVideoStarted = false
    /**
     * Null while no video is open; play replaces it and release nulls it.
     */
    private var currentPlayer: ExoPlayer? = null
    private lateinit var navController: NavController
    /**
     * Kept so the same listener instance can be removed before the player is released.
     */
    private var currentListener: VideoListener? = null
    /**
     * Set by the first back press on the last screen and cleared 2000 ms later; a second press
     * while it is true finishes the activity.
     */
    private var doubleBackClick = false
    /**
     * Built once by showChangesDialog and reused on later calls.
     */
    private var changesDialog: Dialog? = null

    // Init
    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * Login view model shared by the login, verify and edit-name sheets and by the login-state
     * observer that onCreate launches with this activity.
     */
    internal val loginVM: LoginVM by viewModels()

    // Bsh
    internal var loginBinding: BshLoginBinding? = null
    /**
     * Each login-flow sheet keeps its binding and dialog in fields that are replaced every time
     * that sheet is shown, so code holding this activity can reach the sheet currently open.
     */
    internal var loginDialog: BottomSheetDialog? = null
    internal var verifyBinding: BshVerifyBinding? = null
    internal var verifyDialog: BottomSheetDialog? = null
    internal var editNameBinding: BshEditNameBinding? = null
    internal var editNameDialog: BottomSheetDialog? = null

    // Theme
    var mTheme = -1

    // Navigate from search
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // The field is cleared first so that append leaves only the first recognized
                // phrase, which then becomes the search term for catFragment.
                binding.etSearch.setText("")
                val spokenText: String =
                    result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!![0]
                binding.etSearch.append(spokenText)
                catBinding = null
                navigate(R.id.catFragment, bundleOf("term" to binding.etSearch.text.toString()))
            }
        }

    /**
     * Rebuilt on every play call; the isInitialized check in play keeps the very first play from
     * releasing a loader that does not exist yet.
     */
    private lateinit var adsLoader: ImaAdsLoader
    /**
     * Screen that started the current video; "home", "videos", "detail" and "cat" pick the detail
     * direction a suggestion click uses, any other value skips that navigation, and release clears
     * it.
     */
    private var fragmentFrom: String? = null


    var catBinding: FragmentCatBinding? = null
    var homeBinding: FragmentHomeBinding? = null
    var videosBinding: FragmentVideosBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ad SDK is configured with the app's id before the theme and layout are applied.
        Adivery.configure(this.application, getString(R.string.adivery_id));
        Adivery.setUpGDPRDialog(this)
        Adivery.setLoggingEnabled(false)

        // Theme
        mTheme = viewModel.theme
        // setTheme must run before setContentView inflates the layout, or the views keep the
        // manifest theme. Bar icons are dark only for Theme_Light; any other theme gets light
        // icons.
        setTheme(mTheme)
        // Navigation bar color & Status bar color
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightNavigationBars = mTheme == R.style.Theme_Light
        windowInsetsController.isAppearanceLightStatusBars = mTheme == R.style.Theme_Light
        // Binding
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_main
        )
        // Lets data-bound expressions in the layout observe LiveData against this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        // On API 35 and later the window is drawn edge to edge, so the status and navigation
        // spacers are sized to the bar insets here by hand. On older versions both spacers are
        // removed and the bottom navigation's own inset padding is zeroed instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
                val statusHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val navHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom


                binding.statusBarSpacer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = statusHeight
                }

                binding.navBarSpacer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = navHeight
                }

                // The keyboard height becomes bottom padding of the content only on
                // commentFragment, keeping its input above the keyboard; any other destination, or
                // a call before navController exists, gets 0. Example: a 700 px keyboard pads cl
                // by 700 on commentFragment and by 0 on homeFragment.
                val paddingBottom = if (::navController.isInitialized) {
                    navController.currentDestination?.let { if (it.id == R.id.commentFragment) imeHeight else 0 }
                        ?: 0
                } else {
                    0
                }

                // On profileFragment the bottom navigation hides while the keyboard is open and
                // returns once the IME inset is 0.
                if (::navController.isInitialized) {
                    if (navController.currentDestination?.id == R.id.profileFragment)
                        binding.navigationBar.isVisible = imeHeight == 0
                }

                binding.cl.updatePadding(
                    binding.cl.paddingLeft,
                    binding.cl.paddingTop,
                    binding.cl.paddingRight,
                    paddingBottom
                )

                // The spacer only fills the gap while the bottom navigation is hidden
                binding.navBarSpacer.isVisible =
                    imeHeight == 0 && !binding.navigationBar.isVisible
                insets
            }
            // Requests a fresh inset dispatch so the listener runs with the current values right
            // away.
            ViewCompat.requestApplyInsets(binding.root)
        } else {
            binding.statusBarSpacer.beGone()
            binding.navBarSpacer.beGone()

            // Zeroes the bottom navigation's padding on every inset pass, overriding the inset
            // padding the view would otherwise apply to itself.
            ViewCompat.setOnApplyWindowInsetsListener(binding.navigationBar) { v, insets ->
                v.updatePadding(0, 0, 0, 0)
                insets
            }
        }


        // Navigation
        navController = findNavController(
            R.id.fragment
        )

        // Avatar
        binding.clAvatar.setOnClickListener {
            // Fades the avatar preview out over 200 ms, then hides it; handleBackPressed reuses
            // this click to close the preview.
            binding.clAvatar.animate().alpha(0f).setDuration(200)
                .withEndAction {
                    binding.clAvatar.apply {
                        visibility = GONE
                        clearAnimation()
                    }
                }
        }
        // Bottom navigation
        binding.navigationBar.setupWithNavController(navController)
        // Reselecting the current tab returns false and does nothing. Any other tab is tracked and
        // then navigated to directly, without the fade options the navigate helper adds.
        binding.navigationBar.setOnItemSelectedListener { item ->
            if (navController.currentDestination?.id == item.itemId) return@setOnItemSelectedListener false
            // Analytics
            when (item.itemId) {
                R.id.homeFragment -> "home"
                R.id.videosFragment -> "videos"
                R.id.footballFragment -> "football"
                R.id.profileFragment -> "profile"
                else -> null
            }?.let {
                trackEvent("BOTTOM_NAVIGATION", mapOf("page" to it))
            }
            // Navigate
            navController.navigate(item.itemId)
            true
        }
        // Keeps the checked tab in step when navigation happens outside the bar. Menu indices run
        // opposite to the order used here: home checks item 3 and profile item 0, and other
        // destinations leave the check unchanged.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.homeFragment -> binding.navigationBar.menu.getItem(3).isChecked = true
                R.id.videosFragment -> binding.navigationBar.menu.getItem(2).isChecked = true
                R.id.footballFragment -> binding.navigationBar.menu.getItem(1).isChecked = true
                R.id.profileFragment -> binding.navigationBar.menu.getItem(0).isChecked = true
            }
        }

        // Alerts
        binding.ivAlerts.setOnClickListener {
            navigate(R.id.alertsFragment)
        }
        // Bookmark
        binding.ivBookmark.setOnClickListener {
            navigate(R.id.bookmarksFragment)
        }
        // Search
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field holds text.
                binding.ivClear.isVisible = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.ivSearch.setOnClickListener {
            // Focus and keyboard are requested in a post so they run after the search box has been
            // made visible.
            AnimHelper.setVisible(binding.clSearch)
            binding.etSearch.post {
                binding.etSearch.requestFocus()
                openKeyboard(binding.etSearch)
            }
        }
        binding.ivMic.setOnClickListener {
            displaySpeechRecognizer()
        }
        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
        }
        binding.ivBack.setOnClickListener {
            closeKeyboard(binding.etSearch)
            binding.etSearch.setText("")
            AnimHelper.setGone(binding.clSearch)
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only terms longer than 2 characters are searched: "ab" is ignored, while "abc"
                // hides the keyboard and opens catFragment with it. The listener returns true in
                // every case, so the IME action is always consumed.
                if (binding.etSearch.text.length > 2) {
                    closeKeyboard(binding.etSearch)
                    val term = binding.etSearch.text.toString()
                    trackEvent("SEARCH", mapOf("term" to term))
                    navigate(R.id.catFragment, bundleOf("term" to term))
                }
            }
            true
        }

        // Coroutines
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.CREATED) { ObserveLoginStates(this@MainActivity)(this) } }

        //Video Player
        binding.playerView.findViewById<ImageView>(R.id.iiv_fullscreen)
            .setOnClickListener {
                trackEvent("VIDEO_ORIENTATION")
                // Toggles between portrait and landscape; any requested orientation other than
                // portrait, including the default unspecified one, switches to portrait.
                requestedOrientation =
                    if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    else
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        // Every back press goes through handleBackPressed via an always-enabled callback.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressed()
                }
            })

        // Deep link
        try {
            // Takes the last path segment of the launching link as a news id, e.g. a path ending
            // in "/news/1234" gives 1234; a non-numeric segment or missing data leaves
            // websiteNewsID null.
            val newsId = intent?.data?.path?.substringAfterLast('/')?.toIntOrNull()
            if (newsId != null) this.websiteNewsID = newsId
        } catch (_: Exception) {
        }
    }

    private var websiteNewsID: Int? = null

    /**
     * Returns the pending deep-link id once and clears it, so a second call returns null.
     */
    fun getWebsiteNewsId(): Int? {
        val id = websiteNewsID
        websiteNewsID = null
        return id
    }

    /**
     * Opens the font-size sheet seeded with the stored size from mFontSize. An odd stored size is
     * moved up one, e.g. 15 becomes 16, so the slider starts on an even value; the labels cover
     * the even sizes 12 to 22. Each slider move persists the size through the view model, passes
     * it to onFontSizeSelected and restyles the preview. The opening label is empty for sizes
     * outside 12–22, while during sliding any value other than 12–20 takes the last label.
     */
    fun showFontSizeBottomSheet(onFontSizeSelected: (fontSize: Float) -> Unit) {
        val bsb =
            BshFontBinding.inflate(LayoutInflater.from(this))
        val bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        bottomSheetDialog.setContentView(bsb.root)
        BottomSheetBehavior.from(bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!).state =
            BottomSheetBehavior.STATE_EXPANDED


        var fontSize = viewModel.mFontSize.invoke().toFloat()
        if (fontSize % 2 == 1f) fontSize++ // Is odd
        bsb.seekBar.value = fontSize
        bsb.tvSize.textSize = fontSize
        bsb.tvSize.text = when (fontSize) {
            12f -> "خیلی کوچک"
            14f -> "کوچک"
            16f -> "متوسط"
            18f -> "بزرگ"
            20f -> "خیلی بزرگ"
            22f -> "درشت"
            else -> ""
        }


        bsb.seekBar.addOnChangeListener { _, value, _ ->
            viewModel.onFontSizeChangedByUser(value)
            onFontSizeSelected(value)
            bsb.tvSize.textSize = value
            bsb.tvSize.text = when (value) {
                12f -> "خیلی کوچک"
                14f -> "کوچک"
                16f -> "متوسط"
                18f -> "بزرگ"
                20f -> "خیلی بزرگ"
                else -> "درشت"
            }
        }


        bottomSheetDialog.show()
    }

    /**
     * Shows or hides the bottom navigation and toolbar together; the navigation spacer takes the
     * opposite state so it fills the gap only while the bar is hidden.
     */
    fun setNabBarVisible(isVisible: Boolean) {
        binding.navigationBar.isVisible = isVisible
        binding.clToolbar.isVisible = isVisible
        binding.navBarSpacer.isVisible = !isVisible
    }


    /**
     * Each permission sheet dismisses itself and then launches the shared permission request,
     * whose result callback is empty, so the outcome is not acted on here.
     */
    fun showWritePermissionBsh() {
        val bsb =
            BshPermissionWriteBinding.inflate(LayoutInflater.from(this))
        val bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        bottomSheetDialog.setContentView(bsb.root)
        BottomSheetBehavior.from(bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!).state =
            BottomSheetBehavior.STATE_EXPANDED
        bsb.textView22.setOnClickListener {
            bottomSheetDialog.dismiss()
            requestPermissions.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        bottomSheetDialog.show()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent delivered to the running activity goes to the navigation graph's deep-link
        // handling, not into websiteNewsID as the launching intent does in onCreate.
        navController.handleDeepLink(intent)
    }

    // Update
    fun showUpdateMessage() {
        // The banner stays until its close icon is tapped; tapping the banner itself starts the
        // update.
        binding.clUpdate.beVisible()
        binding.clUpdate.setOnClickListener {
            startUpdate()
        }
        binding.ivCloseUpdate.setOnClickListener {
            binding.clUpdate.beGone()
        }
    }

    /**
     * Tries the market app intent first, then the market web URL, and shows a toast only when
     * neither can be started.
     */
    fun startUpdate() {
        try {
            startActivity(getMarketIntent(packageName))
        } catch (_: Exception) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, getMarketUrl(packageName).toUri()))
            } catch (_: Exception) {
                Toast.makeText(this, "لطفا اپلیکیشن را از مارکتی که دریافت کرده اید بروزرسانی نمایید.", Toast.LENGTH_SHORT)
                    .show()
            }
        }

    }

    /**
     * The dialog and its list adapter are built on the first call only; later calls reshow the
     * same dialog and ignore their list argument. The second button dismisses it and then calls
     * startUpdate.
     */
    fun showChangesDialog(list: List<String>) {
        if (changesDialog == null) {
            val mediaDialog = Dialog(this)
            val binding =
                DialogUpdateChangesBinding.inflate(LayoutInflater.from(this))
            mediaDialog.setContentView(binding.root)
            mediaDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.recyclerView.adapter = UpdateChangesAdapter(list)
            binding.tvClose.setOnClickListener {
                mediaDialog.dismiss()
            }
            binding.textView41.setOnClickListener {
                mediaDialog.dismiss()
                startUpdate()
            }
            changesDialog = mediaDialog
        }
        changesDialog!!.show()
    }


    fun showNotificationPermissionBsh() {
        val bsb =
            BshPermissionNotificationBinding.inflate(LayoutInflater.from(this))
        val bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        bottomSheetDialog.setContentView(bsb.root)
        BottomSheetBehavior.from(bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!).state =
            BottomSheetBehavior.STATE_EXPANDED
        bsb.textView22.setOnClickListener {
            bottomSheetDialog.dismiss()
            requestPermissions.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        bottomSheetDialog.show()
    }

    // Login
    fun showLoginBsh(onLoggedIn: () -> Unit) {
        // Showing the login sheet replaces onLoggedId and the login binding and dialog fields.
        onLoggedId = onLoggedIn
        loginBinding = BshLoginBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        dialog.setContentView(loginBinding!!.root)
        BottomSheetBehavior.from(dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!).state =
            BottomSheetBehavior.STATE_EXPANDED
        loginDialog = dialog
        loginBinding!!.textView22.setOnClickListener {
            // Check phone number text is valid
            val number = loginBinding!!.editTextText.text.toString()
            // Inputs shorter than 11 characters are rejected with an inline error, e.g. 10 digits;
            // 11 or more are sent to requestLogin. Only the length is checked.
            if (number.length < 11) {
                loginBinding!!.til.isErrorEnabled = true
                loginBinding!!.til.error = "* لطفا تلفن همراه خود را بصورت کامل وارد نمایید."
                return@setOnClickListener
            }
            // Analytics
            trackEvent("LOGIN_BSH")
            // Request login
            closeKeyboard(loginBinding!!.editTextText)
            loginVM.requestLogin(number)
        }
        loginDialog!!.show()
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it; the field must already hold focus
     * for it to appear.
     */
    private fun openKeyboard(et: EditText) {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            et, InputMethodManager.SHOW_IMPLICIT
        )
    }

    fun closeKeyboard(view: View) {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            view.windowToken, 0
        )
    }

    /**
     * The verify sheet cannot be cancelled by back or an outside tap, only by its close icon or by
     * other code. The keyboard opens after a 300 ms delay so the sheet is already shown and et1
     * focused.
     */
    fun showVerifyBsh(number: String, onLoggedIn: (() -> Unit)?) {
        onLoggedId = onLoggedIn
        verifyBinding = BshVerifyBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        dialog.setCancelable(false)
        dialog.setContentView(verifyBinding!!.root)
        BottomSheetBehavior.from(dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!).state =
            BottomSheetBehavior.STATE_EXPANDED
        verifyDialog = dialog
        verifyBinding!!.textView23.text = number
        verifyBinding!!.et1.requestFocus()
        verifyBinding!!.et1.postDelayed(
            {
                openKeyboard(verifyBinding!!.et1)
            }, 300
        )

        verifyBinding!!.imageView21.setOnClickListener {
            closeKeyboard(verifyBinding!!.et1)
            verifyDialog!!.dismiss()
        }
        // OTP digit fields
        val ets = arrayOf(
            verifyBinding!!.et1,
            verifyBinding!!.et2,
            verifyBinding!!.et3,
            verifyBinding!!.et4,
            verifyBinding!!.et5,
            verifyBinding!!.et6
        )
        verifyBinding!!.textView22.setOnClickListener {
            closeKeyboard(ets[0])
            // The code is the six fields joined in order, and only the total length is checked:
            // six one-digit fields give e.g. "482913" and pass, while one blank field leaves five
            // characters and shows the error.
            val verifyCode = ets.fold("") { acc, et -> acc + et.text }
            if (verifyCode.length != 6) {
                verifyBinding!!.tvError.text = "لطفا کد 6 رقمی را بصورت کامل وارد نمایید."
                verifyBinding!!.tvError.beVisible()
                return@setOnClickListener
            }
            trackEvent("VERIFY")
            loginVM.verify(number, verifyCode)
        }
        ets.forEach {
            // Each field gets its own watcher, given all six fields and itself.
            it.addTextChangedListener(OtpFieldWatcher(ets, it))
        }
        val smsBroadcastReceiver = SmsBroadcastReceiver()
        // The SMS receiver is registered only after the retriever starts successfully, and only
        // senders holding SmsRetriever.SEND_PERMISSION can deliver to it. From API 33 the exported
        // flag is passed explicitly. A new receiver is created and registered each time this sheet
        // is shown.
        SmsRetriever.getClient(this).startSmsRetriever().addOnSuccessListener {
            smsBroadcastReceiver.setListener(OtpSmsReceiver(this, ets))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(
                    smsBroadcastReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(
                    smsBroadcastReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
            }
        }
        verifyDialog!!.show()
    }

    /**
     * Returns the first run of six consecutive digits in the message, or an empty string: "Code:
     * 482913" gives "482913", a message whose longest digit run is five gives "", and a longer run
     * yields its first six digits.
     */
    internal fun getOtp(sms: String): String {
        val pattern = "[0-9]{6}".toRegex()
        val matchResult = pattern.find(sms)
        return matchResult?.value?.takeIf { it.isNotEmpty() } ?: ""
    }

    /**
     * cancelable controls both whether the sheet can be dismissed and whether the title switches
     * to the editing text; the non-cancelable form keeps the layout's own title.
     */
    fun showEditNameBsh(cancelable: Boolean) {
        editNameBinding = BshEditNameBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        dialog.setCancelable(cancelable)
        dialog.setContentView(editNameBinding!!.root)
        BottomSheetBehavior.from(dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!).state =
            BottomSheetBehavior.STATE_EXPANDED
        editNameDialog = dialog
        // Remaining characters counter
        editNameBinding!!.editTextText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows 18 minus the current length, e.g. 5 characters show 13.
                val startCount = 18
                val length = s?.length ?: 0
                val leftChars = startCount - length
                editNameBinding!!.tvCount.text = leftChars.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        if (cancelable)
            editNameBinding!!.textView11.text = "ویرایش نام"
        editNameBinding!!.textView22.setOnClickListener {
            // Check editText is valid
            val name = editNameBinding!!.editTextText.text.toString()
            // Whitespace-only names are rejected; any other name is passed to editUserName as
            // typed, without trimming.
            if (name.isBlank()) {
                editNameBinding!!.tvError.text = "لطفا نام خود را وارد نمایید."
                editNameBinding!!.tvError.beVisible()
                return@setOnClickListener
            }
            closeKeyboard(editNameBinding!!.editTextText)
            // Save the new name
            loginVM.editUserName(name)
        }
        editNameDialog!!.show()
    }

    /**
     * Back handling runs in priority order: finish if navigation was never set up, then close the
     * avatar preview, then close the video overlay, and only then act on the navigation stack.
     */
    private fun handleBackPressed() {
        // First initialization
        if (!::navController.isInitialized) {
            finish()
            return
        }
        // Close avatar preview
        if (binding.clAvatar.isVisible) {
            binding.clAvatar.performClick()
            return
        }

        if (binding.clVideoBox.isVisible) {
            release()
            return
        }
        // Double click to exit
        if (navController.currentBackStack.value.size == 2) {
            if (doubleBackClick)
                finish()
            else {
                doubleBackClick = true
                val toast: Toast = Toast.makeText(
                    this,
                    "برای خروج یکبار دیگر دکمه بازگشت را بزنید.", LENGTH_LONG
                )
                toast.setGravity(Gravity.BOTTOM, 0, 200)
                toast.show()
                Handler(Looper.myLooper()!!).postDelayed({ doubleBackClick = false }, 2000)
            }
        } else {
            if (!navController.navigateUp())
                finish()
        }
    }

    // Navigation
    private fun navigate(fragmentId: Int, args: Bundle? = null) {
        // Errors from an unknown destination or an unusable controller state are swallowed, so a
        // failed navigation simply does nothing.
        try {
            navController.navigate(fragmentId, args, getNavOptions())
        } catch (_: IllegalArgumentException) {
        } catch (_: IllegalStateException) {
        }
    }

    /**
     * Every navigate call fades in and out for both push and pop.
     */
    private fun getNavOptions() = NavOptions.Builder()
        .setEnterAnim(R.anim.fade_in)
        .setExitAnim(R.anim.fade_out)
        .setPopEnterAnim(R.anim.fade_in)
        .setPopExitAnim(R.anim.fade_out)
        .build()

    // Search
    private fun displaySpeechRecognizer() {
        // Asks the recognizer for Persian ("fa") with a prompt; if no activity can handle the
        // intent the exception is swallowed and nothing happens.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE, "fa"
            )
            putExtra(RecognizerIntent.EXTRA_PROMPT, "به دنبال چه هستید؟")
        }
        try {
            startForResult.launch(intent)
        } catch (e: Exception) {

        }
    }

    //#################################### VIDEO ###################################################

    override fun onPause() {
        super.onPause()
        // The player pauses and resumes with the activity only while the video overlay is shown.
        if (binding.clVideoBox.isVisible) {
            currentPlayer?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding.clVideoBox.isVisible) {
            currentPlayer?.play()
        }
    }

    // Rate
    fun showRateBsh() {
        // The rate sheet cannot be cancelled by back or an outside tap, and it is marked as shown
        // before it appears, so the view model records it even if the user closes it without
        // rating. Both options open the market rating page, fall back to the web URL, and then
        // dismiss.
        val bsb = BshRateBinding.inflate(LayoutInflater.from(this))
        val bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(bsb.root)
        BottomSheetBehavior.from(bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!).state =
            BottomSheetBehavior.STATE_EXPANDED
        bsb.imageView26.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bsb.linearLayout.setOnClickListener {
            try {
                startActivity(getMarketRatingIntent(packageName))
            } catch (e: Exception) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, getMarketUrl(packageName).toUri()))
                } catch (_: Exception) {
                }
            }
            bottomSheetDialog.dismiss()
        }
        bsb.linearLayout2.setOnClickListener {
            bsb.linearLayout.performClick()
        }

        viewModel.setRateShowed()
        bottomSheetDialog.show()
    }


    private fun releaseAdsLoader() {
        adsLoader.release()
    }

    /**
     * Shows the video overlay and builds a fresh ads loader, ExoPlayer and listener for videoUrl,
     * with a VAST ad request attached to the media item. The bars turn black with light icons
     * while the overlay is open. Suggestions for newsId are requested now and shown when playback
     * ends. currentPlayer is overwritten here, so release and the retry handler are the paths that
     * release a previous player.
     */
    fun play(
        videoUrl: String,
        introUrl: String?,
        downloadUrl: String?,
        newsId: Int?,
        fragmentFrom: String
    ) {

        // Analytics
        trackEvent("VIDEO_PLAY", mapOf("from" to fragmentFrom))
        this.fragmentFrom = fragmentFrom
        binding.clVideoBox.setVisible()
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightNavigationBars = false
        windowInsetsController.isAppearanceLightStatusBars = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.statusBarSpacer.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
            binding.navBarSpacer.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        }
        viewModel.getVideoSuggests(newsId)

        // Both images skip Glide's memory cache; the retry cover also gets 17 px rounded corners.
        Glide.with(binding.ivIntro)
            .load(introUrl)
            .placeholder(R.drawable.pl_large)
            .centerCrop()
            .skipMemoryCache(true)
            .into(binding.ivIntro)
        Glide.with(binding.ivCoverRetry)
            .load(introUrl)
            .placeholder(R.drawable.pl_large)
            .transform(CenterCrop(), RoundedCorners(17))
            .skipMemoryCache(true)
            .into(binding.ivCoverRetry)


        // Vast
        var clickUrl: String? = null
        var adTitle: String? = null

        // A new ads loader is built on every play, and the previous play's loader is released
        // first. It is also released when the ad is skipped or completes.
        if (::adsLoader.isInitialized) releaseAdsLoader()
        adsLoader = ImaAdsLoader.Builder(this)
            .setAdEventListener {
                // Each ad event overwrites the click target with the ad's creative id and the
                // label with its description or a fixed fallback. The label is shown on STARTED
                // and hidden on SKIPPED or COMPLETED, which also release the loader.
                clickUrl = it.ad?.creativeId
                adTitle = it.ad?.description ?: "کلیک کنید"
                if (it.type == AdEvent.AdEventType.STARTED) {
                    binding.tvAdClick.isVisible = true
                    binding.tvAdClick.text = adTitle
                }
                if (it.type == AdEvent.AdEventType.SKIPPED || it.type == AdEvent.AdEventType.COMPLETED) {
                    binding.tvAdClick.isVisible = false
                    releaseAdsLoader()
                }
            }
            .build()

        //Show Hide
        binding.playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            if (currentState == 0) return@ControllerVisibilityListener
            // While a video is active (currentState is not 0), showing the controller brings back
            // the system bars and the status spacer, plus the navigation spacer only in portrait;
            // hiding the controller hides them for an immersive view.
            if (visibility == View.VISIBLE) {
                binding.statusBarSpacer.beVisible()
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    binding.navBarSpacer.beVisible()
                showSystemUI(
                    this,
                    binding.cl,
                    true
                )
            } else {
                binding.statusBarSpacer.beGone()
                binding.navBarSpacer.beGone()
                hideSystemUI(
                    this,
                    binding.cl,
                    true
                )
            }
        })
        binding.tvAdClick.setOnClickListener {
            // Opens the last stored ad target as a URL; with nothing stored it does nothing, and a
            // failure to start a viewer is ignored.
            if (clickUrl.isNullOrEmpty()) return@setOnClickListener
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl))
                startActivity(intent)
            } catch (_: Exception) {
            }
        }

        //Vast
        val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(this)
        // Create a MediaSource.Factory instance using the DataSource.Factory instance
        val mediaSourceFactory: MediaSource.Factory =
            DefaultMediaSourceFactory(dataSourceFactory).setLocalAdInsertionComponents(
                { adsLoader },
                binding.playerView
            )
        // Seek buttons move 10 s each way. The media source factory reads adsLoader through a
        // lambda, so it uses the loader built above for this play call.
        currentPlayer = ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(10000)
            .setSeekForwardIncrementMs(10000)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
        // The ads loader is given the player before the media item is prepared.
        adsLoader.setPlayer(currentPlayer!!)
        binding.playerView.player = currentPlayer
        // Player
        currentListener = VideoListener()
        val uri = Uri.parse(videoUrl)
        // The ad tag is attached as the media item's ads configuration, so the ad is requested
        // together with the content.
        val uriAd = Uri.parse("https://ads.example/vast/video?showOn=3&take=1")
        val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .setAdsConfiguration(MediaItem.AdsConfiguration.Builder(uriAd).build())
            .build()
        currentPlayer!!.apply {
            setMediaItem(mediaItem)
            addListener(currentListener!!)
            prepare()
            play()
        }
        // Retry rebuilds the player and ads loader with the same arguments; the failed player is
        // released first.
        binding.clRetry.setOnClickListener {
            // Analytics
            trackEvent("VIDEO_REFRESH")
            currentListener?.let { currentPlayer?.removeListener(it) }
            currentPlayer?.release()
            play(videoUrl, introUrl, downloadUrl, newsId, fragmentFrom)
        }
        binding.playerView.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            release()
        }
        binding.ivBackVideo.setOnClickListener {
            release()
        }
        binding.playerView.findViewById<ImageView>(R.id.iv_rewind).setOnClickListener {
            // Analytics
            trackEvent("VIDEO_REWIND")
            currentPlayer?.seekBack()
        }
        binding.playerView.findViewById<ImageView>(R.id.iv_forward).setOnClickListener {
            // Analytics
            trackEvent("VIDEO_FORWARD")
            currentPlayer?.seekForward()
        }


        // Without a download URL the download icon is removed. Otherwise a tap starts
        // DownloadHelper.download: if it reports that the download started, a spinner replaces the
        // icon, and its message callback logs failure or success by words in the text, toasts the
        // message and restores the icon.
        if (!downloadUrl.isNullOrEmpty()) {
            binding.playerView.findViewById<ImageView>(R.id.iv_download)
                .setOnClickListener {
                    // Analytics
                    trackEvent("VIDEO_DOWNLOAD")
                    val started = DownloadHelper.download(downloadUrl, this) {
                        if (it.contains("خطا")) trackEvent("VIDEO_DOWNLOAD_FAIL")
                        if (it.contains("موفقیت")) trackEvent("VIDEO_DOWNLOAD_SUCCESS")
                        Toast.makeText(this, it, LENGTH_LONG).show()
                        binding.playerView.findViewById<CircularProgressIndicator>(R.id.anim_downloading).visibility =
                            GONE
                        binding.playerView.findViewById<ImageView>(R.id.iv_download).visibility =
                            VISIBLE
                    }
                    if (started) {
                        binding.playerView.findViewById<CircularProgressIndicator>(R.id.anim_downloading).visibility =
                            VISIBLE
                        binding.playerView.findViewById<ImageView>(R.id.iv_download).visibility =
                            INVISIBLE
                    }
                }
        } else binding.playerView.findViewById<View>(R.id.iv_download).beGone()
    }

    // States: 0 idle, 4 ended/error, 5 ready or paused, 6 buffering
    inner class VideoListener : Player.Listener {
        /**
         * Maps playback states to the overlay codes. BUFFERING counts only while the player is not
         * playing, and an unknown state keeps the current code. READY also marks the video as
         * started, so the first READY sets isVideoStarted and code 5.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // Updating currentState
            var state = currentState
            when (playbackState) {
                Player.STATE_IDLE -> state = 0
                Player.STATE_BUFFERING -> if (currentPlayer?.isPlaying == false) state = 6
                Player.STATE_READY -> {
                    isVideoStarted = true
                    state = 5
                }
                Player.STATE_ENDED -> state = 4
            }
            onVideoStateChanged(state)
        }

        /**
         * Refines the code from event batches: after a change to playing or playWhenReady, a
         * player neither playing nor set to play gives 5, and a buffering one gives 6. A player
         * error in the same batch wins with 4, which brings up the retry view.
         */
        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)
            // Updating currentState
            var state = currentState
            if (events.contains(Player.EVENT_IS_PLAYING_CHANGED) || events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
                if (!player.isPlaying && !player.playWhenReady) {
                    state = 5
                } else if (player.playbackState == Player.STATE_BUFFERING) {
                    state = 6
                }
            }
            // Show replay button on error
            if (events.contains(Player.EVENT_PLAYER_ERROR)) {
                state = 4
            }
            onVideoStateChanged(state)
        }
    }

    fun changeStatusBarSpacerVisibility(visible: Boolean) {
        binding.statusBarSpacer.isVisible = visible
    }

    /**
     * Tears the overlay down and restores the normal window: system UI, spacer colors from the
     * theme's window background, and portrait orientation. The listener is removed before the
     * player is released, so release does not feed state changes back into onVideoStateChanged,
     * and currentState returns to 0 so the controller listener goes inert. Suggestions are cleared
     * in both the adapter and the view model.
     */
    fun release() {
        showSystemUI(
            this, binding.cl, mTheme == R.style.Theme_Dark
        )
        val color = TypedValue()
        theme.resolveAttribute(R.attr.attr_windowBackground, color, true)
        binding.statusBarSpacer.setBackgroundColor(ContextCompat.getColor(this, color.resourceId))
        binding.navBarSpacer.setBackgroundColor(ContextCompat.getColor(this, color.resourceId))
        binding.statusBarSpacer.beVisible()
        binding.navBarSpacer.beVisible()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (currentListener is Player.Listener) currentPlayer?.removeListener(currentListener!!)
        currentState = 0
        currentPlayer?.release()
        currentPlayer = null
        currentListener = null
        isVideoStarted = false
        binding.rvVideoSuggest.adapter = null
        fragmentFrom = null
        viewModel.clearSuggests()
        binding.tvAdClick.beGone()
        binding.clVideoBox.setGone()
    }

    // Change view visibility based on current player current state
    fun onVideoStateChanged(newState: Int) {
        // Repeated codes are ignored. With a player present, views follow the code and
        // isVideoStarted: buffering before the first READY (6, not started) shows the intro image,
        // intro animation and back button and hides the player view and spinner, while buffering
        // after the start shows the player view and spinner.
        if (currentState == newState) return
        currentState = newState
        if (currentPlayer != null) {
            binding.anim.visibility = (currentState == 6 && isVideoStarted)
                .run { if (this) VISIBLE else GONE }
            binding.ivIntro.visibility = (!isVideoStarted).run { if (this) VISIBLE else GONE }
            binding.playerView.visibility = (isVideoStarted && currentState != 4)
                .run { if (this) VISIBLE else GONE }
            binding.ivBackVideo.visibility =
                (!isVideoStarted || currentState == 4)
                    .run { if (this) VISIBLE else GONE }
            binding.animIntro.visibility = isVideoStarted.run { if (this) GONE else VISIBLE }

            // Code 4 forces portrait and fades in the retry view; suggestions fade in over 800 ms
            // only if the view model holds any. Any other code hides the retry view and
            // suggestions at once.
            if (currentState == 4) {
                // Analytics
                trackEvent("VIDEO_STATE_ENDED")
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.clRetry.setVisible(200)
                if (viewModel.videoSuggestList.value.isNullOrEmpty()) {
                    binding.rvVideoSuggest.visibility = GONE
                    binding.tvSuggestDesc.visibility = GONE
                } else {
                    binding.rvVideoSuggest.adapter =
                        VideoSuggestsAdapter(viewModel.videoSuggestList.value!!) {
                            // Analytics
                            trackEvent("VIDEO_SUGGEST_CLICK")
                            // A suggestion click picks the detail direction for the screen that
                            // started the video, or skips navigation for any other fragmentFrom;
                            // the overlay is released in every case, after the navigation attempt.
                            when (fragmentFrom) {
                                "home" -> HomeFragmentDirections.homeToDetail(intArrayOf(it), 0)
                                "videos" -> VideosFragmentDirections.videosToDetail(intArrayOf(it), 0)
                                "detail" -> DetailContainerFragmentDirections.detailToDetail(intArrayOf(it), 0)
                                "cat" -> CatFragmentDirections.catToDetail(intArrayOf(it), 0)
                                else -> null
                            }?.let {
                                try {
                                    navController.navigate(it)
                                } catch (_: IllegalArgumentException) {
                                } catch (_: IllegalStateException) {
                                }
                            }
                            release()
                        }
                    binding.rvVideoSuggest.setVisible(800)
                    binding.tvSuggestDesc.setVisible(800)
                }
            } else {
                binding.clRetry.visibility = GONE
                binding.rvVideoSuggest.visibility = GONE
                binding.tvSuggestDesc.visibility = GONE
            }
        }
    }

    /**
     * Fades out, hides, then restores alpha to 1, so a later plain visibility change shows the
     * view fully opaque.
     */
    private fun View.setGone(time: Long = 300L) {
        this.alpha = 1f
        this.animate().alpha(0f).setDuration(time)
            .withEndAction {
                this.visibility = GONE
                this.clearAnimation()
                this.alpha = 1f
            }
    }

    /**
     * Starts from alpha 0 and makes the view visible only when the fade begins, so it does not
     * flash at full opacity.
     */
    private fun View.setVisible(time: Long = 300L) {
        this.alpha = 0f
        this.animate().alpha(1f).setDuration(time)
            .withStartAction {
                this.visibility = VISIBLE
            }
            .withEndAction {
                this.clearAnimation()
            }
    }

    fun zoomImage(commenter: Commenter?) {
        // A null commenter, or one without an avatar, opens no preview.
        if (commenter?.avatar.isNullOrEmpty()) return
        Glide.with(this)
            .load(commenter!!.avatar)
            .into(binding.ivAvatar)
        binding.tvAvatar.text = commenter.alias
        binding.clAvatar.alpha = 0f
        binding.clAvatar.animate().alpha(1f).setDuration(200)
            .withStartAction {
                binding.clAvatar.visibility = VISIBLE
            }
            .withEndAction {
                binding.clAvatar.clearAnimation()
            }
    }

    // Update padding
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape the player controls get 200 px of right padding and the navigation spacer
        // is removed; portrait restores both. This callback runs only for configuration changes
        // the activity handles itself.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.playerView.findViewById<ConstraintLayout>(R.id.cl_controller)
                .updatePadding(
                    0, 0, 200, 0
                )
            binding.navBarSpacer.beGone()
        } else {
            binding.navBarSpacer.beVisible()
            binding.playerView.findViewById<ConstraintLayout>(R.id.cl_controller)
                .updatePadding(
                    0, 0, 0, 0
                )
        }
    }
}
