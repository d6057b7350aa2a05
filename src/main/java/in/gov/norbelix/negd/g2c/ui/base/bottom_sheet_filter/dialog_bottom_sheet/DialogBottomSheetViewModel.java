/*
 * Loads every service from the data manager on a background scheduler and turns each one into an
 * OptionItem. An item is marked selected when the navigator reports its id as contained, and the
 * finished list is published through a LiveData for the sheet's owner to observe. A separate
 * addData call copies a given list into the observable list that bound views read, so the two
 * lists are filled independently. Title and view type are observable fields that callers set, and
 * closing is handed to the navigator.
 */
package in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import bottomsheet.DialogBottomSheetNavigator;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import options.OptionItem;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import utils.AppLogger;

public class DialogBottomSheetViewModel extends BaseViewModel<DialogBottomSheetNavigator> {
    /**
     * getServices posts the same optionList instance on every load, so an observer holding it sees
     * that list cleared and refilled on the next load.
     */
    private final MutableLiveData<List<OptionItem>> mListMutableLiveData = new MutableLiveData<>();
    public final ObservableList<OptionItem> observableArrayList = new ObservableArrayList<>();
    public ObservableField<String> title = new ObservableField<>();
    private List<OptionItem> optionList = new ArrayList<>();
    public ObservableField<String> viewType = new ObservableField<>();

    public DialogBottomSheetViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

    }

    /**
     * Replaces rather than appends: because of the clear, two calls in a row leave only the second
     * list's items.
     */
    public void addData(List<OptionItem> data) {
        observableArrayList.clear();
        observableArrayList.addAll(data);
    }

    public MutableLiveData<List<OptionItem>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<OptionItem> getObservableArrayList() {
        return observableArrayList;
    }

    public void setTitle(String text) {
        title.set(text);
    }

    public void getServices() {
        // Casts to AppDataManager and AppSchedulerProvider, so other implementations fail with
        // ClassCastException; the subscription goes into the composite disposable that the base
        // view model holds.
        getCompositeDisposable().add(((AppDataManager) getDataManager()).getAllServices()
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(servicesData -> {
                    optionList.clear();
                    for (int i = 0; i < servicesData.size(); i++) {
                        OptionItem option = new OptionItem();
                        option.setId(servicesData.get(i).getServiceId());
                        option.setName(servicesData.get(i).getServiceName());
                        option.setImage(servicesData.get(i).getImage());
                        option.setPhoneNumber(servicesData.get(i).getContact());
                        option.setEmail(servicesData.get(i).getEmail());
                        // Reads the navigator inside the result callback, so a navigator must be
                        // set before the fetch completes.
                        if (getNavigator().isContains(servicesData.get(i).getServiceId())) {
                            option.setSelected(true);
                        } else {
                            option.setSelected(false);
                        }
                        optionList.add(option);
                    }

                    // Runs on the ui scheduler chosen by observeOn, which setValue needs because
                    // it must be called on the main thread.
                    mListMutableLiveData.setValue(optionList);


                }, throwable -> {
                    // On failure the LiveData keeps its previous value; the error is logged and
                    // the loading flag is cleared.
                    AppLogger.e(throwable, "Error in Category set...", "Error in Category set");
                    setIsLoading(false);
                }));

    }

    public void setType(String data) {
        viewType.set(data);
    }

    public void closeSheet() {
        getNavigator().onClose();
    }

    /**
     * Overwrites each stored preference with an empty string rather than removing the key.
     */
    public void clearWebIntentDetails() {
        ((AppDataManager) getDataManager()).writeStringPreference("service_url", "");
        ((AppDataManager) getDataManager()).writeStringPreference("service_language", "");
        ((AppDataManager) getDataManager()).writeStringPreference("service_name", "");
        ((AppDataManager) getDataManager()).writeStringPreference("service_id", "");
        ((AppDataManager) getDataManager()).writeStringPreference("0", "");
    }

}
