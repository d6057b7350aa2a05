package banners;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/** What the banners view model reports to its fragment. */
public interface BannerNavigator {

    void onBannerService(ServiceData serviceData, String serviceName);
}
