/*
 * Wrapper that Gson fills from the "serviceCardList" array, deserializing each element straight
 * into ServiceCardNewData from the db model package.
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardNewData;

import java.util.List;

public class ServiceCardResponseList {

    /**
     * The JSON key is "serviceCardList", not the field name; only the annotation value has to
     * match the key in the reply.
     */
    @SerializedName("serviceCardList")
    @Expose
    private List<ServiceCardNewData> serviceCardDataList;

    public List<ServiceCardNewData> getServiceCardDataList() {
        return serviceCardDataList;
    }
}
