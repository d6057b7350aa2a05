package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DocumentScreenEvent2 extends TorvoLinEvent2 {
    /**
     * The marker argument is ignored, and null is passed up to TorvoLinEvent2.
     */
    public DocumentScreenEvent2(DefaultConstructorMarker marker) {
        super(null);
    }
}
