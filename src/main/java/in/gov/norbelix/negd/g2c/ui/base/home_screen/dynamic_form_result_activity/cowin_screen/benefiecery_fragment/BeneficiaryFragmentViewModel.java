/*
 * Backs a beneficiary screen with data-bound state and two network calls. getBenefeciary and
 * scheduleAppointment each build a JSON request from fixed service fields, a timestamp, and tokens
 * read from preferences. Each sends its request through the AppDataManager on the io scheduler and
 * reports the outcome to the BeneficiaryNavigator on the ui scheduler. addPlans fills the
 * observable list the view binds to, setConfirmationData fills the observable fields shown for a
 * booking, and setData publishes a list through LiveData. Every success and failure path reports
 * through getNavigator().
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.benefiecery_fragment;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.benefeciary.Beneficiary;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import utils.AppLogger;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONArray;
import org.json.JSONObject;

import wk.BeneficiaryNavigator;

import schedulers.AppSchedulerProvider;

public class BeneficiaryFragmentViewModel extends BaseViewModel<BeneficiaryNavigator> {
    /**
     * Bound list for the view; addPlans replaces its contents as a whole rather than appending.
     */
    public final ObservableList<Beneficiary> observableArrayList = new ObservableArrayList<>();
    /**
     * Written only by setData and exposed by getListMutableLiveData; it is separate from the bound
     * list above, and neither one updates the other.
     */
    private final MutableLiveData<List<Beneficiary>> mListMutableLiveData = new MutableLiveData<>();
    /**
     * These fields start as empty strings, so bound views show blank text rather than null until
     * setConfirmationData runs.
     */
    public final ObservableField<String> center = new ObservableField<>("");
    public final ObservableField<String> dateTime = new ObservableField<>("");
    public final ObservableField<String> preference = new ObservableField<>("");
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> sCode = new ObservableField<>("");
    public final ObservableField<String> referenceId = new ObservableField<>("");

    public BeneficiaryFragmentViewModel(DataManager dataManager,
                                        SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    /**
     * Clearing first leaves the list holding exactly the given items, in order, with nothing
     * carried over from an earlier call; blogs must not be null, or addAll throws after the list
     * has already been emptied.
     */
    public void addPlans(List<Beneficiary> blogs) {
        observableArrayList.clear();
        observableArrayList.addAll(blogs);
    }


    /**
     * If building the request fails, the outer catch reports onError(null) and nothing is sent;
     * the navigator hears about the reply only later, from the subscription callbacks.
     */
    public void getBenefeciary(String mobile) {
        try {
            JSONObject requestData = new JSONObject();
            requestData.put("deptid", "355");
            requestData.put("formtrkr", "0");
            requestData.put("lang", "en");
            requestData.put("language", "en");
            requestData.put("mode", "web");
            requestData.put("pltfrm", "windows");
            requestData.put("srvid", "1604");
            requestData.put("subsid", "0");
            requestData.put("subsid2", "0");
            requestData.put("vaccine", "");
            requestData.put("did", "");
            // trkr is the current time in milliseconds written as a decimal string, so each
            // request carries a different value.
            requestData.put("trkr", System.currentTimeMillis() + "");
            // Each token and the user id fall back to an empty string when the preference is
            // missing, so the request is still sent without them; the casts assume the injected
            // DataManager is an AppDataManager, and any other type throws ClassCastException into
            // the outer catch.
            requestData.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            requestData.put("token", ((AppDataManager) getDataManager()).getStringPreference("cowin_token", ""));
            requestData.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));

            // The network work runs on the io scheduler and the callbacks on the ui scheduler, so
            // the navigator is called on the UI thread; the subscription is held in the base
            // class's composite disposable.
            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .getBeneficeries(requestData)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(pd -> {
                                try {
                                    // Success is decided only by rc matching "200" ignoring case;
                                    // optString gives an empty string for a missing rc, which
                                    // takes the error branch.
                                    if (pd.optString("rc").equalsIgnoreCase("200")) {
                                        getNavigator().onGetBeneFeciary(pd);
                                    } else {
                                        getNavigator().onGetBenrficiaryError();
                                    }
                                } catch (Exception e) {
                                    // Reached only if a navigator call above throws; the reply is
                                    // then searched for an error text inside its pd field.
                                    if (pd.optString("pd").contains("error")) {
                                        // The message runs from two characters after the last
                                        // colon to one before the first closing brace: for pd =
                                        // {"error":"Bad pin"} the last colon is at index 8 and the
                                        // brace at 18, so substring(10, 17) gives Bad pin.
                                        getNavigator().onError(pd.optString("pd").substring(pd.optString("pd").lastIndexOf(":") + 2, pd.optString("pd").indexOf("}") - 1));
                                    } else {
                                        getNavigator().onError(null);
                                    }
                                }
                            }
                            , throwable -> {
                                AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
                                try {
                                    // handleError expects an ANError; any other throwable fails
                                    // the cast and is reported as onError(null) instead.
                                    handleError((ANError) throwable);
                                } catch (Exception e) {
                                    getNavigator().onError(null);
                                }
                            }));
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    public MutableLiveData<List<Beneficiary>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<Beneficiary> getObservableArrayList() {
        return observableArrayList;
    }


    /**
     * Books the given slot, session and dose for the beneficiaries array, sending these booking
     * fields on top of the same fixed fields and tokens as getBenefeciary.
     */
    public void scheduleAppointment(String center_id, String slotTime, String session_id, JSONArray beneficeries, String dose) {
        try {
            JSONObject requestData = new JSONObject();
            requestData.put("deptid", "355");
            requestData.put("formtrkr", "0");
            requestData.put("lang", "en");
            requestData.put("language", "en");
            requestData.put("mode", "web");
            requestData.put("pltfrm", "windows");
            requestData.put("srvid", "1604");
            requestData.put("subsid", "0");
            requestData.put("subsid2", "0");
            requestData.put("vaccine", "");
            requestData.put("did", "");
            requestData.put("trkr", System.currentTimeMillis() + "");
            requestData.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            requestData.put("token", ((AppDataManager) getDataManager()).getStringPreference("cowin_token", ""));
            requestData.put("slot", slotTime);
            requestData.put("beneficiaries", beneficeries);
            requestData.put("session_id", session_id);
            requestData.put("dose", dose);
            requestData.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));

            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .schduleAppointment(requestData)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(pd -> {
                                try {
                                    // An error text inside pd wins even when rc is 200; if pd has
                                    // no colon or closing brace the substring bounds are invalid,
                                    // substring throws, and the catch reports onError(null).
                                    if (pd.optString("pd").contains("error")) {
                                        getNavigator().onError(pd.optString("pd").substring(pd.optString("pd").lastIndexOf(":") + 2, pd.optString("pd").indexOf("}") - 1));
                                    } else if (pd.optString("rc").equalsIgnoreCase("200")) {
                                        getNavigator().onAppointmentSuccess();
                                    } else {
                                        // Otherwise the server's rd text is passed on when it is
                                        // non-empty, and onError(null) is used when it is empty or
                                        // missing.
                                        if (pd.optString("rd") != null && pd.optString("rd").length() > 0)
                                            getNavigator().onError(pd.optString("rd"));
                                        else
                                            getNavigator().onError(null);
                                    }
                                } catch (Exception e) {
                                    getNavigator().onError(null);
                                }
                            }
                            , throwable -> {
                                AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
                                try {
                                    handleError((ANError) throwable);
                                } catch (Exception e) {
                                    getNavigator().onError(null);
                                }
                            }));
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }


    /**
     * Assignments go through this because the dateTime, name, sCode and referenceId parameters
     * shadow the fields; each set notifies bound views of the change.
     */
    public void setConfirmationData(String centerName, String pref, String dateTime, String name, String sCode, String referenceId) {
        this.center.set(centerName);
        this.preference.set(pref);
        this.dateTime.set(dateTime);
        this.sCode.set(sCode);
        this.name.set(name);
        this.referenceId.set(referenceId);
    }

    public void setData(List<Beneficiary> list) {
        // setValue must be called on the main thread; observers receive this exact list instance.
        mListMutableLiveData.setValue(list);
    }
}
