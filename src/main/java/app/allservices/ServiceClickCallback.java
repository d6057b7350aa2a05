/*
 * Receives row taps and bookmark taps from the service list, each with the position and the
 * service.
 */
package app.allservices;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

public interface ServiceClickCallback {

    void onServiceClick(int position, ServiceData serviceData);

    void onBookmarkClick(int position, ServiceData serviceData);

}
