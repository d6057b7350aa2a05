/*
 * Fetches the documents offered by one issuer and holds the screen's heading. getIsserDocs sends a
 * request carrying the orgid on the io scheduler and handles the response on the ui scheduler. A
 * parsed success stores the document list in a LiveData that the activity observes and saves the
 * access and refresh tokens from the reply. Parse failures, other response codes and thrown errors
 * go to the navigator, which must be set first.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.IssuerDocsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.IssuerDocsResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import sj.DigiSelectDocNavigator;

public class DigiSelectDocViewModel extends BaseViewModel<DigiSelectDocNavigator> {

    /**
     * Filled only by addData; the fetch writes to the LiveData instead.
     */
    public final ObservableList<Document> observableArrayList = new ObservableArrayList<>();
    private final MutableLiveData<List<Document>> mListMutableLiveData;
    /**
     * Observable, so a view bound to it updates when setHead is called after binding.
     */
    public ObservableField<String> head = new ObservableField<>();

    public DigiSelectDocViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        mListMutableLiveData = new MutableLiveData<>();

    }

    /**
     * Clears before adding, so each call replaces the list; a null list would throw in addAll.
     */
    public void addData(List<Document> responseList) {
        observableArrayList.clear();
        observableArrayList.addAll(responseList);
    }

    public void getIsserDocs(Context context, String id) {
        IssuerDocsRequest mRequester = new IssuerDocsRequest();
        mRequester.init(context, getDataManager());
        // Set after init; a null id from a missing extra is sent as it is.
        mRequester.setOrgid(id);
        getCompositeDisposable().add(getDataManager()
                .doGetIssuersDocuments(mRequester)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(issuerDocsResponse -> {
                    // Called before parsing, so the activity hides its loader whatever the
                    // response turns out to be.
                    getNavigator().onSuccess();
                    // Null when parsing fails; that case is reported as code F with an empty
                    // description.
                    IssuerDocsResponse resp = ResponseParser.getNormalResponseClass(issuerDocsResponse, IssuerDocsResponse.class, context, 1);
                    if (resp == null) {
                        getNavigator().onResponseError("F", "");
                    } else if (resp.getmRc().equalsIgnoreCase("DGL0000")) {

                        // A success without a payload keeps the previous list, but the tokens
                        // below are still saved.
                        if (resp.getmPd() != null)
                            mListMutableLiveData.setValue(resp.getmPd().getDocuments());

                        /*
                         *refresh tokens
                         */
                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, resp.getAtkn());
                        // Each successful reply overwrites the stored access and refresh token
                        // pair.
                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, resp.getRtkn());

                    } else {
                        // Any code other than DGL0000 is passed on with the server's description.
                        getNavigator().onResponseError(resp.getmRc(), resp.getmRd());
                    }

                }, throwable -> getNavigator().onError((ANError) throwable, "https://gateway.service.example/torvoLinApi/getlistdocprovidedissuer")));
    }


    /**
     * The activity observes this; it is updated only in the success branch, on the ui scheduler.
     */
    public MutableLiveData<List<Document>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<Document> getObservableArrayList() {
        return observableArrayList;
    }

    public void setHead(String name) {
        head.set(name);
    }
}
