package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Empty holder; its only constructor takes Kotlin's default-constructor marker
public final class IssuerMarker {
    public IssuerMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
