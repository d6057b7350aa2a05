package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice.UpdateDeviceTokenResponse;

/** Replies of the background session and device-token updates. */
public interface HomeFragmentCallback {

    void onUpdateSession(InternalApiResponse<GeneralData> response);

    void onUpdateDeviceTokenResponse(UpdateDeviceTokenResponse updateDeviceTokenResponse);
}
