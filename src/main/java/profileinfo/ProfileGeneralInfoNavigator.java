package profileinfo;

import in.gov.norbelix.negd.g2c.data.model.api.city.District;

import java.util.List;

/** What the profile's address page is told by its view model (states, qualifications; districts of a state). */
public interface ProfileGeneralInfoNavigator {

    void onFetchSuccess();

    void onFetchError(String message);

    void onFetchCitySuccess(List<District> districts);

    void onFetchCityError(String message);
}
