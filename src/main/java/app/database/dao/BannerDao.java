package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that BannerDaoImpl runs (Room generated it).
 */
public interface BannerDao {
    void insertAllInfoBanners(List<BannerData> infoBannerData);

    void deleteAllInfoBanner(String category);

    List<BannerData> loadAllBanners(String category);

    /** Replaces the stored banners of one type with the list. */
    default void replaceBannersForType(String bannerType, List<BannerData> list) {
        deleteAllInfoBanner(bannerType);
        insertAllInfoBanners(list);
    }
}
