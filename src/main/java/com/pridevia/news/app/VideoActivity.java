/*
 * Plays the video at the URL in the "video" intent extra in full screen, and closes at once when
 * the extra is missing. Three floating buttons drive it. Play and replay start playback and hide
 * every button, and completion shows replay and download again. Download saves the file through
 * DownloadTask behind a blocking progress dialog. Orientation changes switch the window between
 * fullscreen and forced non-fullscreen and resize the video view to the display.
 */
package com.pridevia.news.app;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.news.App;
import com.pridevia.news.ImageFileHelper;
import com.pridevia.news.R;
import com.pridevia.news.views.progress.LoadingBar;
import com.download.DownloadTask;
import com.github.johnkil.print.PrintDrawable;

import java.io.File;

public class VideoActivity extends BaseActivity implements MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnClickListener {

  @Bind(R.id.videoView) public com.pridevia.news.views.AppVideoView videoView;
  @Bind(R.id.progressBar) public LoadingBar progressBar;
  @Bind(R.id.play) public FloatingActionButton play;
  @Bind(R.id.replay) public FloatingActionButton replay;
  @Bind(R.id.download) public FloatingActionButton download;

  /**
   * This is set once in onCreate; both playback and the download's local path are derived from it.
   */
  String videoUrl;
  private MediaController mediaController;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fullscreen is set before setContentView, and the system UI flags below also hide the
    // navigation bar. IMMERSIVE_STICKY lets swiped-in bars hide again on their own.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_video);
    ButterKnife.bind(this);
    getWindow().getDecorView()
        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    // The intent must carry extras. A missing "video" key gives null and closes the activity
    // before any player setup.
    videoUrl = getIntent().getExtras().getString("video");
    if (videoUrl == null) {
      finish();
      return;
    }
    progressBar.setColorSchemeResources(R.color.red_1, R.color.blue_1, R.color.green_1,
        R.color.yellow_1);
    // The media controller is anchored to the video view so its playback controls appear over it.
    mediaController = new MediaController(this);
    mediaController.setAnchorView(videoView);
    videoView.setKeepScreenOn(true);
    videoView.setOnPreparedListener(this);
    videoView.setOnCompletionListener(this);
    videoView.setOnPreparedListener(new VideoPreparedListener(this));
    videoView.setVideoURI(Uri.parse(videoUrl));
    videoView.setMediaController(mediaController);
    // At start-up the video view is sized to the full display, in pixels.
    int width = getWindowManager().getDefaultDisplay().getWidth();
    int height = getWindowManager().getDefaultDisplay().getHeight();
    videoView.resize(width, height);

    // Play and download start visible, while replay stays hidden until playback completes.
    play.setVisibility(View.VISIBLE);
    play.setOnClickListener(this);
    play.setImageDrawable(
        new PrintDrawable.Builder(this).iconTextRes(R.string.md_play)
            .iconColor(Color.parseColor("#ffffff"))
            .iconSizeDp(20.0F).build());
    download.setVisibility(View.VISIBLE);
    download.setOnClickListener(this);
    download.setImageDrawable(
        new PrintDrawable.Builder(this).iconTextRes(R.string.md_save)
            .iconColor(Color.parseColor("#ffffff"))
            .iconSizeDp(20.0F).build());
    replay.setVisibility(View.GONE);
    replay.setOnClickListener(this);
    replay.setImageDrawable(
        new PrintDrawable.Builder(this).iconTextRes(R.string.md_replay)
            .iconColor(Color.parseColor("#ffffff"))
            .iconSizeDp(20.0F).build());
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Playback is stopped on destroy only if it is still running.
    if (videoView != null && videoView.isPlaying()) {
      videoView.stopPlayback();
    }
  }

  @Override public void onPrepared(MediaPlayer mediaPlayer) {
    progressBar.setVisibility(View.VISIBLE);
  }

  /**
   * Returning false reports the error as unhandled; under the MediaPlayer contract, the completion
   * listener then runs.
   */
  @Override public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
    progressBar.setVisibility(View.GONE);
    return false;
  }

  /**
   * Play is not shown again here, so after the first run only replay restarts playback.
   */
  @Override public void onCompletion(MediaPlayer mediaPlayer) {
    replay.setVisibility(View.VISIBLE);
    download.setVisibility(View.VISIBLE);
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    int width = getWindowManager().getDefaultDisplay().getWidth();
    int height = getWindowManager().getDefaultDisplay().getHeight();

    // Both branches resize the view to the display size read above; only the window flags differ.
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      // Changed to landscape mode
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);

      videoView.resize(width, height);
    } else {
      // Changed to portrait mode
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
      videoView.resize(width, height);
    }
  }

  @Override public void onClick(View view) {
    // Play and replay run the same steps and do nothing while a video is already playing. Starting
    // shows the loading bar and hides all three buttons.
    if (view.getId() == R.id.play) {
      if (!videoView.isPlaying()) {
        videoView.start();
        progressBar.setVisibility(View.VISIBLE);
        play.setVisibility(View.GONE);
        download.setVisibility(View.GONE);
        replay.setVisibility(View.GONE);
      }
    } else if (view.getId() == R.id.download) {
      // The user cannot cancel the dialog, so it stays until it is dismissed here or by the
      // download's dismiss listener.
      final ProgressDialog progressDialog = new ProgressDialog(this);
      progressDialog.setCancelable(false);
      progressDialog.setMessage("در حال دانلود ویدیو ...");
      progressDialog.show();

      // The target file path is derived from the video URL. Null means no path could be made, so
      // the user sees a failure toast and nothing downloads.
      final String localPath = ImageFileHelper.getLocalPath(videoUrl);
      if (localPath == null) {
        Toast.makeText(this, "ویدیو به دلایلی دانلود نشد . لطفا مجددا تلاش کنید .",
            Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
        return;
      } else {
        // An existing file counts as already downloaded. The dialog is closed, any exception from
        // dismiss is ignored, and the success toast is shown without a new download.
        if (new File(localPath).exists()) {
          try {
            progressDialog.dismiss();
          } catch (Exception e) {
          }
          Toast.makeText(this, "ویدیو با موفقیت دانلود شد . ویدیو از طریق گالری قابل مشاهده است .",
              Toast.LENGTH_SHORT).show();
          return;
        }
      }

      // The task runs on the application context. VideoDownloadListener receives the target path,
      // and DownloadDismissListener gets the dialog so it can close it.
      DownloadTask.start(App.getContext(), new VideoDownloadListener(this, localPath),
          new DownloadDismissListener(this, progressDialog));
    } else if (view.getId() == R.id.replay) {
      if (!videoView.isPlaying()) {
        videoView.start();
        progressBar.setVisibility(View.VISIBLE);
        play.setVisibility(View.GONE);
        download.setVisibility(View.GONE);
        replay.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void finish() {
    // The exit transition is replaced right after finish with the hold and slide_down animations.
    super.finish();
    overridePendingTransition(R.anim.hold, R.anim.slide_down);
  }
}
