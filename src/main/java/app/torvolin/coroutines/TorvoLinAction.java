/*
 * An abstract base for actions that adds nothing; its marker argument is ignored and null is
 * passed upward.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TorvoLinAction extends TorvoLinEvent2 {
    public TorvoLinAction(DefaultConstructorMarker marker) {
        super(null);
    }
}
