package app.download;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContactCallbackCompanion {
    private ContactCallbackCompanion() {
    }


    public ContactCallbackCompanion(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
