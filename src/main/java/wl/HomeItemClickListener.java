package wl;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/**
 * The taps on a list of services, banners and categories, and what the list's view model reports
 * (a like saved, no data).
 */
public interface HomeItemClickListener {

    void onServiceItemClick(ServiceData serviceData);

    /** The heart of the service at position was tapped (flagshipMessage: a note to show, or ""). */
    void onLikeUnlikeService(ServiceData serviceData, int position, String flagshipMessage);

    /** The server saved the like (or unlike) of the service. */
    void onLikeService(ServiceData serviceData);

    void onFlagshipChipClick(ServiceData serviceData);

    void onCategoryItemClick(CategoryData categoryData);

    void onDbtItemClick(CategoryData categoryData);

    void onBannerItemClick(BannerData bannerData);

    /** The service a banner opens, looked up by its id; bannerInfo is the banner's "url|name|id". */
    void onBannerService(ServiceData serviceData, String bannerInfo);

    /** Nothing to list. */
    void onNoData();
}
