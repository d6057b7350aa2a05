/*
 * Immutable event holding one banner, with value equality: two events are equal when their banners
 * are equal, and the hash is the banner's own hash, so equal events hash alike.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickEvent extends DashboardEvent {
    public final BannerData bannerData;

    public BannerClickEvent(BannerData bannerData) {
        super(null);
        // A null banner is rejected with an exception before the field is set, so hashCode can
        // call the banner without a null check.
        Intrinsics.checkNotNullParameter(bannerData, "bannerData");
        this.bannerData = bannerData;
    }

    public BannerData getBannerData() {
        return this.bannerData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerClickEvent)) {
            return false;
        }
        BannerClickEvent onBannerClick = (BannerClickEvent) obj;
        return Intrinsics.areEqual(this.bannerData, onBannerClick.bannerData);
    }

    public int hashCode() {
        return this.bannerData.hashCode();
    }

    @Override
    public String toString() {
        return "OnBannerClick(bannerData=" + this.bannerData + ")";
    }
}
