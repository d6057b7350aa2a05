package app.quickservice;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;

/**
 * What the quick-service sheet tells its host: a service of the category was picked, or "view
 * more" asked for the whole category.
 */
public interface QuickServiceListener {

    void onQuickServiceItemClick(QuickServiceData.ServicesData item);

    void onQuickServiceViewMoreClick(QuickServiceData item);
}
