/*
 * Holds a list of PopularServiceData with no Gson annotations; the public field, its getter and
 * its setter all reach the same list reference.
 */
package in.gov.norbelix.negd.g2c.data.model.api.popular_services;

import java.util.List;

public class PopularServiceResponse {

    public List<PopularServiceData> getPopularServiceDataList() {
        return popularServiceDataList;
    }

    public void setPopularServiceDataList(List<PopularServiceData> popularServiceDataList) {
        this.popularServiceDataList = popularServiceDataList;
    }

    public List<PopularServiceData> popularServiceDataList;
}
