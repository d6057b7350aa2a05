/*
 * Loads one call record from local storage and uploads every unsynced record as call feedback.
 * Each operation is an Rx chain that runs on the io scheduler, delivers on the ui scheduler and is
 * added to the composite disposable. Results reach the screen through the navigator's
 * onGetTraiData and onSendFeedbackSuccess. Submitting goes updateTraiData, then sendFeedback, then
 * sendData and onSendDataResponse; the row is saved first so that the read of unsynced rows
 * includes it. setContextTO must be called before sendData, which reads the network choice from
 * the activity.
 */
package in.gov.norbelix.negd.g2c.ui.base.trai.call_feedback_screen;

import callfeedback.CallFeedbackNavigator;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.data.model.api.trai.TraiApiData;
import in.gov.norbelix.negd.g2c.data.model.api.trai.TraiFeedbackRequest;
import in.gov.norbelix.negd.g2c.data.model.db.TraiData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import schedulers.SchedulerProvider;

import utils.AppLogger;
import utils.MpinUtils;
import utils.SimUtils;

public class CallFeedbackViewModel extends BaseViewModel<CallFeedbackNavigator> {
    /**
     * Set through setContextTO; sendData reads the selected network option from it and uses the
     * same value for every row.
     */
    private CallFeedbackActivity activity;

    public CallFeedbackViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Failures are only logged and the navigator is not called, so the screen keeps empty call
     * details.
     */
    public void getTraiDataById(String callId) {
        getCompositeDisposable().add(getDataManager()
                .getTraiDataById(callId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onTraiDataById, CallFeedbackViewModel::onTraiDataByIdError));
    }

    private void onTraiDataById(TraiData callData) throws Exception {
        getNavigator().onGetTraiData(callData);
    }

    /**
     * The activity passes its callId extra here when in offline mode.
     */
    public void getTraiDataByMobile(String callId) {
        getCompositeDisposable().add(getDataManager()
                .getTraiDataByMobile(callId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onTraiDataByMobile, CallFeedbackViewModel::onTraiDataByMobileError));
    }

    private void onTraiDataByMobile(TraiData callData) throws Exception {
        getNavigator().onGetTraiData(callData);
    }

