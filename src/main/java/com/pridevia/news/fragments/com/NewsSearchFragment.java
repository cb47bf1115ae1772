package com.pridevia.news.fragments.com;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The search screen's page for a search over all news; it keeps the search in its arguments.
 */
public class NewsSearchFragment extends Fragment {

    public static NewsSearchFragment newInstance(String service, String keyword, String category) {
        NewsSearchFragment fragment = new NewsSearchFragment();
        Bundle args = new Bundle();
        args.putString("service", service);
        args.putString("keyword", keyword);
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }
}
