package in.gov.norbelix.negd.g2c.ui.base.pre_login;

import android.content.Context;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.home.HomeResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivityViewModel;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.HomeFragmentListener;

import org.json.JSONException;
import org.json.JSONObject;

import homescreen.SaveHomeDataTask;
import prelogin.PreLoginNavigator;
import schedulers.SchedulerProvider;
import utils.AppLogger;
import utils.MpinUtils;

/**
 * The pre-login screen's view model: fetches the home data (all departments and services) the
 * guest pages list, stores it like the logged-in home does, and tells the screen when it is in.
 */
public class PreLoginViewModel extends BaseViewModel<PreLoginNavigator> {

    private final Gson gson = new Gson();

    public PreLoginViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void getAllDepartmentsData(Context context) {
        setContext(context);
        JSONObject body = new JSONObject();
        try {
            body.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            body.put("os", MpinUtils.getMobileOS());
            body.put("depttype", "all");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getCompositeDisposable().add(getDataManager()
                .getServices(body, "https://cache.norbelix.gov.in/allservicesv2")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleAllDepartmentsResponse, throwable -> {
                    AppLogger.e("PreLogin", "Error in fetching the home data");
                    setIsLoading(false);
                }));
    }

    private void handleAllDepartmentsResponse(JSONObject response) {
        HomeResponse allDepartments = gson.fromJson(String.valueOf(response), HomeResponse.class);
        if (allDepartments != null) {
            // Stored the way the logged-in home stores it, on a thread of its own.
            HomeNewActivityViewModel store = new HomeNewActivityViewModel((AppDataManager) getDataManager(), getSchedulerProvider());
            new Thread(new SaveHomeDataTask(store, allDepartments)).start();
            getDataManager().writeStringPreference("PrefIsFirstTime", "false");
        }
        if (getNavigator() instanceof HomeFragmentListener) {
            ((HomeFragmentListener) getNavigator()).onHomeDataLoad();
        }
    }
}
