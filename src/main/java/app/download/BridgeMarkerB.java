/*
 * Empty class whose constructor ignores its marker argument and does nothing.
 */
package app.download;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BridgeMarkerB {


    public BridgeMarkerB(DefaultConstructorMarker constructorMarker) {
    }
}
