/*
 * Document-screen event raised with the clicked banner's data. It extends DocumentScreenEvent2 and
 * compares by that data.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import kotlin.jvm.internal.Intrinsics;

public final class OnBannerClick extends DocumentScreenEvent2 {
    public final BannerData bannerData;

    public OnBannerClick(BannerData bannerData) {
        super(null);
        // A null bannerData throws here, so the getter and hashCode can rely on a value.
        Intrinsics.checkNotNullParameter(bannerData, "bannerData");
        this.bannerData = bannerData;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof OnBannerClick)) {
                return false;
            }

            // Equality defers to BannerData.equals through areEqual.
            if(!Intrinsics.areEqual(this.bannerData, ((OnBannerClick)other).bannerData)) {
                return false;
            }

            return true;
        }

        return true;
    }

    public final BannerData getBannerData() {
        return this.bannerData;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since both use only bannerData.
        return this.bannerData.hashCode();
    }

    @Override
    public String toString() {
        return "OnBannerClick(bannerData=" + this.bannerData + ")";
    }
}
