package in.gov.norbelix.negd.g2c.ui.base.service_directory_detail;

import in.gov.norbelix.negd.g2c.data.model.api.fetch_rating.FetchUserRatingResponse;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import java.util.List;

/** What the screen's view model reports to its screen. */
public interface ServiceDirectoryNavigator {

    void onGetSubServicesData(List<SubServiceInfo> infoList);

    void onGetServiceDirectoryData(ServiceDirectoryData data);

    void onGetCategory(String data);

    void onGetServiceDataForUrl(ServiceData data);

    void onGiveRating(String text, String link);

    void onFetchUserRatingFailure(String text);

    void onSubmitRatingSuccess();

    void onSubmitRatingFailure(String text);

    void onFetchUserRatingSuccess(FetchUserRatingResponse response);
}
