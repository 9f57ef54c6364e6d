/*
 * Holds typed references to the views of the activity_main layout and offers static ways to
 * inflate that layout or to attach to an already inflated view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_main. The overloads without a component
 * pass the default component from DataBindingUtil. bind does the same through the base class
 * lookup and casts the result. A concrete subclass fills the five final view fields through the
 * protected constructor.
 */
package com.garnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnerel.PulsatorLayout;
import com.garnerel.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends ViewDataBinding {

	/**
	 * Takes each view already found by the caller and stores it once; the fields are final, so a
	 * binding never points at different views later.
	 */
	protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout backgroundcolor, TextView name, ImageView pic, PulsatorLayout pulsator,
			AppCompatTextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backgroundcolor = backgroundcolor;
		this.name = name;
		this.pic = pic;
		this.pulsator = pulsator;
		this.title = title;
	}

	public final LinearLayout backgroundcolor;

	public final TextView name;

	public final ImageView pic;

	public final PulsatorLayout pulsator;

	public final AppCompatTextView title;

	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false, the root argument only supplies layout parameters and the
		// inflated view is not added to it.
		return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent, the inflated layout is not attached anywhere, and the caller must add
		// the root view itself.
		return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
	}

	public static ActivityMainBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view is the root of an activity_main layout.
		return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
	}
}
