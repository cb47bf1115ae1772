/*
 * Exposes the views of R.layout.bsh_edit_name as final fields: an EditText, a
 * CircularProgressIndicator, several TextViews and one plain View. It also offers static factories
 * that inflate that layout or bind a view already inflated from it. Inflation and binding are
 * delegated to the data binding library, and the cast to this type relies on the layout id passed
 * with it. Overloads lacking a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridevia.sportnews.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

@SuppressWarnings("unchecked") public abstract class BshEditNameBinding extends ViewDataBinding {
	@NonNull public final TextView tvError;
	@NonNull public final TextView textView21;
	@NonNull public final TextView textView11;
	@Nullable public final View view6;
	@NonNull public final TextView textView22;
	@NonNull public final CircularProgressIndicator anim;
	@NonNull public final TextView tvCount;
	@NonNull public final EditText editTextText;


	/**
	 * Parameters come in name order (anim, editTextText, the text views, then view6), which
	 * differs from field declaration order. A subclass must pass the views in this order, or
	 * fields of the same type end up pointing at the wrong views.
	 */
	protected BshEditNameBinding(Object bindingComponent, View root, int localFieldCount, final CircularProgressIndicator anim, final EditText editTextText, final TextView textView11, final TextView textView21, final TextView textView22, final TextView tvCount, final TextView tvError, final View view6) {
		super(bindingComponent, root, localFieldCount);
		this.anim = anim;
		this.editTextText = editTextText;
		this.textView11 = textView11;
		this.textView21 = textView21;
		this.textView22 = textView22;
		this.tvCount = tvCount;
		this.tvError = tvError;
		this.view6 = view6;
	}

	@NonNull public static BshEditNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static BshEditNameBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (BshEditNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_edit_name, root, attachToRoot, component);
	}

	@NonNull public static BshEditNameBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates without a parent, so the root is not attached and gets no layout parameters from a
	 * container.
	 */
	@Deprecated @NonNull public static BshEditNameBinding inflate(LayoutInflater inflater, @Nullable Object component) {
		return (BshEditNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_edit_name, null, false, component);
	}

	@NonNull public static BshEditNameBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The view must have been inflated from R.layout.bsh_edit_name, since that id selects the
	 * binding the library builds.
	 */
	@Deprecated @NonNull public static BshEditNameBinding bind(View view, @Nullable Object component) {
		return (BshEditNameBinding) bind(component, view, R.layout.bsh_edit_name);
	}
}
