/*
 * Exposes four TextViews and a View from R.layout.bsh_logout as final fields. The binding is built
 * by inflating that layout or by binding a view already inflated from it. Every factory calls the
 * data binding library with this layout id and casts the result to this type; those without a
 * component use DataBindingUtil.getDefaultComponent(). The protected constructor stores whatever
 * views a subclass passes.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridevia.sportnews.R;

@SuppressWarnings("unchecked") public abstract class BshLogoutBinding extends ViewDataBinding {
	@Nullable public final TextView textView11;
	@NonNull public final TextView tvCancel;
	@Nullable public final View view6;
	@NonNull public final TextView textView21;
	@NonNull public final TextView textView22;


	/**
	 * Parameters come in name order (text views, tvCancel, view6) rather than field declaration
	 * order. A subclass must match this order, since four arguments share the TextView type.
	 */
	protected BshLogoutBinding(Object bindingComponent, View root, int localFieldCount, final TextView textView11, final TextView textView21, final TextView textView22, final TextView tvCancel, final View view6) {
		super(bindingComponent, root, localFieldCount);
		this.textView11 = textView11;
		this.textView21 = textView21;
		this.textView22 = textView22;
		this.tvCancel = tvCancel;
		this.view6 = view6;
	}

	@NonNull public static BshLogoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static BshLogoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (BshLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_logout, root, attachToRoot, component);
	}

	@NonNull public static BshLogoutBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static BshLogoutBinding inflate(LayoutInflater inflater, @Nullable Object component) {
		// No parent is given, so the inflated root stays detached and receives no layout
		// parameters from a container.
		return (BshLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_logout, null, false, component);
	}

	@NonNull public static BshLogoutBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static BshLogoutBinding bind(View view, @Nullable Object component) {
		// The view must come from R.layout.bsh_logout, because that id selects the binding the
		// library builds.
		return (BshLogoutBinding) bind(component, view, R.layout.bsh_logout);
	}
}
