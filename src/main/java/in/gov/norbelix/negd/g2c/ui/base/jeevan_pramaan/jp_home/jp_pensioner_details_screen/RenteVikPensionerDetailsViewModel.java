/*
 * View model for a pensioner details form. It keeps the entered name, email, PPO number and two
 * yes/no flags, and resetValues restores them. It also fetches lookup lists: pension types,
 * sanctioning authorities, distributing agencies for a chosen pensioner type, and bank names for
 * an agency. Each lookup is sent with the same envelope of token, location and device fields and
 * runs on the io scheduler. Its result is delivered on the ui scheduler, where a handler matching
 * the request reads "rs" and passes a nested "item" array (or object) or an error to the
 * navigator. generateCertificate sends the caller's JSON unchanged and reports the "pd" payload
 * back.
 */
package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_pensioner_details_screen;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.MpinUtils;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONObject;

import ql.RenteVikPensionerDetailsNavigator;

public class RenteVikPensionerDetailsViewModel extends BaseViewModel<RenteVikPensionerDetailsNavigator> {
    /**
     * Form state starts empty and false, the same values resetValues sets.
     */
    private String name = new String("");
    private String email = new String("");
    private String ppoNumber = new String("");
    private boolean isReEmployed = false;
    private boolean isReMarried = false;

