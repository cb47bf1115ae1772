/*
 * Gives typed access to a Material Slider, two TextViews and a View in R.layout.bsh_font. The
 * binding is created either by inflating that layout or by binding a view already inflated from
 * it. All factories go through the data binding library and cast its result to this type; those
 * without a component use DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.slider.Slider;

@SuppressWarnings("unchecked") public abstract class BshFontBinding extends ViewDataBinding {
	@NonNull public final Slider seekBar;
	@NonNull public final TextView textView11;
	@NonNull public final TextView tvSize;
	@NonNull public final View view5;


	/**
	 * The four views are stored exactly as passed, so a subclass must supply them in the order
	 * seekBar, textView11, tvSize, view5.
	 */
	protected BshFontBinding(Object bindingComponent, View root, int localFieldCount, final Slider seekBar, final TextView textView11, final TextView tvSize, final View view5) {
		super(bindingComponent, root, localFieldCount);
		this.seekBar = seekBar;
		this.textView11 = textView11;
		this.tvSize = tvSize;
		this.view5 = view5;
	}

	@NonNull public static BshFontBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static BshFontBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot decides whether the inflated layout is added to root or only takes layout
		// parameters from it.
		return (BshFontBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_font, root, attachToRoot, component);
	}

	@NonNull public static BshFontBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static BshFontBinding inflate(LayoutInflater inflater, @Nullable Object component) {
		return (BshFontBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_font, null, false, component);
	}

	@NonNull public static BshFontBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The layout id tells the library which binding to build for this view.
	 */
	@Deprecated @NonNull public static BshFontBinding bind(View view, @Nullable Object component) {
		return (BshFontBinding) bind(component, view, R.layout.bsh_font);
	}
}
