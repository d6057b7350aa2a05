/*
 * Runs offline-document save, load and delete calls through the data manager on the io scheduler
 * and delivers their results on the UI scheduler. Save and load results are reported twice, once
 * posted to a LiveData and once passed to the navigator, so a navigator must be set before either
 * call completes. Each subscription is added to the base composite disposable.
 */
package in.gov.norbelix.negd.g2c.ui.base.offline_documents;

import androidx.lifecycle.MutableLiveData;

import offlinedocuments.OfflineDocumentsNavigator;

import in.gov.norbelix.negd.g2c.data.model.db.OfflineDocumentsData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class OffLinedocumentViewModel extends BaseViewModel<OfflineDocumentsNavigator> {
    /**
     * Receives each non-null list from getOffilineDocumentsData; a null response or an error
     * leaves it unchanged.
     */
    public MutableLiveData<List<OfflineDocumentsData>> offlineDocumentList = new MutableLiveData<>();
    public MutableLiveData<Boolean> offlineSaveDocument = new MutableLiveData<>();

    public OffLinedocumentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

    }

    /**
     * Builds one record with a random ticket id and fixed field values, then saves it through the
     * data manager.
     */
    public void saveOffilineDocumentsData() {
        OfflineDocumentsData data = new OfflineDocumentsData();
        // Concatenating with "" turns the random int into decimal text, which can carry a minus
        // sign, for example "-42", and nothing here checks the id for uniqueness.
        data.setTicketid(""+ ThreadLocalRandom.current().nextInt());
        data.setMobilenumber("9000000000");
        data.setImei("0000000000000000");
        data.setTicketData("");
        data.setSource("varanasi");
        data.setDestination("new delhi");
        data.setDate("6-3-2023");

        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .saveOfflineDocuments(data)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(
                        response -> {
                            if (response != null) {
                                // postValue queues delivery to the main thread, so LiveData
                                // observers see the result after the navigator call below has
                                // already run.
                                offlineSaveDocument.postValue(response);
                                getNavigator().saveDocumentsSuccess(response);
                            }
                        }, throwable -> {
                            // A failure reports false through both channels, so it looks the same
                            // as a save that returned false.
                            offlineSaveDocument.postValue(false);
                            getNavigator().saveDocumentsSuccess(false);
                        }
                ));

    }

    public void getOffilineDocumentsData() {
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getOfflineDocuments()
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(
                        response -> {
                            if (response != null) {
                                offlineDocumentList.postValue(response);
                                getNavigator().onOffineDocSuccess(response);
                            }
                        }, throwable -> {
                            // On failure neither the LiveData nor the navigator is notified, so
                            // the screen keeps its current state.
                            throwable.getMessage();
                        }
                ));
    }

    /**
     * Neither success nor failure of the delete is reported to the LiveData or the navigator, so
     * the list is only refreshed by a later load.
     */
    public void deleteOfflineTicket(String ticketid) {
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .deleteTicketBackDate(ticketid)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(
                        response -> {

                        }, throwable -> {
                            throwable.getMessage();
                        }
                ));
    }
}
