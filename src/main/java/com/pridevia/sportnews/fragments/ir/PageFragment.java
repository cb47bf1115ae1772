package com.pridevia.sportnews.fragments.ir;

import android.support.v4.app.Fragment;

/**
 * A page of the article pager: it gives the text that the share button sends.
 */
public abstract class PageFragment extends Fragment {

    public abstract String getShareText();
}
