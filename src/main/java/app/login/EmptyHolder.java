/*
 * Stateless final class whose only constructor ignores its marker argument.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyHolder {
    public EmptyHolder(DefaultConstructorMarker marker) {
    }
}
