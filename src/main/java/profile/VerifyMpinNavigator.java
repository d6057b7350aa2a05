package profile;

import in.gov.norbelix.negd.g2c.data.model.api.profile.ProfileResponse;

/** What the profile screen is told by its view model, and its buttons (edit, save, picture). */
public interface VerifyMpinNavigator {

    void onSetProfileData(ProfileResponse response);

    void onFetchProfileSuccess();

    void onFetchProfileError(String message);

    void onUpdateProfileSuccess(String message);

    void onUpdateProfileError(String message);

    void onChangeImage();

    void onEditButtonClick();

    void onSaveButtonClick();
}
