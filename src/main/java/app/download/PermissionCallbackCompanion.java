package app.download;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PermissionCallbackCompanion {
    private PermissionCallbackCompanion() {
    }


    public PermissionCallbackCompanion(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
