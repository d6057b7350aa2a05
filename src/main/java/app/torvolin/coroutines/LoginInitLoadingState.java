/*
 * A document-screen event with no data, held in the static INSTANCE so that every use shares one
 * object.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginInitLoadingState extends DocumentScreenEvent {
    public static final LoginInitLoadingState INSTANCE = new LoginInitLoadingState(null);

    public LoginInitLoadingState(DefaultConstructorMarker constructorMarker) {
        super(constructorMarker);
    }
}
