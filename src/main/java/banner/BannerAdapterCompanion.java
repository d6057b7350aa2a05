/*
 * Empty class whose constructor ignores its marker argument.
 */
package banner;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BannerAdapterCompanion {
    public BannerAdapterCompanion(DefaultConstructorMarker $constructor_marker) {
    }


}
