/*
 * Gives instance access to PanFileDownloader's companion TAG; the constructor ignores its marker
 * argument.
 */
package app.download;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TagHolderA {
    public final String getTAG() {
        return PanFileDownloader.Companion.getTAG();
    }

    public TagHolderA(DefaultConstructorMarker constructorMarker) {
    }
}
