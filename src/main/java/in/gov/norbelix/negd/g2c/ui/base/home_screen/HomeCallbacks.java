package in.gov.norbelix.negd.g2c.ui.base.home_screen;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/**
 * What a home-style screen is told beyond the item taps: the service a tapped banner opens, once
 * its view model has looked it up.
 */
public interface HomeCallbacks {

    /** bannerInfo is the banner's "url|name|id"; serviceData null when no stored service has the id. */
    void onBannerService(ServiceData serviceData, String bannerInfo);
}
