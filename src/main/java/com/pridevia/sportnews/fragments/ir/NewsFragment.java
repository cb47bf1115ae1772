/*
 * Shows one news item in a WebView inside a paged fragment. The item and an options flag come from
 * the arguments. onViewCreated registers on the app bus and sets up the WebView with a JavaScript
 * bridge. Once the page is visible and nothing has loaded, onResume posts a NewsRequest, and the
 * matching NewsLoadEvent comes back through onEvent, which records the subtitle and marks the
 * content loaded. contentLoaded and loadEvent let a later resume replay a stored event instead of
 * requesting again, and a ConnectionEvent shows the error panel, whose retry button reposts the
 * request.
 */
package com.pridevia.sportnews.fragments.ir;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.sportnews.App;
import com.pridevia.sportnews.R;
import com.pridevia.sportnews.events.ConnectionEvent;
import com.pridevia.sportnews.events.NewsLoadEvent;
import com.pridevia.sportnews.events.NewsRequest;
import com.pridevia.sportnews.utils.FontHelper;
import com.pridevia.sportnews.utils.ShareBridge;
import com.pridevia.sportnews.models.News;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.io.InputStream;

public class NewsFragment extends PageFragment {

    @Bind(R.id.webView)
    public WebView webView;

    @Bind(R.id.progressBar)
    public AVLoadingIndicatorView progressBar;

    @Bind(R.id.errorLayout)
    public RelativeLayout errorLayout;
    @Bind(R.id.retry)
    public FloatingActionButton retry;

    @Bind(R.id.progress_layout)
    public FrameLayout progress_layout;

    /**
     * Set in onResume and compared in onEvent, so the fragment handles only responses to its own
     * request; it is null until the first visible resume.
     */
    private NewsRequest newsRequest;

    News news;

    /**
     * Built in onViewCreated from the activity and the item, and exposed to page scripts under the
     * name "android".
     */
    ShareBridge bridge;
    /**
     * Null until a load event is accepted; getShareText adds it only after that.
     */
    private String subtitle = null;

    /**
     * onCreate overwrites this default from the arguments, where a missing key reads as false.
     */
    boolean enableOptions = true;
    /**
     * Reset to false on each onViewCreated, so a recreated view triggers another load on its next
     * visible resume.
     */
    private boolean contentLoaded = false;
    /**
     * The last accepted load event; onResume replays it rather than posting a new request.
     */
    private NewsLoadEvent loadEvent = null;
    public static NewsFragment newInstance(News news,boolean enableOprions) {

        Bundle args = new Bundle();
        // These are the keys onCreate reads back.
        args.putParcelable("item",news);
        args.putBoolean("enable_options",enableOprions);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        news = getArguments().getParcelable("item");
        enableOptions = getArguments().getBoolean("enable_options");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.page_news, container,false);
        ButterKnife.bind(this, view);
        FontHelper.applyFont(view);

        // The retry button image is a white 25dp icon drawable built from a text resource.
        retry.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(App.getContext()).iconTextRes(2131099705).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        // Registration here and unregistration in onDestroyView mean events arrive only while a
        // view exists.
        App.getBus().register(this);
        contentLoaded = false;

        bridge = new ShareBridge(getActivity(),news);

        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setBuiltInZoomControls(false);

        settings.setDisplayZoomControls(false);

        // JavaScript is needed for page scripts to reach the bridge added below.
        settings.setJavaScriptEnabled(true);

        settings.setAppCacheEnabled(false);

