package com.pridevia.news.fragments.ir;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The search screen's page for a search in one service and category; it keeps the search in its
 * arguments.
 */
public class ServiceSearchFragment extends Fragment {

    public static ServiceSearchFragment newInstance(String keyword, String service, String category) {
        ServiceSearchFragment fragment = new ServiceSearchFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("service", service);
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }
}
