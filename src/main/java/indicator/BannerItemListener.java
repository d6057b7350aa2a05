package indicator;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;

/** A tap on a home banner. */
public interface BannerItemListener {

    void onBannerItemClick(BannerData bannerItem);
}
