/*
 * Binds the fragment's mainList field to the RecyclerView with that id, which must be in the
 * layout, and sets the field back to null on unbind so the fragment keeps no reference to the
 * released view.
 */
package com.pridevia.news.fragments.com;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.pridevia.news.R;

public class AdDetailFragment$$ViewBinder<T extends AdDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.mainList, "field 'mainList'");
        target.mainList = (RecyclerView) finder.castView(view, R.id.mainList, "field 'mainList'");
    }

    @Override public void unbind(T target) {
        target.mainList = null;
    }
}