        ConnectivityManager cm = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online, the normal cache policy is used. Offline, cached copies are used even if stale,
        // and the network is tried only when there is no cached copy.
        if(cm.getActiveNetworkInfo()!=null&&cm.getActiveNetworkInfo().isConnected()) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }else{
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setHapticFeedbackEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.addJavascriptInterface(bridge, "android");
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.getSettings();
        // 0x00000000 is fully transparent ARGB, so whatever is behind the WebView shows through
        // until the content draws.
        webView.setBackgroundColor(0x00000000);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loading a blank page before unbinding drops the article from the WebView while the field
        // still refers to it.
        webView.loadUrl("about:blank");
        ButterKnife.unbind(this);
        App.getBus().unregister(this);
        System.gc();
        System.gc();
        System.gc();
    }

    public void onEvent(NewsLoadEvent event) {
        // equals is called on the event's request, so a still-null newsRequest simply fails to
        // match.
        if(event.getRequest().equals(newsRequest)) {
            // After unbind the views are null, so the event is ignored. contentLoaded then stays
            // false and loadEvent stays unset, so the next visible resume requests again.
            if(webView!=null&&progressBar!=null&&event.getNews()!=null) {
                bridge.setSubtitle(event.getNews().subtitle);
                subtitle = event.getNews().subtitle;
                loadEvent = event;
                contentLoaded = true;

                // Passes the app context, a success listener holding this fragment and the event,
                // and an error listener holding this fragment to com.d.e.a.
                com.d.e.a(App.getContext(),new ContentSuccessListener(this, event),new ContentErrorListener(this));

            }
        }
    }

    /**
     * No request check is made here, so every registered NewsFragment shows its error panel on any
     * ConnectionEvent.
     */
    public void onEvent(ConnectionEvent event) {
        setErrorVisible(true);
    }

    /**
     * Reads the asset into one buffer sized by available() and decodes it with the platform
     * default charset; an IOException yields an empty string.
     */
    final String loadCustomHtml() {
        AssetManager mgr = App.getContext().getAssets();
        InputStream in;
        String html;
        try {
            in = mgr.open("html/custom_html.html");
            int size = in.available();
            byte [] buffer = new byte[size];
            in.read(buffer);
            in.close();
            html = new String(buffer);
        } catch (IOException e1) {
            e1.printStackTrace();
            html = "";
        }
        return html;
    }


    @Override
    public String getShareText(){
        // With no item there is nothing to share, so the result is the empty string.
        if(news==null)
            return "";

        // The subtitle paragraph is included only after a load event has set it; the id is trimmed
        // before it goes into the link path.
        if(subtitle!=null) {
            return "اخبار ورزشی نمونه :\n" + news.title + "\n\n" + subtitle + "\n\n" + "http://www.sportnews.example/fa/news/" + news.id.trim() + "/";
        }
        return "اخبار ورزشی نمونه :\n" + news.title + "\n\n" + "http://www.sportnews.example/fa/news/" + news.id.trim() + "/";
    }

    /**
     * Fades the error panel in or out over 200 ms. Visibility is set right after the animation
     * starts, and nothing happens once the views are unbound.
     */
    public void setErrorVisible(Boolean visible) {
        if(errorLayout!=null) {
            if(visible) {
                Animation fadeInAnimation = new AlphaAnimation(0f, 1f);
                fadeInAnimation.setDuration(200);
                errorLayout.startAnimation(fadeInAnimation);
                errorLayout.setVisibility(View.VISIBLE);
            }else{
                Animation fadeOutAnimation = new AlphaAnimation(1f, 0f);
                fadeOutAnimation.setDuration(200);
                errorLayout.startAnimation(fadeOutAnimation);

                errorLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.retry)
    public void onTryAgainButtonClicked(){
        setErrorVisible(false);

        // Reposts the stored request so that the load cycle through onEvent runs again.
        App.getBus().post(newsRequest);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A fragment that is already resumed gets no new onResume when it becomes visible, so it
        // is called here to run the load check.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()){
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads only when the page is visible and only once per view. A stored event is replayed
        // first; otherwise a new request is posted and a content-view analytics event is logged
        // with the item's title and id.
        if(getUserVisibleHint()&&!contentLoaded){
            if(loadEvent!=null){
                onEvent(loadEvent);
            }else {
                newsRequest = new NewsRequest(news.id);
                App.getBus().post(newsRequest);

                Answers.getInstance().logContentView(new ContentViewEvent()
                        .putContentName(news.title)
                        .putContentType("News-PageView")
                        .putContentId("article-" + news.id)
                );
            }

        }
    }
}
