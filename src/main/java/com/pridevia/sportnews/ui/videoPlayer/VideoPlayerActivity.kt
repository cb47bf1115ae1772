/*
 * Plays one video URL full screen with ExoPlayer, with the player's life tied to the activity's.
 * onCreate reads the URL from the launching intent and wires a button that flips between portrait
 * and landscape. onStart builds and prepares a new player. onResume hides the system bars and
 * starts playback, onPause pauses, and onStop releases the player and clears the reference, so the
 * next onStart builds a fresh one. Orientation changes swap the button's icon through Glide.
 */
package com.pridevia.sportnews.ui.videoPlayer

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.pridevia.sportnews.App
import com.pridevia.sportnews.GlideApp
import com.pridevia.sportnews.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

class VideoPlayerActivity : AppCompatActivity(), Player.Listener {

    /**
     * Set from the "V_URL" extra in onCreate, before onStart reads it to build the media item.
     */
    private var baseVideoUrl: String = ""
    /**
     * Null from onStop until the next onStart, so every use goes through a safe call.
     */
    private var player: ExoPlayer? = null
    private lateinit var playerView: PlayerView
    private lateinit var changeOrientation: ImageView

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Content is laid out edge to edge and the bars are hidden on every resume; a swipe shows
        // them only briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, findViewById<ConstraintLayout>(R.id.base)).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        player?.play()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake while this window is visible.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        setContentView(R.layout.activity_video)

        playerView = findViewById(R.id.video_view)
        changeOrientation = findViewById(R.id.imageView21)

        // The extra must hold a non-null string. With no extras the activity finishes before the
        // button is wired, and Android then goes to destruction without calling onStart.
        if (intent?.extras != null) {
            baseVideoUrl = intent.extras!!.getString("V_URL")!!
        } else {
            finish()
            return
        }

        changeOrientation.setOnClickListener {
            // Landscape requests portrait and any other orientation requests landscape, and each
            // branch logs its event first.
            requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                App.countEvent("video_orientation_changed_portrait")
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                App.countEvent("video_orientation_changed_landscape")
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onStop() {
        super.onStop()
        // Releasing frees the player's resources, and nulling it makes onPause and onResume do
        // nothing until onStart rebuilds it.
        player?.release()
        player = null
    }

    private fun initializePlayer() {
        val videoItem: MediaItem = MediaItem.fromUri(baseVideoUrl)
        player = ExoPlayer.Builder(this).build().apply {
            setMediaItem(videoItem)
            addListener(this@VideoPlayerActivity)
            // Loads the media without starting it; playback begins when onResume calls play.
            prepare()
        }
        playerView.player = player
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape the button shows the exit icon, and in any other orientation the
        // full-screen icon.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                GlideApp
                    .with(this)
                    .load(R.drawable.ic_full_exit)
                    .into(changeOrientation)
            }
            else -> {
                GlideApp
                    .with(this)
                    .load(R.drawable.ic_full)
                    .into(changeOrientation)
            }
        }
    }
}
