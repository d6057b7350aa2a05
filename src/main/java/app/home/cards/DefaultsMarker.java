/*
 * Empty holder whose only constructor ignores its Kotlin default-constructor marker argument.
 */
package app.home.cards;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsMarker {
	public DefaultsMarker(DefaultConstructorMarker marker) {
	}
}
