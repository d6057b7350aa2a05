/*
 * Fetches service and department counts and exposes them as observable strings for data binding.
 * getStats runs the data manager's stats call on the io scheduler and delivers the raw JSON string
 * on the ui scheduler to handleStatsResponse. That method parses it with Gson into StatesResponse
 * and copies each non-null count into its field. Each field keeps its "--" placeholder when its
 * count is missing or the request fails, and showView becomes true only once a total is present
 * and both counts parsed.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.stats_fragment;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.get_state_new.StatesResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

public class StatsFragmentViewModel extends BaseViewModel<Object> {

    /**
     * Each count starts as "--" so bound text shows a dash until a response replaces it.
     */
    public final ObservableField<String> totalServices = new ObservableField<>("--");
    public final ObservableField<String> centralServices = new ObservableField<>("--");
    public final ObservableField<String> stateServices = new ObservableField<>("--");
    public final ObservableField<String> utilityServices = new ObservableField<>("--");
    public final ObservableField<String> totalDepartments = new ObservableField<>("--");
    public final ObservableField<String> deptCentral = new ObservableField<>("--");
    public final ObservableField<String> deptState = new ObservableField<>("--");
    /**
     * Turns true only after a total has been computed, so bound views can stay hidden while counts
     * are still placeholders.
     */
    public final ObservableField<Boolean> showView = new ObservableField<>(false);

    public StatsFragmentViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {

        super(dataManager, schedulerProvider);

    }


    public void getStats() {
        CommonParams.getInstance(context, getDataManager());
        // Adding the subscription to the composite disposable ties its lifetime to that container
        // rather than leaving it free-running.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doGetStats()
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(
                        this::handleStatsResponse,
                        this::handleStatsError));
    }

    private void handleStatsResponse(String result) throws Exception {

        try {

            Gson gson = new Gson();
            StatesResponse response = gson.fromJson(result, StatesResponse.class);
            if (response != null) {
                if (response.getPd() != null) {

                    try {
                        // The shown total is not the server's total field, which only gates
                        // whether a total is shown. It is the sum of the center and state counts,
                        // for example "120" and "45" give "165", and a null or empty count adds 0.
                        if (response.getPd().getTotalServie() != null) {
                            int centrCount = 0;
                            if (response.getPd().getCenterServiceCount() != null && !response.getPd().getCenterServiceCount().isEmpty())
                                centrCount = Integer.parseInt(response.getPd().getCenterServiceCount());
                            int stateCount = 0;
                            if (response.getPd().getStateServiceCount() != null && !response.getPd().getStateServiceCount().isEmpty())
                                stateCount = Integer.parseInt(response.getPd().getStateServiceCount());
                            totalServices.set("" + (centrCount + stateCount));
                            showView.set(true);
                        }
                        // These counts are copied as raw strings without parsing, so they show
                        // exactly as the server sent them.
                        if (response.getPd().getCenterServiceCount() != null) {
                            centralServices.set(response.getPd().getCenterServiceCount());
                        }
                        if (response.getPd().getStateServiceCount() != null) {
                            stateServices.set(response.getPd().getStateServiceCount());
                        }
                        if (response.getPd().getBillServiceCount() != null) {
                            utilityServices.set(response.getPd().getBillServiceCount());
                        }
                        if (response.getPd().getTotalDept() != null) {
                            totalDepartments.set(response.getPd().getTotalDept());
                        }
                        if (response.getPd().getCenterDeptCount() != null) {
                            deptCentral.set(response.getPd().getCenterDeptCount());
                        }
                        if (response.getPd().getStateDeptCount() != null) {
                            deptState.set(response.getPd().getStateDeptCount());
                        }
                    } catch (Exception ex) {
                        // Fields set before the failure keep their new values; nothing is rolled
                        // back.
                        ex.printStackTrace();
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the loading flag is cleared; every count keeps its previous value, which is "--" on a
     * first failure.
     */
    private void handleStatsError(Throwable throwable) throws Exception {
        setIsLoading(false);
    }
}
