package services;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/** The taps on a home list of services or categories. */
public interface ServiceItemListener {

    void onServiceItemClick(ServiceData item);

    /** The heart of the service at pos was tapped; serviceType names the list it is in. */
    void onLikeUnlikeService(ServiceData serviceData, int pos, String serviceType);

    void onFlagshipChipClick(ServiceData item);

    void onCategoryItemClick(CategoryData item);

    void onDbtItemClick(CategoryData item);
}
