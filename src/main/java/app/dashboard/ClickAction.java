/*
 * Abstract view action for clicks; its constructor ignores the marker argument.
 */
package app.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ClickAction extends ViewAction {

    public ClickAction(DefaultConstructorMarker marker) {
        super(null);
    }
}
