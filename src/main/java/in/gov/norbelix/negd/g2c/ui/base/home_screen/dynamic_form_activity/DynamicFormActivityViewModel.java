/*
 * Holds the header, sub-header, image and button texts and the visibility flags the form layout
 * binds to, filled from either a single form or a nested step, and sends the form's submission.
 * callDynamicApi merges stored session values with the collected field pairs into one JSON body.
 * It runs the request on the io scheduler and reports back to the navigator on the ui scheduler
 * through onSuccess or onError.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_activity;

import android.content.Context;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicApiRequest;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormData;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.nested_form.NestedFormData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;

import utils.AppLogger;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONObject;

import rk.DynamicFormNavigator;

public class DynamicFormActivityViewModel extends BaseViewModel<DynamicFormNavigator>
{
    /**
     * Every flag starts false and is only ever set to true here, so calling both setters shows the
     * union of what either model supplies, while text fields keep the later value.
     */
    public final ObservableField<Boolean> isHeaderShow, isSubHeaderShow, isImageShow, isBtnShow, isFormShow;
    public final ObservableField<String> formHeaderText, formSubHeaderText, formImageUrl, formBtnText;

    public DynamicFormActivityViewModel(DataManager dataManager, SchedulerProvider schedulerProvider)
    {
        super(dataManager, schedulerProvider);
        this.isHeaderShow = new ObservableField<>(false);
        this.isSubHeaderShow = new ObservableField<>(false);
        this.isImageShow = new ObservableField<>(false);
        this.isBtnShow = new ObservableField<>(false);
        this.isFormShow = new ObservableField<>(false);

        this.formHeaderText = new ObservableField<>();
        this.formSubHeaderText = new ObservableField<>();
        this.formImageUrl = new ObservableField<>();
        this.formBtnText = new ObservableField<>();
    }

    /**
     * Token and user id come from preferences, defaulting to empty strings, and language defaults
     * to "en"; mode and platform are fixed. Each collected pair is then put in order, so a pair
     * with a key already present replaces the earlier value, e.g. ("name","A") then ("name","B")
     * sends name "B". A null value removes the key instead.
     */
    public void callDynamicApi(FormData formData, ArrayList<DynamicApiRequest> dynamicApiRequests, Context context)
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tkn", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            jsonObject.put("usrid", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            jsonObject.put("mode", "app");
            jsonObject.put("pltfrm", "android");
            jsonObject.put("lang", ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));

            for (int i = 0; i < dynamicApiRequests.size(); i++)
            { jsonObject.put(dynamicApiRequests.get(i).getKey(), dynamicApiRequests.get(i).getValue()); }

            // The subscription joins the base class's composite disposable, and both outcomes
            // arrive on the ui scheduler, where the activity updates its views.
            getCompositeDisposable().add(((AppDataManager) getDataManager()).doDynamicApiCall(formData, jsonObject).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io()).observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(result -> handleDynamicApiSuccess(result), throwable -> handleDynamicApiError(throwable)));
        }
        catch (Exception ignored)
        {
            // Exceptions while building the body or starting the call are reported as
            // onError(null), which the activity shows as a generic message.
            ignored.printStackTrace();
            getNavigator().onError(null);
        }
    }

    private void handleDynamicApiSuccess(JSONObject result) throws Exception
    { getNavigator().onSuccess(result); }

    /**
     * The failure's details are not passed on. The navigator gets null, so the user sees the
     * generic message.
     */
    private void handleDynamicApiError(Throwable throwable) throws Exception
    {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");

        getNavigator().onError(null);
    }

    /**
     * From a single form only the header, image and button are filled, and the sub-header and
     * isFormShow stay as they are. Blank or whitespace-only values leave their flag unchanged, and
     * stored text is trimmed.
     */
    public void setFormModel(FormData formData)
    {
        if (formData != null)
        {
            if (formData.getFormHeaderText() != null && formData.getFormHeaderText().trim().length() > 0)
            {
                isHeaderShow.set(true);
                formHeaderText.set(formData.getFormHeaderText().trim());
            }

            if (formData.getFormImageUrl() != null && formData.getFormImageUrl().trim().length() > 0)
            {
                isImageShow.set(true);
                formImageUrl.set(formData.getFormImageUrl().trim());
            }

            if (formData.getFormBtnText() != null && formData.getFormBtnText().trim().length() > 0)
            {
                isBtnShow.set(true);
                formBtnText.set(formData.getFormBtnText().trim());
            }
        }
    }

    /**
     * Sets isFormShow only for steps of type "form", matched ignoring case. The remaining fields
     * follow the same non-blank rule as setFormModel, with the sub-header also supported.
     */
    public void setNestedFormModel(NestedFormData nestedFormData)
    {
        if (nestedFormData.getType().equalsIgnoreCase("form")) { isFormShow.set(true); }

        if (nestedFormData.getHeading() != null && nestedFormData.getHeading().trim().length() > 0)
        {
            isHeaderShow.set(true);
            formHeaderText.set(nestedFormData.getHeading().trim());
        }

        if (nestedFormData.getSubHeading() != null && nestedFormData.getSubHeading().trim().length() > 0)
        {
            isSubHeaderShow.set(true);
            formSubHeaderText.set(nestedFormData.getSubHeading().trim());
        }

        if (nestedFormData.getImgUrl() != null && nestedFormData.getImgUrl().trim().length() > 0)
        {
            isImageShow.set(true);
            formImageUrl.set(nestedFormData.getImgUrl().trim());
        }

        if (nestedFormData.getBtnText() != null && nestedFormData.getBtnText().trim().length() > 0)
        {
            isBtnShow.set(true);
            formBtnText.set(nestedFormData.getBtnText().trim());
        }
    }
}
