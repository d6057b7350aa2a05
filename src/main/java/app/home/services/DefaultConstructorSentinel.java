/*
 * An empty class whose only constructor ignores its DefaultConstructorMarker argument.
 */
package app.home.services;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultConstructorSentinel {

    public DefaultConstructorSentinel(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
