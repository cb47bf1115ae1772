/*
 * Stand-in under the obfuscated name io.nlopez.smartadapters.d.a_2 that the older versions' list rows
 * (models/view) extend, not the library's own class: the served SmartAdapters view
 * (io.nlopez.smartadapters:library) does the work. Its rows override initView, getLayoutId,
 * onViewInflated and bind, and call notifyItemAction; BindableFrameLayout inflates getLayoutId() into
 * the row when it is made and hands the actions to the adapter's listener.
 */
package io.nlopez.smartadapters.d;

import android.content.Context;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public abstract class a_2<T> extends BindableFrameLayout<T> {

    public a_2(Context context) {
        super(context);
    }
}
