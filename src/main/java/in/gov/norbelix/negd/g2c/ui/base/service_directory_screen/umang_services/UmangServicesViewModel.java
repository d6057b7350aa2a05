/*
 * Loads service records, either all of them or one state's, sorts them by trimmed name ignoring
 * case, copies each into a ServiceDirectoryData, and publishes an alphabetical list with a letter
 * header before each new first letter through a LiveData. getAllServices and
 * getAllServicesForState run the data manager query on the io scheduler and deliver to
 * onServicesLoaded or onStateServicesLoaded on the ui scheduler. Both of those end in
 * setAllServices, the only method here that sets the LiveData. addDocumnts fills a separate
 * ObservableList, and load errors only clear the loading flag.
 */
package in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.umang_services;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;


public class UmangServicesViewModel extends BaseViewModel<Object> {

    public final ObservableList<ServiceDirectoryData> observableArrayList = new ObservableArrayList<>();
    private final MutableLiveData<List<ServiceDirectoryData>> mListMutableLiveData = new MutableLiveData<>();

    public UmangServicesViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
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

    /**
     * Sorts the caller's list in place by trimmed name, ignoring case, before converting, since
     * setAllServices only adds a header when the first letter changes. The display name is filled
     * from the service name.
     */
    public void onServicesLoaded(List<ServiceData> serviceDataList) {

        // A null service name would throw here. Trimming matches setAllServices, which takes the
        // header letter from the trimmed name. For example, " bank" sorts after "Aadhaar" instead
        // of ahead of it because of its leading space.
        Collections.sort(serviceDataList, (a, b) ->
                a.getServiceName().trim().compareToIgnoreCase(b.getServiceName().trim()));
        // Field-by-field copy into the directory type. The source's image becomes the logo and its
        // state becomes the state id.
        List<ServiceDirectoryData> mServicelist = new ArrayList();
        for (int i = 0; i < serviceDataList.size(); i++) {
            ServiceDirectoryData serviceDocumentData = new ServiceDirectoryData();
            serviceDocumentData.setServiceId(serviceDataList.get(i).getServiceId());
            serviceDocumentData.setServiceName(serviceDataList.get(i).getServiceName());

            serviceDocumentData.setLogo(serviceDataList.get(i).getImage());
            serviceDocumentData.setPlatforms(serviceDataList.get(i).getPlatforms());
            serviceDocumentData.setStateid(serviceDataList.get(i).getState());
            serviceDocumentData.setDescription(serviceDataList.get(i).getDescription());

            serviceDocumentData.setDescription(serviceDataList.get(i).getDescription());
            serviceDocumentData.setCategoryname(serviceDataList.get(i).getCategoryName());
            serviceDocumentData.setWorkingHours(serviceDataList.get(i).getWorkingHours());
            serviceDocumentData.setEmail(serviceDataList.get(i).getEmail());
            serviceDocumentData.setContact(serviceDataList.get(i).getContact());
            serviceDocumentData.setDisname(serviceDataList.get(i).getServiceName());
            serviceDocumentData.setCategoryid(serviceDataList.get(i).getCategoryId());
            serviceDocumentData.setWebsite(serviceDataList.get(i).getWebsite());
            serviceDocumentData.setMulticatid(serviceDataList.get(i).getMulticatid());
            serviceDocumentData.setMulticatname(serviceDataList.get(i).getMulticatname());
            serviceDocumentData.setDepttype(serviceDataList.get(i).getDepttype());
            serviceDocumentData.setOtherstate(serviceDataList.get(i).getOtherState());
            mServicelist.add(serviceDocumentData);
        }
        setAllServices(mServicelist);
    }

    public MutableLiveData<List<ServiceDirectoryData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    /**
     * Only clears the loading flag; nothing is published, so observers keep the previous list.
     */
    public void onServicesError(Throwable throwable) {
        setIsLoading(false);
    }

    public ObservableList<ServiceDirectoryData> getObservableArrayList() {
        return observableArrayList;
    }


