package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Carries no state; the marker argument is always passed as null.
 */
public final class SuccessState extends ClickEvent {
    public static final SuccessState instance = new SuccessState(null);

    public SuccessState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
