/*
 * Holds the settings rows in two forms: a LiveData that setSettingData pushes to, and an
 * observable list that addSettingsItemsToList replaces as a whole. The activity observes the
 * LiveData and refills the observable list on each emission. The data manager and scheduler
 * provider are passed to BaseViewModel.
 */
package in.gov.norbelix.negd.g2c.ui.base.settings;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import schedulers.SchedulerProvider;

import settings.SettingItem;

public class SettingViewModel extends BaseViewModel<Object> {

    private final MutableLiveData<List<SettingItem>> settingMutableDataList = new MutableLiveData<>();
    public final ObservableList<SettingItem> settingsObservableArrayList = new ObservableArrayList<>();

    public SettingViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Clearing first makes each call a replacement rather than an append. An empty argument leaves
     * the list empty.
     */
    public void addSettingsItemsToList(List<SettingItem> statesList) {
        settingsObservableArrayList.clear();
        settingsObservableArrayList.addAll(statesList);
    }

    public ObservableList<SettingItem> getSettingList() {
        return settingsObservableArrayList;
    }

    public MutableLiveData<List<SettingItem>> getSettingMutableLiveData() {
        return settingMutableDataList;
    }

    /**
     * Under LiveData's rules setValue must run on the main thread, and it delivers the list to
     * active observers such as the activity's.
     */
    public void setSettingData(List<SettingItem> settingList) {
        settingMutableDataList.setValue(settingList);
    }

}
