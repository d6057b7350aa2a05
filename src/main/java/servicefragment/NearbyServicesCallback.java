package servicefragment;

import android.content.Context;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.service_fragment.ServiceFragmentViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import utils.AppLogger;
import utils.StateUtils;

/**
 * Answer of the reverse geocoding of the user's location: the state, district and city found are
 * kept (current_state_name, current_state_id, current_state_district, current_state_city), and the
 * services of that state become the "near you" list.
 */
public final class NearbyServicesCallback implements JSONObjectRequestListener {

    private final ServiceFragmentViewModel viewModel;
    private final Context context;

    public NearbyServicesCallback(ServiceFragmentViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if (response == null || !"200".equalsIgnoreCase(response.optString("responseCode"))) {
                return;
            }
            JSONObject place = response.getJSONArray("results").getJSONObject(0);
            DataManager dataManager = viewModel.getDataManager();
            String state = place.optString("state");
            String district = place.optString("district").replace("District", "").trim();
            String city = place.optString("city").replace("City", "").trim();
            if (!district.isEmpty()) {
                dataManager.writeStringPreference("current_state_district", district);
            }
            if (!city.isEmpty()) {
                dataManager.writeStringPreference("current_state_city", city);
            }
            if (state.isEmpty()) {
                return;
            }
            dataManager.writeStringPreference("current_state_name", state);
            String stateId = StateUtils.getStateIdByName(context, state, "en");
            if (stateId == null || stateId.isEmpty()) {
                return;
            }
            dataManager.writeStringPreference("current_state_id", stateId);
            viewModel.getCompositeDisposable().add(dataManager.geServicesForStateUsingId(stateId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(services -> viewModel.mListLiveData.postValue(services),
                            throwable -> AppLogger.e("NearbyServicesCallback", "state services", throwable.toString())));
        } catch (Exception e) {
            AppLogger.e("NearbyServicesCallback", "reverse geocode", e.toString());
        }
    }

    @Override
    public void onError(ANError anError) {
        AppLogger.e("NearbyServicesCallback", "reverse geocode failed", anError != null ? anError.getMessage() : "");
    }
}
