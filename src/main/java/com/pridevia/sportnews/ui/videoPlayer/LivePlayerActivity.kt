/*
 * Plays a live HLS stream from the "V_URL" intent extra in a full-screen activity, with close,
 * orientation, pause, play and retry buttons over the video. Each start builds a new ExoPlayer and
 * wraps it in a PlayParams object along with a local state code. MListener updates that code from
 * player events and then calls check(), which sets the buttons and the loading spinner to match.
 * Above API 23 the player is created in onStart and released in onStop. At API 23 or lower this
 * happens in onResume and onPause instead.
 */
package com.pridevia.sportnews.ui.videoPlayer

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import com.pridevia.sportnews.GlideApp
import com.pridevia.sportnews.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.MimeTypes
import com.mikepenz.iconics.view.IconicsImageView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class LivePlayerActivity : AppCompatActivity() {

    private lateinit var playerView: PlayerView
    private lateinit var changeOrientation: ImageView
    private lateinit var ivClose: ImageView
    private lateinit var animLoading: MaterialProgressBar
    private lateinit var ivRetry: IconicsImageView
    private lateinit var ivPause: ImageView
    private lateinit var ivPlay: ImageView
    /**
     * This is replaced on every initializePlayer call. Being lateinit, it throws if read before
     * the first call, which is why initializePlayer checks isInitialized first.
     */
    private lateinit var params: PlayParams
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_live)
        playerView = findViewById(R.id.video_view)
        changeOrientation = findViewById(R.id.imageView3)
        ivClose = findViewById(R.id.imageView30)
        animLoading = findViewById(R.id.anim_loading)
        ivRetry = findViewById(R.id.iiv_loading_refresh)
        ivPause = findViewById(R.id.imageView6)
        ivPlay = findViewById(R.id.imageView600)
        // Without extras there is no stream URL, so the activity closes before any click listener
        // is attached.
        if (intent?.extras == null) {
            finish()
            return
        }

        ivClose.setOnClickListener {
            finish()
        }
        changeOrientation.setOnClickListener {
            // Flips whatever orientation is current. The button's icon is swapped separately, in
            // onConfigurationChanged.
            requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        ivPause.setOnClickListener {
            // stop() halts playback but keeps the instance. The play button then builds a fresh
            // player through initializePlayer rather than resuming this one.
            params.mPlayer.stop()
        }
        ivPlay.setOnClickListener {
            initializePlayer()
        }
        ivRetry.setOnClickListener {
            // Retry goes through the play button, so it also tears down and rebuilds the player.
            ivPlay.performClick()
        }
    }

    private fun initializePlayer() {
        // Releases the previous player so it does not keep running alongside the new one.
        if (::params.isInitialized) {
            params.mPlayer.release()
        }
        // The MIME type is forced to M3U8, so ExoPlayer treats the URI as HLS whatever its
        // extension. A missing "V_URL" string throws at the !! here.
        val item = MediaItem.Builder()
            .setUri(intent.extras!!.getString("V_URL")!!)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()
        val _player = ExoPlayer.Builder(this).build().apply {
            setMediaItem(item)
            prepare()
            play()
        }
        params =
            PlayParams(_player, STATE_BUFFERING).apply {
                mPlayer.addListener(MListener())
            }
        playerView.player = params.mPlayer
    }

    data class PlayParams(val mPlayer: ExoPlayer, var mState: Int, var started:Boolean = false)

    private inner class MListener : Player.Listener {
        /**
         * ExoPlayer calls onEvents after the individual callbacks for the same batch, so this can
         * overwrite what onPlaybackStateChanged just set. For example, a user pause (not playing
         * and playWhenReady false) becomes STATE_NO_BUFFERING, and an error becomes STATE_ENDED so
         * the retry icon appears.
         */
        override fun onEvents(_player: Player, events: Player.Events) {
            super.onEvents(_player, events)
            if ((events.contains(Player.EVENT_IS_PLAYING_CHANGED) || events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED))) {
                if (!_player.isPlaying && !_player.playWhenReady) {
                    params.mState = STATE_NO_BUFFERING
                }else if (params.mPlayer.playbackState == Player.STATE_BUFFERING){
                    params.mState = STATE_BUFFERING
                }
            }
            if (events.contains(Player.EVENT_PLAYER_ERROR)){
                params.mState= STATE_ENDED
            }
            check()
        }

        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            // Maps ExoPlayer playback states onto the local codes. Buffering only counts while the
            // player is not already playing.
            when (state) {
                Player.STATE_READY -> {
                    params.mState = STATE_NO_BUFFERING
                    params.started = true
                }
                Player.STATE_ENDED -> {params.mState = STATE_ENDED}
                Player.STATE_IDLE -> {params.mState = STATE_NONE}
                Player.STATE_BUFFERING -> {if (!params.mPlayer.isPlaying){
                    params.mState = STATE_BUFFERING
                }
                }
            }
            check()
        }
    }

    private fun check() {
        // Pause shows while playing or buffering, and play is its exact complement, so exactly one
        // of the two is visible at any time.
        ivPause.visibility = if (params.mPlayer.isPlaying|| params.mState == STATE_BUFFERING) View.VISIBLE else View.GONE
        ivPlay.visibility = if (ivPause.visibility == View.VISIBLE ) View.GONE else View.VISIBLE

        // Visibility is written only when it differs from the target state.
        if (animLoading.isVisible != (params.mState == STATE_BUFFERING)) {
            animLoading.visibility =
                if (params.mState == STATE_BUFFERING) View.VISIBLE else View.GONE
        }
        if (ivRetry.isVisible != (params.mState == STATE_ENDED)) {
            ivRetry.visibility = if (params.mState == STATE_ENDED) View.VISIBLE else View.GONE
        }
    }

    override fun onBackPressed() {
        // In landscape, back first returns to portrait, and a second press leaves the activity.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                GlideApp.with(this).load(R.drawable.ic_full_exit).into(changeOrientation)
            }
            else -> {
                GlideApp.with(this).load(R.drawable.ic_full).into(changeOrientation)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Draws content behind the system bars and hides them; swiping from an edge shows them
        // briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, findViewById<ConstraintLayout>(R.id.base))
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =  WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // At API 23 and lower the player lives from onResume to onPause. Above that it lives from
        // onStart to onStop, so playback continues while the activity is visible but paused.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            params.mPlayer.release()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            params.mPlayer.release()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer()
        }
    }
}
