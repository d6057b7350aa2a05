/*
 * Holds the bindable state of the SMS screen. The activity observes mutableLiveData and passes
 * each non-null list to its adapter. isDataAvailable starts true and is set after each read.
 */
package in.gov.norbelix.negd.g2c.ui.base.trai.sms_screen;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import schedulers.SchedulerProvider;

import sms.SmsModel;

public class TraiSmsViewModel extends BaseViewModel<Object> {

    public final ObservableList<SmsModel> observableArrayList = new ObservableArrayList<>();
    private final MutableLiveData<List<SmsModel>> mutableLiveData = new MutableLiveData<>();
    public ObservableField<Boolean> isDataAvailable = new ObservableField<>(true);

    public TraiSmsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Clears the list before adding, so each call replaces the shown data instead of appending to
     * it.
     */
    public void addDataList(List<SmsModel> bbpsComplaintList) {
        observableArrayList.clear();
        observableArrayList.addAll(bbpsComplaintList);
    }

    public MutableLiveData<List<SmsModel>> getMutableLiveData() {
        return mutableLiveData;
    }

    public ObservableList<SmsModel> getObservableArrayList() {
        return observableArrayList;
    }

    public void getSms() {
    }
}
