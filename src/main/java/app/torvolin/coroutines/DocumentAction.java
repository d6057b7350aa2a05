package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Root of the taps on the locker's home tab: a main-dashboard event that the tab handles as a click
 * (TorvoLinFragment.handleClicks). The marker argument is ignored.
 */
public abstract class DocumentAction extends RefreshErrorMessage {
    public DocumentAction(DefaultConstructorMarker marker) {
        super(null);
    }
}
