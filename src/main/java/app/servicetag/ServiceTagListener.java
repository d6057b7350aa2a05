/*
 * Click callbacks from the service-tag lists: one reports a service item, the other a tag.
 */
package app.servicetag;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData;

public interface ServiceTagListener {

    void onServiceItemClicked(ServiceTagMappingData data);

    void onTagClicked(ServiceTagData data);
}
