package app.lanvara;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Empty holder; its only constructor takes Kotlin's default-constructor marker
public final class LanvaRaFragmentMarker {
    /**
     * The marker argument is ignored and may be null.
     */
    public LanvaRaFragmentMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
