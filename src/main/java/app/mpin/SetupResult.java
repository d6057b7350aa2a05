/*
 * Abstract base of FailedResult, MasFailedResult and OnSetResult; its constructor ignores its
 * marker argument.
 */
package app.mpin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SetupResult {
	public SetupResult(DefaultConstructorMarker marker) {
	}
}
