/*
 * An empty abstract layer above actions. It ignores its marker and passes null to DocumentAction.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TorvoLinEvent2 extends DocumentAction {
    public TorvoLinEvent2(DefaultConstructorMarker marker) {
        super(null);
    }
}
