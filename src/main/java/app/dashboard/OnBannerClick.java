/*
 * Event carrying the clicked banner's data; equality, hashing and the text form all come from that
 * one required field.
 */
package app.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import kotlin.jvm.internal.Intrinsics;

public final class OnBannerClick extends DashboardEvent2 {
    public final BannerData bannerData;

    public OnBannerClick(BannerData bannerData2) {
        super(null);
        Intrinsics.checkNotNullParameter(bannerData2, "bannerData");
        this.bannerData = bannerData2;
    }

    public final BannerData getBannerData() {
        return this.bannerData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBannerClick)) {
            return false;
        }
        // Two events are equal when their banner data is equal by its own equals, not only when it
        // is the same object.
        if (!Intrinsics.areEqual(this.bannerData, ((OnBannerClick) obj).bannerData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the banner data's own hash, which keeps hashing consistent with equals.
        return this.bannerData.hashCode();
    }

    @Override
    public String toString() {
        return "OnBannerClick(bannerData=" + this.bannerData + ")";
    }
}