    public RenteVikPensionerDetailsViewModel(DataManager dataManager,
                                                  SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * On success the list is read from pd.category.item. If any level is missing or is not an
     * object or array, the code throws and the catch reports onError(null).
     */
    private void onPensionTypesResponse(JSONObject data) throws Exception {
        try {
            if (data != null && !data.optString("rs").equalsIgnoreCase("F")) {
                if (data.optString("rs").equalsIgnoreCase("S")) {
                    getNavigator().onGetPensionerTypes(data.getJSONObject("pd").getJSONObject("category").getJSONArray("item"));
                } else {
                    getNavigator().onError(null);
                }
            } else {
                String displayMessages = data.optString("rd");
                getNavigator().onError(displayMessages);
            }
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    private void onPensionTypesError(Throwable throwable) throws Exception {
        getNavigator().onError(null);
    }

    /**
     * Unlike the other handlers, a failed certificate response takes its text from pd.message
     * instead of "rd".
     */
    private void onGenerateCertificateResponse(JSONObject data) throws Exception {
        try {
            if (data != null && !data.optString("rs").equalsIgnoreCase("F")) {
                if (data.optString("rs").equalsIgnoreCase("S")) {
                    getNavigator().onGenrateJPCertificate(data.getJSONObject("pd"));
                } else {
                    getNavigator().onError(null);
                }
            } else {
                // If "pd" is absent, getJSONObject throws and the outer catch reports
                // onError(null), so any "F" response without "pd" ends in a generic error.
                if (data != null) {
                    String responseMessage = data.getJSONObject("pd").optString("message");
                    // When pd.message is empty, the navigator is told of the failure with
                    // onError(null).
                    if (responseMessage.length() > 0) {
                        getNavigator().onError(data.getJSONObject("pd").optString("message"));
                    } else {
                        getNavigator().onError(null);
                    }
                } else {
                    getNavigator().onError(null);
                }

            }
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    private void onGenerateCertificateError(Throwable throwable) throws Exception {
        getNavigator().onError(null);
    }

    /**
     * pensionerType picks the sub-object under pd.pension. For type "T" the list is read from
     * pd.pension.T.item. The navigator gets exactly one of its two arguments non-null: the array,
     * or the single object when "item" is not an array.
     */
    private void onDistributedAgenciesResponse(String pensionerType, JSONObject data) throws Exception {
        try {
            if (data != null && !data.optString("rs").equalsIgnoreCase("F")) {
                if (data.optString("rs").equalsIgnoreCase("S")) {
                    try {
                        getNavigator().onGetDistributedAgencies(data.getJSONObject("pd").getJSONObject("pension").getJSONObject(pensionerType).getJSONArray("item"), null);
                    } catch (Exception e) {
                        // "item" may come as a single object instead of an array
                        getNavigator().onGetDistributedAgencies(null, data.getJSONObject("pd").getJSONObject("pension").getJSONObject(pensionerType).getJSONObject("item"));
                    }

                } else {
                    getNavigator().onError(null);
                }
            } else {
                String displayMessages = data.optString("rd");
                getNavigator().onError(displayMessages);
            }
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    private void onDistributedAgenciesError(Throwable throwable) throws Exception {
        getNavigator().onError(null);
    }

    /**
     * On success the list is read from pd.authority.item; any other shape ends in onError(null)
     * through the catch.
     */
    private void onSanctionAuthoritiesResponse(JSONObject data) throws Exception {
        try {
            if (data != null && !data.optString("rs").equalsIgnoreCase("F")) {
                if (data.optString("rs").equalsIgnoreCase("S")) {
                    getNavigator().onGetSanctionAuthorities(data.getJSONObject("pd").getJSONObject("authority").getJSONArray("item"));
                } else {
                    getNavigator().onError(null);
                }
            } else {
                String displayMessages = data.optString("rd");
                getNavigator().onError(displayMessages);
            }
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    private void onSanctionAuthoritiesError(Throwable throwable) throws Exception {
        getNavigator().onError(null);
    }

    /**
     * On success the list is read from pd.agency.item; any other shape ends in onError(null)
     * through the catch.
     */
    private void onBankNamesResponse(JSONObject data) throws Exception {
        try {
            if (data != null && !data.optString("rs").equalsIgnoreCase("F")) {
                if (data.optString("rs").equalsIgnoreCase("S")) {
                    getNavigator().onGetBankNames(data.getJSONObject("pd").getJSONObject("agency").getJSONArray("item"));
                } else {
                    getNavigator().onError(null);
                }
            } else {
                String displayMessages = data.optString("rd");
                getNavigator().onError(displayMessages);
            }
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    private void onBankNamesError(Throwable throwable) throws Exception {
        getNavigator().onError(null);
    }

    public String getPpoNumber() {
        return ppoNumber;
    }

    public void setPpoNumber(String ppoNumber) {
        this.ppoNumber = ppoNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isReMarried() {
        return isReMarried;
    }

    public void setReMarried(boolean reMarried) {
        isReMarried = reMarried;
    }

    public boolean isReEmployed() {
        return isReEmployed;
    }

    public void setReEmployed(boolean reEmployed) {
        isReEmployed = reEmployed;
    }

    /**
     * Restores the same values the fields start with, so the form can be reused for a new entry.
     */
    public void resetValues() {
        setName("");
        setEmail("");
        setPpoNumber("");
        setReEmployed(false);
        setReMarried(false);
    }

    /**
     * Sends only the common envelope, with no filter field, and passes the result to
     * onPensionTypesResponse.
     */
    public void getPensionTypes() {
        try {
            JSONObject data = new JSONObject();
            data.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            // Epoch milliseconds as a string, taken fresh for each request.
            data.put("trkr", System.currentTimeMillis() + "");
            data.put("lang", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "en"));//add lang
            data.put("lat", ((AppDataManager) getDataManager()).getStringPreference("PrefUserLat", ""));
            data.put("lon", ((AppDataManager) getDataManager()).getStringPreference("PrefUserLon", ""));
            data.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            data.put("lac", MpinUtils.getLAC(context));
            data.put("usag", "null");
            data.put("srvid", "34");
            data.put("mode", "app");
            data.put("pltfrm", MpinUtils.getMobileOS());
            data.put("did", MpinUtils.getDeviceId(context));
            data.put("deptid", "478");

            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .doGetJpPensionerTypes(data)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(jpOtp -> onPensionTypesResponse(jpOtp),
                            throwable -> onPensionTypesError(throwable)));
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    /**
     * Sends only the common envelope; the result is read from pd.authority.item.
     */
    public void getSanctioningAuthorities() {
        try {
            JSONObject data = new JSONObject();
            data.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            data.put("trkr", System.currentTimeMillis() + "");
            data.put("lang", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "en"));//add lang
            data.put("lat", ((AppDataManager) getDataManager()).getStringPreference("PrefUserLat", ""));
            data.put("lon", ((AppDataManager) getDataManager()).getStringPreference("PrefUserLon", ""));
            data.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            data.put("lac", MpinUtils.getLAC(context));
            data.put("usag", "null");
            data.put("srvid", "34");
            data.put("mode", "app");
            data.put("pltfrm", MpinUtils.getMobileOS());
            data.put("did", MpinUtils.getDeviceId(context));
            data.put("deptid", "478");

            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .doGetJpSanctioningAuthority(data)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(jpOtp -> onSanctionAuthoritiesResponse(jpOtp),
                            throwable -> onSanctionAuthoritiesError(throwable)));
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    /**
     * pensionerType is not sent to the service; the lambda keeps it only to choose which part of
     * the response to read.
     */
    public void getDistributedAgencies(String pensionerType) {
        try {
            JSONObject data = new JSONObject();
            data.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            data.put("trkr", System.currentTimeMillis() + "");
            data.put("lang", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "en"));//add lang
            data.put("lat", ((AppDataManager) getDataManager()).getStringPreference("PrefUserLat", ""));
            data.put("lon", ((AppDataManager) getDataManager()).getStringPreference("PrefUserLon", ""));
            data.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            data.put("lac", MpinUtils.getLAC(context));
            data.put("usag", "null");
            data.put("srvid", "34");
            data.put("mode", "app");
            data.put("pltfrm", MpinUtils.getMobileOS());
            data.put("did", MpinUtils.getDeviceId(context));
            data.put("deptid", "478");

            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .doGetJpDistributedAgencies(data)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(jpOtp -> onDistributedAgenciesResponse(pensionerType, jpOtp),
                            throwable -> onDistributedAgenciesError(throwable)));
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    /**
     * Sends the caller's object as it is. No token, tracker or device fields are added here,
     * unlike the lookup methods.
     */
    public void generateCertificate(JSONObject jsonObject) {
        try {
            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .doGetJpCertificate(jsonObject)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(jpOtp -> onGenerateCertificateResponse(jpOtp),
                            throwable -> onGenerateCertificateError(throwable)));
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    /**
     * Sends the chosen agency as "agency" along with the envelope; the matching list comes back in
     * pd.agency.item.
     */
    public void getBankNames(String bankName) {
        try {
            JSONObject data = new JSONObject();
            data.put("agency", bankName);

            data.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            data.put("trkr", System.currentTimeMillis() + "");
            data.put("lang", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "en"));//add lang
            data.put("lat", ((AppDataManager) getDataManager()).getStringPreference("PrefUserLat", ""));
            data.put("lon", ((AppDataManager) getDataManager()).getStringPreference("PrefUserLon", ""));
            data.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            data.put("lac", MpinUtils.getLAC(context));
            data.put("usag", "null");
            data.put("srvid", "34");
            data.put("mode", "app");
            data.put("pltfrm", MpinUtils.getMobileOS());
            data.put("did", MpinUtils.getDeviceId(context));
            data.put("deptid", "478");

            getCompositeDisposable().add(((AppDataManager) getDataManager())
                    .doGetJpBankNames(data)
                    .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                    .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                    .subscribe(jpOtp -> onBankNamesResponse(jpOtp),
                            throwable -> onBankNamesError(throwable)));
        } catch (Exception e) {
            // A failure while building the request or subscribing is reported as onError(null),
            // the same way as in the other request methods.
            getNavigator().onError(null);
        }
    }
}
