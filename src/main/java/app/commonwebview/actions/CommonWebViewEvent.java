/*
 * Base type for the events the common web view screen posts to its shared flow; subclasses call
 * super(null), since the no-argument constructor is private.
 */
package app.commonwebview.actions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CommonWebViewEvent {
    private CommonWebViewEvent() {
    }

    /**
     * The marker argument only picks this overload and is not used.
     */
    public CommonWebViewEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
