/*
 * Fetches the issuer list for the search screen and holds it for the activity. getIssuerList
 * builds a request, runs it on the io scheduler and handles the result on the ui scheduler. A
 * parsed success stores the issuers in a LiveData that the activity observes and saves the access
 * and refresh tokens from the reply. Unparseable or unsuccessful responses and thrown errors go to
 * the navigator, which must be set before the call.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.DigiSearchRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.DigiSearchResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import rj.DigiDocSearchNavigator;

public class DigiDocSearchViewModel extends BaseViewModel<DigiDocSearchNavigator> {

    /**
     * Kept separate from the LiveData; only addData fills it.
     */
    public final ObservableList<IssuerData> observableArrayList = new ObservableArrayList<>();
    private final MutableLiveData<List<IssuerData>> mListMutableLiveData;

    public DigiDocSearchViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        mListMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Clears first so that repeated calls replace the contents rather than append; duplicates in
     * the input are kept, and a null list would throw in addAll.
     */
    public void addData(List<IssuerData> responseList) {
        observableArrayList.clear();
        observableArrayList.addAll(responseList);
    }

    public void getIssuerList(Context context) {
        DigiSearchRequest mRequester = new DigiSearchRequest();
        mRequester.init(context, getDataManager());

        // The subscription is tracked in the base class's composite disposable.
        getCompositeDisposable().add(getDataManager()
                .doGetDigiIssuerList(mRequester)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(torvoLinIssuerResponse -> {
                    getNavigator().onSuccess();
                    // Returns null when the raw response cannot be parsed; that case is reported
                    // as code F with an empty description.
                    DigiSearchResponse resp = ResponseParser.getNormalResponseClass(torvoLinIssuerResponse, DigiSearchResponse.class, context, 1);
                    // Only the code DGL0000, compared ignoring case, counts as success; any other
                    // code goes to the navigator with the server's description.
                    if (resp == null) {
                        getNavigator().onResponseError("F", "");
                    } else if (resp.getmRc().equalsIgnoreCase("DGL0000")) {

                        // A success without a payload stores nothing and leaves the previous list
                        // in place, but the tokens below are still saved.
                        if (resp.getmPd() != null) {
                            mListMutableLiveData.setValue(resp.getmPd().getIssuers());
                        }

                        /*
                         *refresh tokens
                         */
                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, resp.getAtkn());
                        // Each successful reply overwrites the stored refresh token together with
                        // the access token.
                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, resp.getRtkn());

                    } else {
                        // The thrown error is cast to ANError, and the path literal lets the
                        // activity's bearer-refresh switch recognise this call.
                        getNavigator().onResponseError(resp.getmRc(), resp.getmRd());
                    }
                }, throwable -> getNavigator().onError((ANError) throwable, "https://gateway.service.example/torvoLinApi/getlistissueddoc")));
    }


    /**
     * The activity observes this; setValue runs in the subscriber on the ui scheduler.
     */
    public MutableLiveData<List<IssuerData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<IssuerData> getObservableArrayList() {
        return observableArrayList;
    }
}
