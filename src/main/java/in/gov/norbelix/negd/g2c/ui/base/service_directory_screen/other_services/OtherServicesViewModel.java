/*
 * Turns a list of service directory entries into a display list that puts a single-letter header
 * entry before each run of names sharing a first letter, and publishes it through a LiveData.
 * getOtherServices fetches the list from the data manager on the io scheduler and hands it to
 * setAllServices on the ui scheduler. onServicesLoaded feeds a list straight into the same method.
 * The ObservableList filled by addDocumnts is kept apart from that LiveData.
 */
package in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.other_services;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;


public class OtherServicesViewModel extends BaseViewModel<Object> {

    public final ObservableList<ServiceDirectoryData> observableArrayList = new ObservableArrayList<>();
    private final MutableLiveData<List<ServiceDirectoryData>> mListMutableLiveData = new MutableLiveData<>();

    public OtherServicesViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Replaces the whole contents; clear followed by addAll gives list observers two separate
     * change events.
     */
    public void addDocumnts(List<ServiceDirectoryData> wallets) {
        observableArrayList.clear();
        observableArrayList.addAll(wallets);
    }

    public void onServicesLoaded(List<ServiceDirectoryData> serviceDirectoryDataList) {
        setAllServices(serviceDirectoryDataList);
    }

    public MutableLiveData<List<ServiceDirectoryData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }



    /**
     * Only clears the loading flag; no LiveData value is set, so observers keep the previous list.
     */
    public void onServicesLoadError(Throwable throwable) {
        setIsLoading(false);
    }

    public ObservableList<ServiceDirectoryData> getObservableArrayList() {
        return observableArrayList;
    }


    /**
     * setAllServices ends in LiveData.setValue, which Android only allows on the main thread, so
     * results are observed on the provider's ui scheduler rather than io. The subscription is held
     * in the base class's CompositeDisposable.
     */
    public void getOtherServices() {
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).getOtherServices()
                        .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(this::setAllServices, this::onServicesLoadError));
    }

    public void setAllServices(List<ServiceDirectoryData> serviceDataList) {

        // Insert a letter header entry whenever the first letter of the service name changes
        List<ServiceDirectoryData> finalList = new ArrayList<>();
        // Starts empty so the first entry always gets a header. Input is not sorted here, so names
        // "Bank", "Aadhaar", "Bus" yield B, Bank, A, Aadhaar, B, Bus.
        String alphabet = "";
        for(int i=0;i<serviceDataList.size();i++){
            int strLen = serviceDataList.get(i).getServiceName().length();
            // Each name needs at least one character, or substring(0, 1) throws. "apply" after
            // "Aadhaar" matches by equalsIgnoreCase and gets no new header.
            String currentChar = serviceDataList.get(i).getServiceName().substring(0, 1);
            if (!currentChar.equalsIgnoreCase(alphabet)) {
                ServiceDirectoryData serviceDirectoryData = new ServiceDirectoryData();
                serviceDirectoryData.setServiceName((currentChar.toUpperCase()));
                serviceDirectoryData.setServiceId(null);
                finalList.add(serviceDirectoryData);
                finalList.add(serviceDataList.get(i));
                alphabet = currentChar;
            } else {
                finalList.add(serviceDataList.get(i));

            }

        }

        mListMutableLiveData.setValue(finalList);
    }
}