    /**
     * Results arrive on the ui scheduler, which setAllServices needs because LiveData.setValue is
     * only allowed on the main thread. The subscription is held in the base class's
     * CompositeDisposable.
     */
    public void getAllServices() {
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).getAllServices()
                        .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(this::onServicesLoaded, this::onServicesError));
    }


    /**
     * Same conversion and order as onServicesLoaded, for one state's services.
     */
    public void onStateServicesLoaded(List<ServiceData> serviceDataList) {
        // Sorts the list it receives in place, so the list emitted by geServicesForStateUsingId is
        // itself reordered.
        Collections.sort(serviceDataList, (a, b) ->
                a.getServiceName().trim().compareToIgnoreCase(b.getServiceName().trim()));

        List<ServiceDirectoryData> mServicelist = new ArrayList();
        for (int i = 0; i < serviceDataList.size(); i++) {
            ServiceDirectoryData serviceDocumentData = new ServiceDirectoryData();
            serviceDocumentData.setServiceId(serviceDataList.get(i).getServiceId());
            serviceDocumentData.setServiceName(serviceDataList.get(i).getServiceName());

            serviceDocumentData.setLogo(serviceDataList.get(i).getImage());
            serviceDocumentData.setPlatforms(serviceDataList.get(i).getPlatforms());
            serviceDocumentData.setStateid(serviceDataList.get(i).getState());
            serviceDocumentData.setDescription(serviceDataList.get(i).getDescription());

            serviceDocumentData.setDescription(serviceDataList.get(i).getDescription());
            serviceDocumentData.setCategoryname(serviceDataList.get(i).getCategoryName());
            serviceDocumentData.setWorkingHours(serviceDataList.get(i).getWorkingHours());
            serviceDocumentData.setEmail(serviceDataList.get(i).getEmail());
            serviceDocumentData.setContact(serviceDataList.get(i).getContact());
            serviceDocumentData.setDisname(serviceDataList.get(i).getServiceName());
            serviceDocumentData.setCategoryid(serviceDataList.get(i).getCategoryId());
            serviceDocumentData.setWebsite(serviceDataList.get(i).getWebsite());
            serviceDocumentData.setMulticatid(serviceDataList.get(i).getMulticatid());
            serviceDocumentData.setMulticatname(serviceDataList.get(i).getMulticatname());
            serviceDocumentData.setDepttype(serviceDataList.get(i).getDepttype());
            serviceDocumentData.setOtherstate(serviceDataList.get(i).getOtherState());
            mServicelist.add(serviceDocumentData);
        }
        setAllServices(mServicelist);
    }

    /**
     * Handled the same way as onServicesError: the loading flag is cleared and nothing is
     * published.
     */
    public void onStateServicesError(Throwable throwable) {
        setIsLoading(false);
    }

    /**
     * stateId is passed unchanged to geServicesForStateUsingId. Its results reach
     * onStateServicesLoaded, so the LiveData then holds only that state's list, replacing any
     * earlier value.
     */
    public void getAllServicesForState(String stateId) {
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).geServicesForStateUsingId(stateId)
                        .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(this::onStateServicesLoaded, this::onStateServicesError));
    }


    public void setAllServices(List<ServiceDirectoryData> serviceDataList) {

        // Insert a letter header entry whenever the first letter of the trimmed service name changes
        List<ServiceDirectoryData> finalList = new ArrayList<>();
        // Starts empty so the first entry always opens with a header.
        String alphabet = "";
        for(int i=0;i<serviceDataList.size();i++){
            int strLen = serviceDataList.get(i).getServiceName().trim().length();
            // Trimming means "  Bank" gives header "B"; a name that is empty or all spaces throws
            // from substring(0, 1). With sorted input "Aadhaar", "apply", "Bank" the output has
            // five entries: A, Aadhaar, apply, B, Bank.
            String currentChar = serviceDataList.get(i).getServiceName().trim().substring(0, 1);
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
