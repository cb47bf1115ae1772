/*
 * Shows one news article in a WebView and gets its body by posting a NewsRequest through the App2
 * bus. onViewCreated calls the bus's a with this, builds an ArticleBridge and configures the
 * WebView. onResume sends a request only when the page is visible and nothing has loaded yet.
 * onEvent keeps the matching reply and pushes its content into the bridge. The reply is kept so a
 * rebuilt view can replay it. onDestroyView blanks the WebView, unbinds the views and calls the
 * bus's b.
 */
package com.pridevia.news.fragments.ir;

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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.news.App2;
import com.pridevia.news.R;
import com.pridevia.news.events.NetworkErrorEvent;
import com.pridevia.news.events.NewsLoadedEvent;
import com.pridevia.news.events.NewsRequest;
import com.pridevia.news.utils.ArticleBridge;
import com.pridevia.news.utils.SessionUtil;
import com.pridevia.news.models.NewsItem;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.io.InputStream;

public class NewsFragment extends NewsFragmentBase {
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
    NewsItem newsItem;
    ArticleBridge bridge;
    boolean enableOptions = true;
    private NewsRequest newsRequest;
    /**
     * Reset to false each time the view is created, so a rebuilt view loads again even though
     * loadedEvent survives.
     */
    private boolean contentLoaded = false;
    /**
     * The last accepted reply. It outlives the view, so onResume can replay it into a new bridge
     * instead of sending another request.
     */
    private NewsLoadedEvent loadedEvent = null;
    private String content = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsItem = getArguments().getParcelable("item");
        enableOptions = getArguments().getBoolean("enable_options");
    }

    public static NewsFragment newInstance(NewsItem item, boolean enableOptions) {
        Bundle args = new Bundle();
        args.putParcelable("item", item);
        args.putBoolean("enable_options", enableOptions);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, view);
        SessionUtil.applyFont(view);
        retry.setImageDrawable(
                new com.github.johnkil.print.PrintDrawable.Builder(App2.getContext())
                        .iconTextRes(2131099705)
                        .iconColor(Color.parseColor("#ffffff"))
                        .iconSizeDp(25.0F).build());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        App2.getBus().a(this);
        // A new bridge is made for each view, so content from an earlier view has to be pushed
        // into it again. The replay in onResume does this.
        contentLoaded = false;
        bridge = new ArticleBridge(getActivity(), newsItem);
        webView.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = webView.getSettings();

        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);

        ConnectivityManager cm =
                (ConnectivityManager) App2.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // With an active connection, pages load normally. Offline, cached copies are used even
        // when stale, and the network is tried only if no copy exists.
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webView.setHapticFeedbackEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Pages loaded in the WebView reach the bridge object under the name android.
        webView.addJavascriptInterface(bridge, "android");
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.getSettings();
        webView.setBackgroundColor(0x00000000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs before unbind, because unbind sets webView to null.
        webView.loadUrl("about:blank");
        ButterKnife.unbind(this);
        App2.getBus().b(this);
        System.gc();
        System.gc();
        System.gc();
    }

    public void onEvent(NewsLoadedEvent event) {
        // A reply is used only if it answers this fragment's own request, the views are still
        // bound and it carries news. Any other reply on the shared bus is ignored.
        if (event.getRequest().equals(newsRequest) && webView != null && progressBar != null && event.getNews() != null) {
            bridge.setContent(event.getNews().content);
            content = event.getNews().content;
            loadedEvent = event;
            contentLoaded = true;
            // com.d.e.a receives a success listener and a failure listener; only the success
            // listener is also given the event.
            com.d.e.a(App2.getContext(), new ImageLoadSuccessListener(this, event), new ImageLoadFailListener(this));
        }
    }

    public void onEvent(NetworkErrorEvent event) {
        setErrorLayoutVisible(true);
    }

    @OnClick(R.id.retry)
    public void onTryAgainButtonClicked() {
        setErrorLayoutVisible(false);
        // Sends the same request object again, so the reply still matches newsRequest in onEvent.
        App2.getBus().c(newsRequest);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible after the fragment is already resumed, onResume runs again
        // so that its visibility check can start the load.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            // An invisible page sends nothing, and neither does a page that has already loaded. If
            // a reply is stored, it is replayed. Only when there is none is a request built from
            // the item's id and sent, with a ContentViewEvent whose id string for id 42 is
            // article-42.
            if (!contentLoaded) {
                if (loadedEvent != null) {
                    onEvent(loadedEvent);
                } else {
                    newsRequest = new NewsRequest(newsItem.id);
                    App2.getBus().c(newsRequest);
                    Answers.c().a(new ContentViewEvent()
                            .b(newsItem.title)
                            .c("News-PageView")
                            .a("article-" + newsItem.id));
                }
            }
        }
    }

    /**
     * Reads the whole html/custom_html.html asset into a buffer sized by available() and decodes
     * it with the platform default charset. An IOException yields an empty string.
     */
    final String loadCustomHtml() {
        String html;
        try {
            AssetManager assets = App2.getContext().getAssets();
            InputStream is = assets.open("html/custom_html.html");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            html = new String(buffer);
        } catch (IOException e) {
            html = "";
            e.printStackTrace();
        }
        return html;
    }

    @Override
    public String getShareText() {
        // A null item gives an empty string. Otherwise the text is a fixed heading, the title, the
        // article body once content has arrived, and a link ending in the trimmed id and a slash.
        return newsItem == null ? "" :
                content != null ? "اخبار داغ نمونه :\n" + newsItem.title + "\n\n" + content + "\n\nhttp://www.news.example/fa/news/" + newsItem.id.trim() + "/"
                        : "اخبار داغ نمونه :\n" + newsItem.title + "\n\nhttp://www.news.example/fa/news/" + newsItem.id.trim() + "/";
    }

    public void setErrorLayoutVisible(Boolean visibility) {
        // errorLayout is null once unbound, so calls that arrive after onDestroyView change
        // nothing. In either branch the layout fades over 200 ms while its visibility changes at
        // once.
        if (errorLayout != null) {
            if (visibility) {
                AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(200);
                errorLayout.startAnimation(anim);
                errorLayout.setVisibility(View.VISIBLE);
            } else {
                AlphaAnimation a = new AlphaAnimation(1.0f, 0.0f);
                a.setDuration(200);
                errorLayout.startAnimation(a);
                errorLayout.setVisibility(View.GONE);
            }
        }
    }
}
