/*
 * Loads the field definitions for an organisation and document type, turns each one into an input
 * view, and later gathers the user's entries into a request that pulls the document. getFormFields
 * must run first. It stores the context, orgid and doctype and fills formData, and fetchDocument
 * reuses all of them. When either response carries "DGL0000", its access and refresh tokens are
 * written to encrypted preferences. Results, loader state and errors reach the screen only through
 * the navigator.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen;

import in.gov.norbelix.negd.g2c.R;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.google.gson.JsonObject;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form.DigiIssuerFormRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form.DigiIssuerFormResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form.FormData;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.fetch_doc.FetchDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.fetch_doc.FetchDocResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomSpinnerView;

import java.util.ArrayList;
import java.util.List;

import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import qj.DigiDocFormNavigator;

public class DigiDocFormViewModel extends BaseViewModel<DigiDocFormNavigator> {
    /**
     * These are the definitions from the last successful load, in the same order as the views
     * handed to the navigator.
     */
    private List<FormData> formData = new ArrayList<>();
    /**
     * This is null until getFormFields runs. fetchDocument depends on it for request setup and
     * toasts.
     */
    private Context context;
    private String orgid, doctype;

    public DigiDocFormViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void getFormFields(Context context, String orgid, String doctype) {
        this.context = context;
        this.orgid = orgid;
        this.doctype = doctype;
        DigiIssuerFormRequest digiIssuerFormRequest = new DigiIssuerFormRequest();
        digiIssuerFormRequest.init(context, getDataManager());
        digiIssuerFormRequest.setOrgid(orgid);
        digiIssuerFormRequest.setDoctype(doctype);

        // The response is parsed twice. doOnSuccess runs before observeOn, on the io thread, and
        // builds the views and stores the tokens. The subscriber then parses it again on the ui
        // thread only to signal success or an error code.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doGetIssuerForm(digiIssuerFormRequest)
                .doOnSuccess(response -> handleFormFieldsSuccess(context, response)).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(
                        response -> handleFormFieldsResponse(context, response),
                        throwable -> handleFormFieldsError(throwable)
                )
        );
    }

    private void doApiCallForFetch(FetchDocRequest digiFetchRequest) {
        // The loader shown here is hidden by the onSuccess call at the end of handleFetchResponse.
        getNavigator().showLoader();
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doPullDoc(digiFetchRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(
                        response -> handleFetchResponse(response),
                        throwable -> handleFetchError(throwable)
                )
        );
    }


    /**
     * A response that cannot be parsed is reported as code "F". A "DGL0000" response stores the
     * tokens and shows the mRd text as the success message. Any other code goes to onResponseError
     * with the server's code and text. onSuccess runs in all three cases, so the loader is always
     * hidden.
     */
    private void handleFetchResponse(String response) throws Exception {
        FetchDocResponse normalResponseClass = ResponseParser.getNormalResponseClass(response, FetchDocResponse.class, context, 1);
        if (normalResponseClass == null) getNavigator().onResponseError("F", "");
        else if (normalResponseClass.getmRc().equalsIgnoreCase("DGL0000")) {
            ((AppDataManager) getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, normalResponseClass.getAtkn());
            ((AppDataManager) getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, normalResponseClass.getRtkn());
            UmangApplication.isDigiDocFetched = true;
            getNavigator().onDocFetchSuccess(normalResponseClass.getmRd());
        } else getNavigator().onResponseError(normalResponseClass.getmRc(), normalResponseClass.getmRd());
        getNavigator().onSuccess();
    }

    private void handleFetchError(Throwable throwable) throws Exception {
        // It passes the same URL that onDigiBearerRefresh matches in order to rerun fetchDocument.
        getNavigator().onError((ANError) throwable, "https://apigw.service.example/torvoLinApi/pulldocument");
    }

    private void handleFormFieldsResponse(Context context, String response) throws Exception {
        DigiIssuerFormResponse digiIssuerFormResponse = ResponseParser.getNormalResponseClass(response, DigiIssuerFormResponse.class, context, 1);
        if (digiIssuerFormResponse == null) getNavigator().onResponseError("F", "");
        else if (digiIssuerFormResponse.getmRc().equalsIgnoreCase("DGL0000"))
            getNavigator().onSuccess();
        else
            getNavigator().onResponseError(digiIssuerFormResponse.getmRc(), digiIssuerFormResponse.getmRd());

    }

    private void handleFormFieldsSuccess(Context context, String response) throws Exception {

        DigiIssuerFormResponse digiIssuerFormResponse = ResponseParser.getNormalResponseClass(response, DigiIssuerFormResponse.class, context, 1);
        // On any other code nothing changes here, so formData keeps its previous contents and the
        // subscriber reports the error.
        if (digiIssuerFormResponse != null && digiIssuerFormResponse.getmRc().equalsIgnoreCase("DGL0000")) {
            // Clearing first keeps a reload from appending duplicates, which would break the index
            // pairing with container children.
            formData.clear();
            formData.addAll(digiIssuerFormResponse.getmPd());
            setForm(digiIssuerFormResponse.getmPd(), context);
            ((AppDataManager) getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, digiIssuerFormResponse.getAtkn());
            ((AppDataManager) getDataManager()).writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, digiIssuerFormResponse.getRtkn());

        }

    }

    private void handleFormFieldsError(Throwable throwable) throws Exception {
        // Any exception thrown here is caught and dropped. A throwable that is not an ANError is
        // reported with code "F" and an empty message.
        try {
            if (throwable instanceof ANError) handleError((ANError) throwable);
            else getNavigator().onResponseError("F", "");
        } catch (Exception e) {

        }
    }


    private void setForm(List<FormData> formData, Context context) {
        // A field with a non-empty valuelist becomes a spinner and any other field becomes a text
        // field. The views are passed on in list order.
        for (int i = 0; i < formData.size(); i++) {
            FormData d = formData.get(i);
            if (d.getValuelist() != null && !(d.getValuelist().equalsIgnoreCase("")) && !(d.getValuelist().isEmpty())) {
                CustomSpinnerView s = new CustomSpinnerView(context);
                s.setSpinnerLabel(d.getLabel());
                // For example "A,B,C" gives three options. "A,,B" keeps an empty middle option,
                // while trailing empty entries are dropped by split.
                String[] options = d.getValuelist().split(",");
                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, options);
                s.setSpinnerAdapter(adapter);
                getNavigator().onAddSpinner(s);
            } else {
                CustomEditTextView c = new CustomEditTextView(context);
                c.setEditTextTitle(d.getLabel());
                // The error line carries the example as grey helper text. For example, an example
                // of "12345" shows "Example: (12345)".
                c.setEditTextError("Example: (" + d.getExample() + ")");
                c.setErrorTextColor("#5f6368");
                c.setHintText(d.getLabel());
                c.setErrorHide(false);
                getNavigator().onAddEditText(c);
            }
        }


    }

    public void fetchDocument() {

        FetchDocRequest digiFetchRequest = new FetchDocRequest();
        digiFetchRequest.init(context, getDataManager());
        // Consent is always sent as "Y". The orgid and doctype come from the last getFormFields
        // call.
        digiFetchRequest.setConsent("Y");
        digiFetchRequest.setDoctype(doctype);
        digiFetchRequest.setOrgid(orgid);

        JsonObject param = new JsonObject();

        ViewGroup v = getNavigator().getParentContainer();

        // The container's children were added in the same order as formData
        for (int i = 0; i < formData.size(); i++) {
            // Any child that is not a text field is cast to a spinner and contributes its selected
            // value's string form.
            if (v.getChildAt(i) instanceof CustomEditTextView) {
                CustomEditTextView c = (CustomEditTextView) v.getChildAt(i);
                // A single empty text field stops the whole fetch after a toast. The parameters
                // already collected are discarded and no request is sent.
                if (c.getEditText().isEmpty()) {
                    Toast.makeText(context, context.getString(R.string.please_fill_all_fields), Toast.LENGTH_LONG).show();
                    return;
                }
                // If adding the property throws, the trace is printed and that parameter is left
                // out, but the fetch still goes ahead.
                try {
                    param.addProperty(formData.get(i).getParamname(), c.getEditText());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                CustomSpinnerView s = (CustomSpinnerView) v.getChildAt(i);
                try {
                    param.addProperty(formData.get(i).getParamname(), s.getSpinnerSelectedValue().toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Values are keyed by each field's paramname. If two fields share a name, addProperty
        // keeps only the later value.
        digiFetchRequest.setDyparam(param);
        doApiCallForFetch(digiFetchRequest);
    }

}
