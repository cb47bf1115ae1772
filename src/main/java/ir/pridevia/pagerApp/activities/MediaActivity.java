/*
 * Plays one video whose address comes from the "url" extra, in the binding's EasyVideoPlayer, with
 * this activity as its callback. An empty or missing address, or a playback error (which also
 * shows a toast), ends the screen through onBackPressed. While resumed, it listens on EventBus and
 * shows the update dialog for update or force-update events. onPause unregisters and calls g() on
 * the player.
 */
package ir.pridevia.pagerApp.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.afollestad.easyvideoplayer.EasyVideoCallback;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.pridevia.sportnews.R;

import ir.pridevia.pagerApp.RemoteConfig;
import ir.pridevia.pagerApp.databinding.ActivityMediaBinding;
import ir.pridevia.pagerApp.events.AppEvents;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaActivity extends BaseActivity2<ActivityMediaBinding> implements EasyVideoCallback {

    /**
     * Stores the address under "url", the key init reads back.
     */
    public static Intent createIntent(Context context, String url) {
        Bundle data = new Bundle();
        data.putString("url", url);
        Intent i = new Intent(context, MediaActivity.class);
        i.putExtras(data);
        return i;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing intent or missing extras are treated the same as an empty address.
        String url = getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras().getString("url", "") : "";
        if(url.equals("")){
            onBackPressed();
        } else {
            getBinding().videoPlayer.setSource(Uri.parse(url));
            getBinding().videoPlayer.setCallback(this);
            getBinding().videoPlayer.setHideControlsOnPlay(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        EventBus.getDefault().a(this);

    }

    @Override
    public Toolbar getToolbar() {
        // Returns null because this screen has no toolbar.
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_media;
    }

    @Override
    public boolean allowsBackNavigation() {
        return true;
    }

    @Override
    public void a(EasyVideoPlayer player) {

    }

    @Override
    public void a(EasyVideoPlayer player, Uri uri) {

    }

    @Override
    public void onBuffering(int percent) {

    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {
        Toast.makeText(this, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0648\u06cc\u062f\u06cc\u0648 ...", Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    @Override
    public void b(EasyVideoPlayer player) {

    }

    @Override
    public void b(EasyVideoPlayer player, Uri uri) {

    }

    @Override
    public void c(EasyVideoPlayer player) {

    }

    @Override
    public void d(EasyVideoPlayer player) {

    }

    @Override
    public void e(EasyVideoPlayer player) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppEvents.UpdateEvent event) {
        // Unlike MainActivity, the maintenance type is ignored here.
        if (event.getType() == RemoteConfig.lastVersion || event.getType() == RemoteConfig.isForceUpdate) {
            showUpdateDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters what onResume registered, then calls g() on the player.
        EventBus.getDefault().c(this);
        getBinding().videoPlayer.g();
    }
}
