/*
 * Exposes the bsh_sort_news layout to data binding as a typed object with five view handles: three
 * RadioButtons, their RadioGroup rg, and textView11. The subclass constructor supplies them in
 * parameter order, which is not the order of the layout's slots. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.bsh_sort_news, and bind wraps a view already
 * inflated from it. The component-free overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridevia.sportnews.R;

public abstract class BshSortNewsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbMostComments;

  @NonNull
  public final RadioButton rbMostNews;

  @NonNull
  public final RadioButton rbMostViews;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView textView11;

  protected BshSortNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbMostComments,
      RadioButton rbMostNews,
      RadioButton rbMostViews,
      RadioGroup rg,
      TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbMostComments = rbMostComments;
    this.rbMostNews = rbMostNews;
    this.rbMostViews = rbMostViews;
    this.rg = rg;
    // All five handles are final; the subclass maps them from slots 5, 3, 4, 2 and 1 respectively.
    this.textView11 = textView11;
  }

  @NonNull
  public static BshSortNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BshSortNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BshSortNewsBinding>inflateInternal(inflater, R.layout.bsh_sort_news, root, attachToRoot, component);
  }

  @NonNull
  public static BshSortNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BshSortNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false the root is returned detached, and attaching it is
    // left to the caller.
    return ViewDataBinding.<BshSortNewsBinding>inflateInternal(inflater, R.layout.bsh_sort_news, null, false, component);
  }

  @NonNull
  public static BshSortNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BshSortNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class by layout id, so the cast works only for a view from
    // bsh_sort_news.
    return (BshSortNewsBinding) bind(component, view, R.layout.bsh_sort_news);
  }
}
