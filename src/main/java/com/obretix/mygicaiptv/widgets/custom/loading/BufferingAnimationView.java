/*
 * Inflates a buffering animation into a frame layout and drives it from a progress value:
 * setProgress runs the frame animation while progress is below 100 and stops it at 100 or more.
 * The initial progress comes from a styled attribute but starts nothing by itself. In the layout
 * editor only the plain layout is inflated, so animation stays null and setProgress just stores
 * the value.
 */
package com.obretix.mygicaiptv.widgets.custom.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obretix.grtv.R;

import unnamed.BufferingAnimationViewBinding;

public class BufferingAnimationView extends FrameLayout {
	private BufferingAnimationViewBinding binding;
	private AnimationDrawable animation;

	private int progress = 100;

	public BufferingAnimationView(Context context) {
		super(context);
		init(context, null);
	}

	public BufferingAnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public BufferingAnimationView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	public BufferingAnimationView(Context context, AttributeSet attrs,
								  int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BufferingAnimationView);
		try {
			// 100 is used when the attribute is absent or attrs is null.
			progress = a.getInteger(R.styleable.BufferingAnimationView_progress, 100);
		} finally {
			// Placed in finally so the TypedArray is recycled even if reading the attribute fails.
			a.recycle();
		}

		LayoutInflater inflater = LayoutInflater.from(context);
		if(isInEditMode()) {
			inflater.inflate(R.layout.buffering_animation_view, this);
		} else {
			binding = BufferingAnimationViewBinding.inflate(inflater, this);
			// The cast expects the animation view's background in that layout to be an
			// AnimationDrawable.
			animation = (AnimationDrawable) binding.animationView.getBackground();
		}
	}

	public void setProgress(int newProgress) {
		progress = newProgress;
		if(animation == null) {
			return;
		}

		// For example, 40 starts the animation and 100 stops it.
		if(newProgress < 100) {
			animation.start();
		} else {
			animation.stop();
		}
	}
}
