package app.scheme.dashboard;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the branch indices of a when-expression
public abstract class LifecycleWhenMappings {
	/**
	 * Only ON_PAUSE maps to 1; every other event stays 0.
	 */
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[Lifecycle.Event.values().length];
		// The catch lets class loading finish even if ON_PAUSE is absent at runtime.
		try {
			mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		$EnumSwitchMapping$0 = mapping;
	}
}
