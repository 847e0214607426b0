/*
 * Inflates the buffering animation layout into a parent and keeps a reference to its animation
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obretix.grtv.R;

public final class BufferingAnimationViewBinding {
	public final View animationView;

	private BufferingAnimationViewBinding(View root) {
		animationView = root.findViewById(R.id.animation_view);
	}

	public static BufferingAnimationViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
		// With a non-null parent, inflate attaches the layout and returns the parent, which is
		// then searched for animation_view.
		return new BufferingAnimationViewBinding(inflater.inflate(R.layout.buffering_animation_view, parent));
	}
}
