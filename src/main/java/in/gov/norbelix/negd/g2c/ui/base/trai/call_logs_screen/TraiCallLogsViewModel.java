/*
 * Holds the bindable state of the call-log screen. The activity observes mutableLiveData and feeds
 * its lists to the adapter. isDataAvailable starts true and is set again after each read.
 */
package in.gov.norbelix.negd.g2c.ui.base.trai.call_logs_screen;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import calllog.CallLogModel;

import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import schedulers.SchedulerProvider;

public class TraiCallLogsViewModel extends BaseViewModel<Object> {

    public final ObservableList<CallLogModel> observableArrayList = new ObservableArrayList<>();
    private final MutableLiveData<List<CallLogModel>> mutableLiveData = new MutableLiveData<>();
    public ObservableField<Boolean> isDataAvailable = new ObservableField<>(true);

    public TraiCallLogsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Replaces rather than appends: the list is cleared first, so calling this again with the same
     * data does not duplicate rows.
     */
    public void addDataList(List<CallLogModel> bbpsComplaintList) {
        observableArrayList.clear();
        observableArrayList.addAll(bbpsComplaintList);
    }

    public MutableLiveData<List<CallLogModel>> getMutableLiveData() {
        return mutableLiveData;
    }

    public ObservableList<CallLogModel> getObservableArrayList() {
        return observableArrayList;
    }

}
