package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;

import java.util.List;

/**
 * Access to BannerTable: replace all banners, clear them, load them. Room implements it in BannerDao_Impl.
 */
public interface BannerDao {

    void insertAllBanners(List<BannerData> bannerImageUrls);

    void deleteAllBanners();

    List<BannerData> loadAllBanners();
}
