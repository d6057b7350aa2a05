package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;

import java.util.List;

/**
 * Access to BannerInfoTable: replace all info banners, clear them, load them. Room implements it in BannerInfoDao_Impl.
 */
public interface BannerInfoDao {

    void insertAllInfoBanners(List<BannerInfoData> bannerImageUrls);

    void deleteAllInfoBanner();

    List<BannerInfoData> loadAllBanners();
}