    /**
     * Reads all unsynced rows and hands them to sendData; a failed read is only logged.
     */
    public void sendFeedback() {
        getCompositeDisposable().add(getDataManager()
                .getTraiUnsyncedData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onUnsyncedDataLoaded, CallFeedbackViewModel::onSendFeedbackError));
    }

    private void onUnsyncedDataLoaded(List<TraiData> data) throws Exception {
        sendData(data);
    }

    /**
     * The navigator's success callback runs for any response. Only rc "TR0000" (case ignored)
     * marks the uploaded rows synced, so rows under any other code stay unsynced and are read
     * again by a later sendFeedback.
     */
    private void onSendDataResponse(List<TraiData> data, JSONObject apiResp) throws Exception {
        String rs = apiResp.optString("rs");
        String rc = apiResp.optString("rc");
        String err = apiResp.optString("rd");

        if (rc.equalsIgnoreCase("TR0000")) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setIsSynced("true");
                updateTraiTableData(data.get(i));
            }
        }

        getNavigator().onSendFeedbackSuccess();
    }

    private void onSendDataError(Throwable t) throws Exception {
        // Clears the loading flag after handleError; onSendFeedbackSuccess is not called, so the
        // screen stays open.
        handleError((ANError) t);
        setIsLoading(false);

    }

    /**
     * Builds one TraiApiData per row. Device id, model, maker and the dual-SIM flag come from the
     * current device rather than the row, and call_drop comes from the activity's current
     * selection.
     */
    private void sendData(List<TraiData> data) {
        ArrayList<TraiApiData> traiData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            TraiData tData = data.get(i);
            TraiApiData traiApiData = new TraiApiData();
            traiApiData.setDeviceId(MpinUtils.getDeviceId(context));
            traiApiData.setStart_cellId(tData.getStartCellId());
            traiApiData.setStart_mcc(tData.getStartMcc());
            traiApiData.setStart_mnc(tData.getStartMnc());

            traiApiData.setEnd_mcc(tData.getEndMcc());
            traiApiData.setEnd_mnc(tData.getEndMnc());
            traiApiData.setStart_lac(tData.getStartLac());
            traiApiData.setEnd_lac(tData.getEndLac());
            traiApiData.setStart_operator_name(tData.getStartOperatorName());
            traiApiData.setStart_operator_alias(tData.getStartOperatorAlias());
            traiApiData.setEnd_operator_name(tData.getEndOperatorName());
            traiApiData.setEnd_operator_alias(tData.getEndOperatorAlias());
            traiApiData.setStart_signal_strength(tData.getStartSignalStrength());
            traiApiData.setEnd_signal_strength(tData.getEndSignalStrength());

            traiApiData.setAverage_signal_strength(tData.getAverageSignalStrength());
            traiApiData.setPhone_type(tData.getPhoneType());
            traiApiData.setCall_duration(tData.getCallDuration());
            traiApiData.setNetwork_type(tData.getNetworkType());

            traiApiData.setStart_cell_signal_strength(tData.getStartCellSignalStrength());
            traiApiData.setEnd_cell_signal_strength(tData.getEndCellSignalStrength());
            traiApiData.setDevice_model(MpinUtils.getDeviceModel());
            traiApiData.setDevice_manufacturer(MpinUtils.getDeviceMake());
            traiApiData.setStart_time_of_call(tData.getStartTimeOfCall());

            traiApiData.setEnd_time_of_call(tData.getEndTimeOfCall());

            traiApiData.setStart_lon(tData.getStartlon());

            traiApiData.setStart_lat(tData.getStartLat());

            traiApiData.setEnd_lon(tData.getEndLon());

            traiApiData.setEnd_lat(tData.getEndLat());

            traiApiData.setStart_lon_rad(tData.getStartLonRad());

            traiApiData.setEnd_lon_rad(tData.getEndLonRad());

            traiApiData.setStart_lat_rad(tData.getStartLatRad());

            traiApiData.setEnd_lat_rad(tData.getEndLatRad());

            traiApiData.setSpeed(tData.getSpeed());

            traiApiData.setAltitude(tData.getAltitude());

            traiApiData.setIs_dual("" + SimUtils.isDualSim(context));

            traiApiData.setIs_roaming(tData.getIsRoaming());

            traiApiData.setIs_network_roaming(tData.getIsNetworkRoaming());

            traiApiData.setCall_drop(activity.getSelectedNetworkOption());

            traiApiData.setRating(tData.getRating());

            traiApiData.setState_name(tData.getStateName());

            String addInfoStr = tData.getAdditionalInfo();
            // Turns stored text such as "[Noisy, Echo in call]" into "[Noisy,Echo in call]". The
            // regex then removes every '[', '.' and ']', giving "Noisy,Echo in call".
            addInfoStr = addInfoStr.replace(", ", ",");
            String formattedStr = addInfoStr.replaceAll("[\\[.\\]]", "");
            traiApiData.setAdditional_info(formattedStr);

            traiApiData.setComment(tData.getComment());
            traiApiData.setIn_out(tData.getInOut());

            traiData.add(traiApiData);
        }

        TraiFeedbackRequest apiRequest = new TraiFeedbackRequest();
        // init runs before setParameters, which then attaches the whole list in one request.
        apiRequest.init(context, getDataManager());
        apiRequest.setParameters(traiData);

        getCompositeDisposable().add(getDataManager()
                .sendTraiCallFeedback(apiRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(apiResp -> onSendDataResponse(data, apiResp), this::onSendDataError));
    }


    /**
     * Saves the edited row with updateTraiData2; only after that succeeds does onTraiDataUpdated
     * start sendFeedback. A failed save is only logged and nothing is uploaded.
     */
    public void updateTraiData(TraiData feedback) {
        getCompositeDisposable().add(getDataManager()
                .updateTraiData2(feedback)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onTraiDataUpdated, CallFeedbackViewModel::onUpdateTraiDataError));
    }

    private void onTraiDataUpdated(Integer id) throws Exception {
        sendFeedback();
    }

    /**
     * Each row is saved in its own subscription, and a failed save is only logged, so the screen
     * never hears of it.
     */
    private void updateTraiTableData(TraiData feedback) {
        feedback.setIsSynced("true");
        getCompositeDisposable().add(getDataManager()
                .updateTraiData(feedback)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(CallFeedbackViewModel::onTraiTableUpdated, CallFeedbackViewModel::onTraiTableUpdateError));
    }

    private static void onTraiTableUpdated(Integer id) throws Exception {
        // Nothing to do once the row has been marked as synced
    }


    private static void onTraiTableUpdateError(Throwable throwable) throws Exception {
        AppLogger.e(throwable.getMessage());
    }

    private static void onSendFeedbackError(Throwable t) throws Exception {
        AppLogger.e(t.getMessage());
    }

    private static void onUpdateTraiDataError(Throwable t) throws Exception {
        AppLogger.e(t.getMessage());
    }

    private static void onTraiDataByIdError(Throwable t) throws Exception {
        AppLogger.e(t.getMessage());
    }

    private static void onTraiDataByMobileError(Throwable t) throws Exception {
        AppLogger.e(t.getMessage());
    }

    /**
     * Must be called before sendData runs, since sendData reads the network option through this
     * reference.
     */
    public void setContextTO(CallFeedbackActivity activity) {
        this.activity = activity;
    }
}
