package unnamed;

import com.obretix.grtv.R;

public final class Attrs {
	public static final class Styleable {
		public static final int[] BufferingAnimationView = R.styleable.BufferingAnimationView;
	}
}
