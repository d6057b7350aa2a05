package app.download;

import app.webview.NdliDocumentCallbacks;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NdliCallbackCompanion {
    private NdliCallbackCompanion() {
    }

    public final NdliDocumentCallbacks getStaticListener() {
        return NdliCallbackInterface.staticListener;
    }

    public NdliCallbackCompanion(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
