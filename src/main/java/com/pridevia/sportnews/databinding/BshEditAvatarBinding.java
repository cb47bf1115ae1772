/*
 * Holds typed references to the three ImageViews and four TextViews of R.layout.bsh_edit_avatar,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Every factory ends in the data binding library, which builds the concrete binding for this
 * layout id; the result is then cast to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the fields through the protected
 * constructor.
 */
package com.pridevia.sportnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridevia.sportnews.R;

@SuppressWarnings("unchecked") public abstract class BshEditAvatarBinding extends ViewDataBinding {
	@Nullable public final TextView textView11;
	@NonNull public final TextView tvAvatars;
	@NonNull public final ImageView imageView23;
	@NonNull public final TextView tvDelete;
	@NonNull public final ImageView imageView24;
	@NonNull public final TextView tvGallery;
	@NonNull public final ImageView imageView25;


	/**
	 * The views are stored exactly as passed, so a subclass must give them in this parameter order
	 * (image views first, then text views) rather than in field declaration order. localFieldCount
	 * tells the parent how many observable fields to track.
	 */
	protected BshEditAvatarBinding(Object bindingComponent, View root, int localFieldCount, final ImageView imageView23, final ImageView imageView24, final ImageView imageView25, final TextView textView11, final TextView tvAvatars, final TextView tvDelete, final TextView tvGallery) {
		super(bindingComponent, root, localFieldCount);
		this.imageView23 = imageView23;
		this.imageView24 = imageView24;
		this.imageView25 = imageView25;
		this.textView11 = textView11;
		this.tvAvatars = tvAvatars;
		this.tvDelete = tvDelete;
		this.tvGallery = tvGallery;
	}

	@NonNull public static BshEditAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static BshEditAvatarBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true, the inflated layout is added to root as a child; otherwise
		// root only supplies layout parameters.
		return (BshEditAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_edit_avatar, root, attachToRoot, component);
	}

	@NonNull public static BshEditAvatarBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static BshEditAvatarBinding inflate(LayoutInflater inflater, @Nullable Object component) {
		return (BshEditAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_edit_avatar, null, false, component);
	}

	@NonNull public static BshEditAvatarBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static BshEditAvatarBinding bind(View view, @Nullable Object component) {
		// The layout id tells the library which binding to build for this view, so the view must
		// come from R.layout.bsh_edit_avatar.
		return (BshEditAvatarBinding) bind(component, view, R.layout.bsh_edit_avatar);
	}
}
