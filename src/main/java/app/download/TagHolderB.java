/*
 * Gives instance access to WebViewBridge's companion TAG; the constructor ignores its marker
 * argument.
 */
package app.download;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TagHolderB {
    public final String getTAG() {
        return WebViewBridge.Companion.getTAG();
    }

    public TagHolderB(DefaultConstructorMarker constructorMarker) {
    }
}
