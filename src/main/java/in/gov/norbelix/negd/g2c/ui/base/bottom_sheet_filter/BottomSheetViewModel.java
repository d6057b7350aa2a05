/*
 * Holds a bottom sheet's title and option list in observable fields that data binding can watch,
 * and exposes a live-data list that this class never fills. closeSheet asks the navigator to close
 * the sheet.
 */
package in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import bottomsheet.BottomSheetNavigator;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

public class BottomSheetViewModel extends BaseViewModel<BottomSheetNavigator> {

    public final ObservableList<BottomSheetItemOption> observableArrayList = new ObservableArrayList<>();
    private final MutableLiveData<List<BottomSheetItemOption>> mListMutableLiveData = new MutableLiveData<>();
    public ObservableField<String> title = new ObservableField<>();

    public BottomSheetViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Replaces the whole list instead of appending, so bound views see a clear followed by an add;
     * an empty input leaves the sheet with no options.
     */
    public void addOptions(List<BottomSheetItemOption> listOption) {
        observableArrayList.clear();
        observableArrayList.addAll(listOption);
    }

    public ObservableList<BottomSheetItemOption> getObservableArrayList() {
        return observableArrayList;
    }

    public MutableLiveData<List<BottomSheetItemOption>> getmListMutableLiveData() {
        return mListMutableLiveData;
    }

    public void closeSheet() {
        getNavigator().onClose();
    }

    public void setTitle(String s){
        title.set(s);
    }
}
