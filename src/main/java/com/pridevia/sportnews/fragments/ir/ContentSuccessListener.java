package com.pridevia.sportnews.fragments.ir;

import com.d.b_2;
import com.pridevia.sportnews.events.NewsLoadEvent;

/**
 * The background part of showing a loaded article: the page's html, the bundled template followed by the
 * article's body.
 */
public class ContentSuccessListener implements b_2<String> {

    private final NewsFragment fragment;
    private final NewsLoadEvent event;

    public ContentSuccessListener(NewsFragment fragment, NewsLoadEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public String doInBackground() {
        String body = event.getNews().body;
        return fragment.loadCustomHtml() + (body == null ? "" : body);
    }
}
