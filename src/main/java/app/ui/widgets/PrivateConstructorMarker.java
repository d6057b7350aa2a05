/*
 * Empty type whose constructor ignores its DefaultConstructorMarker argument.
 */
package app.ui.widgets;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrivateConstructorMarker {

    public PrivateConstructorMarker( DefaultConstructorMarker defaultConstructorMarker) {
    }
}
