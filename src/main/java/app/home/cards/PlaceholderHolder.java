/*
 * Empty class with one constructor that ignores its Kotlin marker argument.
 */
package app.home.cards;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaceholderHolder {
	public PlaceholderHolder(DefaultConstructorMarker marker) {
	}
}
