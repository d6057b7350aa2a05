/*
 * Empty class; BalanceWebInterface's static block creates one, and the constructor ignores its
 * argument.
 */
package app.download;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BridgeMarkerA {


    public BridgeMarkerA(DefaultConstructorMarker constructorMarker) {
    }
}
