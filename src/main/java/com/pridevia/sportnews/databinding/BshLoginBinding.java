/*
 * Holds the views of R.layout.bsh_login as final fields: an EditText, a Material TextInputLayout,
 * a CircularProgressIndicator, three TextViews and a View. It also offers static inflate and bind
 * factories for that layout. Each factory delegates to the data binding library with this layout
 * id and casts the returned binding to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies the views through the
 * protected constructor.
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
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked") public abstract class BshLoginBinding extends ViewDataBinding {
	@Nullable public final TextView textView11;
	@NonNull public final CircularProgressIndicator anim;
	@Nullable public final View view6;
	@NonNull public final TextView textView21;
	@NonNull public final EditText editTextText;
	@NonNull public final TextInputLayout til;
	@NonNull public final TextView textView22;


	/**
	 * Views arrive in alphabetical name order (anim, editTextText, the text views, til, view6),
	 * not in field declaration order. Swapping two arguments of the same type would silently
	 * mislabel the fields.
	 */
	protected BshLoginBinding(Object bindingComponent, View root, int localFieldCount, final CircularProgressIndicator anim, final EditText editTextText, final TextView textView11, final TextView textView21, final TextView textView22, final TextInputLayout til, final View view6) {
		super(bindingComponent, root, localFieldCount);
		this.anim = anim;
		this.editTextText = editTextText;
		this.textView11 = textView11;
		this.textView21 = textView21;
		this.textView22 = textView22;
		this.til = til;
		this.view6 = view6;
	}

	@NonNull public static BshLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static BshLoginBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true, the inflated layout is added to root; otherwise root only
		// supplies layout parameters.
		return (BshLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_login, root, attachToRoot, component);
	}

	@NonNull public static BshLoginBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static BshLoginBinding inflate(LayoutInflater inflater, @Nullable Object component) {
		return (BshLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bsh_login, null, false, component);
	}

	@NonNull public static BshLoginBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated @NonNull public static BshLoginBinding bind(View view, @Nullable Object component) {
		// The layout id selects the binding the library builds, so the view must come from
		// R.layout.bsh_login.
		return (BshLoginBinding) bind(component, view, R.layout.bsh_login);
	}
}
