/*
 * Holds the state of a dynamic form screen and runs its network calls. The layout binds to its
 * public visibility flags and text fields. setInfoFormModel, setNestedFormModel and the private
 * setFormModel and setInfoModel all write the same flags and texts, so whichever ran last decides
 * what shows. callDynamicApi and getDeptData make their requests on the io scheduler and hand
 * results or errors to the navigator on the ui scheduler. A nested form that must wait for an OTP
 * starts a countdown, which startTimer and stopTimer manage through one shared field.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicApiRequest;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicFormInfo;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormData;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormParentModel;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.InfoData;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.nested_form.NestedFormData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import utils.AppLogger;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONObject;

import dynamicform.DynamicFormCountDownTimer;
import dynamicform.DynamicFormNavigator;

/**
 * A setter only changes the fields it touches, so any other field keeps the value an earlier
 * setter left in it.
 */
public class FragmentDynamicFormViewModel extends BaseViewModel<DynamicFormNavigator> {
    /**
     * Its contents are replaced as a whole by addChipsToList.
     */
    public final ObservableList<DynamicFormInfo> dynamicFormInfoObservableArrayList = new ObservableArrayList<>();
    /**
     * Every flag starts false, so nothing optional shows until a setter runs.
     */
    public final ObservableField<Boolean> isHeaderShow=new ObservableField<>(false);
    public final ObservableField<Boolean> isSubHeaderShow=new ObservableField<>(false);
    public final ObservableField<Boolean> isImageShow=new ObservableField<>(false);
    public final ObservableField<Boolean> isBtnShow=new ObservableField<>(false);
    public final ObservableField<Boolean> isFormShow=new ObservableField<>(false);
    public final ObservableField<Boolean> isSecondryBtnShow=new ObservableField<>(false);
    /**
     * These texts are written only when their flag turns true; when a flag turns false, the old
     * text stays but is hidden.
     */
    public final ObservableField<String> formHeaderText=new ObservableField<>();
    public final ObservableField<String> formSubHeaderText=new ObservableField<>();
    public final ObservableField<String> formImageUrl=new ObservableField<>();
    public final ObservableField<String> formBtnText=new ObservableField<>();
    public final ObservableField<String> formSecondBtnText=new ObservableField<>();
    /**
     * Nothing in this class posts to it; it is only handed out through getListMutableLiveData.
     */
    private final MutableLiveData<List<DynamicFormInfo>> listMutableLiveData = new MutableLiveData<>();
    private FormParentModel formParentModel;
    /**
     * Holds the most recently started countdown so that it can be cancelled. It stays null until
     * startTimer first runs.
     */
    private CountDownTimer countDownTimer;

    public FragmentDynamicFormViewModel(DataManager dataManager, SchedulerProvider schedulerProvider)
    {
        super(dataManager,schedulerProvider);
    }

    /**
     * The list is cleared before adding, so repeated calls replace the items instead of adding to
     * them; an empty list leaves it empty.
     */
    public void addChipsToList(List<DynamicFormInfo> list)
    {
        dynamicFormInfoObservableArrayList.clear();
        dynamicFormInfoObservableArrayList.addAll(list);
    }

    /**
     * Builds one flat JSON body: token, user id, a fixed mode and platform, and the language
     * (default "en"), followed by each caller-supplied pair in list order. JSONObject.put replaces
     * existing keys, so a later pair with the same key wins, even over the fixed fields.
     */
    public void callDynamicApi(FormData formData, ArrayList<DynamicApiRequest> dynamicApiRequests, Context context){
        try {
            JSONObject finalObject = new JSONObject();
            finalObject.put("tkn",getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN,""));
            finalObject.put("usrid",getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID,""));
            finalObject.put("mode","app");
            finalObject.put("pltfrm","android");
            finalObject.put("lang",getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE,"en"));
            for (int j=0;j<dynamicApiRequests.size();j++){
                finalObject.put(dynamicApiRequests.get(j).getKey(),dynamicApiRequests.get(j).getValue());
            }
            // The subscription goes into the base class's composite disposable. The request runs
            // on the io scheduler and its result is delivered on the ui scheduler.
            getCompositeDisposable().add(getDataManager().doDynamicApiCall(formData, finalObject)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> onDynamicApiSuccess(response), throwable -> onDynamicApiError(throwable)));
        } catch (Exception e) {
            // Any exception while building the body or subscribing ends here, and the navigator
            // gets only a null error with no detail.
            e.printStackTrace();
            getNavigator().onError(null);
        }
    }

    private void onDynamicApiSuccess(JSONObject response) throws Exception {
        // The raw JSON response reaches the navigator unchanged.
        getNavigator().onSuccess(response);
    }

    /**
     * Only an ANError is passed to handleError and then hides the loader. Any other throwable
     * makes the cast throw, and it falls through to onError(null), so the loader is not hidden
     * here.
     */
    private void onDynamicApiError(Throwable throwable) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        try {
            ANError anError = (ANError) throwable;
            handleError(anError);
            getNavigator().hideLoadingLoader();
        } catch (Exception e) {
            getNavigator().onError(null);
        }

    }

    /**
     * Sends a single department code as a one-element list. Only the first service in the result
     * goes to the navigator, and any others are ignored.
     */
    public void getDeptData(String deptId){
        try {
            ArrayList<String> deptCodes = new ArrayList<>();
            deptCodes.add(deptId);
            getCompositeDisposable().add(getDataManager().getServiceByConditions(deptCodes)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(serviceDataList -> getNavigator().onGetDeptData(serviceDataList.get(0)),
                            // errors while loading the department data are reported to the navigator
                            throwable -> getNavigator().onError(null)));
        } catch (Exception e) {
            e.printStackTrace();
            getNavigator().onError(null);
        }
    }

    /**
     * Returns the mutable instance itself, so callers can both observe it and post to it.
     */
    public MutableLiveData<List<DynamicFormInfo>> getListMutableLiveData()
    {
        return listMutableLiveData;
    }

    /**
     * Looks up the item at pos in the parent's list and chooses a branch by its type, trimmed and
     * compared case-insensitively. A null parent, or a type other than "info" or "form", leaves
     * all state unchanged.
     */
    public void setInfoFormModel(FormParentModel formParentModel,int pos)
    {
        if(formParentModel!=null)
        {
            DynamicFormInfo dynamicFormInfo=formParentModel.getFormData().getDynamicFormInfoList().get(pos);
            if(dynamicFormInfo.getType().trim().equalsIgnoreCase("info"))
            {
                    setInfoModel(dynamicFormInfo.getInfoData());
            }
            else if(dynamicFormInfo.getType().trim().equalsIgnoreCase("form"))
            {
                FormData formData=dynamicFormInfo.getFormData();
                // The form flag is turned on only for forms without an info intro, and is never
                // turned off here. For example, a "form" item with isFromHaveInfo false shows the
                // form, then gets its header, image and buttons from the form fields.
                if(!formData.isFromHaveInfo())
                {
                    isFormShow.set(true);
                }
                setFormModel(formData);
            }
        }
    }

    /**
     * Has two modes. A form with an info intro fills the screen from its FormInfo fields;
     * otherwise its Form fields are used. A null formData changes nothing.
     */
    private void setFormModel(FormData formData)
    {
        if(formData!=null)
        {
            // The intro mode never touches the secondary button flag, so its last value stays.
            if(formData.isFromHaveInfo())
            {
                if(formData.getFormInfoHeading()!=null && formData.getFormInfoHeading().trim().length()>0)
                {
                    isHeaderShow.set(true);
                    formHeaderText.set(formData.getFormInfoHeading().trim());
                }
                else{
                    isHeaderShow.set(false);
                }

                if(formData.getFormInfoSubHeading()!=null && formData.getFormInfoSubHeading().trim().length()>0)
                {
                    isSubHeaderShow.set(true);
                    formSubHeaderText.set(formData.getFormInfoSubHeading().trim());
                }
                else{
                    isSubHeaderShow.set(false);
                }

                if(formData.getFormInfoImageUrl()!=null && formData.getFormInfoImageUrl().trim().length()>0)
                {
                    isImageShow.set(true);
                    formImageUrl.set(formData.getFormInfoImageUrl().trim());
                }
                else{
                    isImageShow.set(false);
                }

                if(formData.getFormInfoButton()!=null && formData.getFormInfoButton().trim().length()>0)
                {
                    isBtnShow.set(true);
                    formBtnText.set(formData.getFormInfoButton().trim());
                }
                else{
                    isBtnShow.set(false);
                }
            }
            else{
                // These four flags are cleared first, and each is turned on again below only if
                // its text is non-blank.
                isHeaderShow.set(false);
                isBtnShow.set(false);
                isImageShow.set(false);
                isSubHeaderShow.set(false);
                if(formData.getFormHeaderText()!=null && formData.getFormHeaderText().trim().length()>0)
                {
                    isHeaderShow.set(true);
                    formHeaderText.set(formData.getFormHeaderText().trim());
                }
                else{
                    isHeaderShow.set(false);
                }


                if(formData.getFormImageUrl()!=null && formData.getFormImageUrl().trim().length()>0)
                {
                    isImageShow.set(true);
                    formImageUrl.set(formData.getFormImageUrl().trim());
                }
                else{
                    isImageShow.set(false);
                }

                if(formData.getFormBtnText()!=null && formData.getFormBtnText().trim().length()>0)
                {
                    isBtnShow.set(true);
                    formBtnText.set(formData.getFormBtnText().trim());
                }
                else{
                    isBtnShow.set(false);
                }

                // Like the other secondary button texts in this class, the value is stored
                // untrimmed; only the blank check uses trim.
                if(formData.getSecondryButtonText()!=null && formData.getSecondryButtonText().trim().length()>0)
                {
                    isSecondryBtnShow.set(true);
                    formSecondBtnText.set(formData.getSecondryButtonText());
                }
                else{
                    isSecondryBtnShow.set(false);
                }


            }
        }
    }

    /**
     * Each part shows only if its text is non-null and non-blank after trimming. For example,
     * heading "  Apply " sets the flag and the text "Apply", while "   " clears the flag. The form
     * flag is never changed here.
     */
    private void setInfoModel(InfoData infoData)
    {

        if(infoData!=null)
        {
            if(infoData.getInfoHeadingText()!=null && infoData.getInfoHeadingText().trim().length()>0)
            {
                isHeaderShow.set(true);
                formHeaderText.set(infoData.getInfoHeadingText().trim());
            }
            else{
                isHeaderShow.set(false);
            }

            if(infoData.getInfoSubHeading()!=null && infoData.getInfoSubHeading().trim().length()>0)
            {
                isSubHeaderShow.set(true);
                formSubHeaderText.set(infoData.getInfoSubHeading().trim());
            }
            else{
                isSubHeaderShow.set(false);
            }



            if(infoData.getInfoImageUrl()!=null && infoData.getInfoImageUrl().trim().length()>0)
            {
                isImageShow.set(true);
                formImageUrl.set(infoData.getInfoImageUrl().trim());
            }
            else{
                isImageShow.set(false);
            }

            if(infoData.getInfoBtnText()!=null && infoData.getInfoBtnText().trim().length()>0)
            {
                isBtnShow.set(true);
                formBtnText.set(infoData.getInfoBtnText().trim());
            }
            else{
                isBtnShow.set(false);
            }

            if(infoData.getSecondryButtonText()!=null && infoData.getSecondryButtonText().trim().length()>0)
            {
                isSecondryBtnShow.set(true);
                formSecondBtnText.set(infoData.getSecondryButtonText());
            }
            else{
                isSecondryBtnShow.set(false);
            }


        }

    }

    /**
     * First marks the nested form as not valid, then fills the shared fields from it. formData and
     * its type must be non-null. Its type is matched case-insensitively but is not trimmed, unlike
     * in setInfoFormModel.
     */
    public void setNestedFormModel(NestedFormData formData)
    {
        formData.setValid(false);
            if(formData.getType().equalsIgnoreCase("form"))
            {
                isFormShow.set(true);
            }
            if(formData.getHeading()!=null && formData.getHeading().trim().length()>0)
            {
                isHeaderShow.set(true);
                formHeaderText.set(formData.getHeading().trim());
            }
            else{
                isHeaderShow.set(false);
            }

        if(formData.getSubHeading()!=null && formData.getSubHeading().trim().length()>0)
        {
            isSubHeaderShow.set(true);
            formSubHeaderText.set(formData.getSubHeading().trim());
        }
        else{
            isSubHeaderShow.set(false);
        }

        if(formData.getImgUrl()!=null && formData.getImgUrl().trim().length()>0)
        {
            isImageShow.set(true);
            formImageUrl.set(formData.getImgUrl().trim());
        }
        else{
            isImageShow.set(false);
        }

        if(formData.getBtnText()!=null && formData.getBtnText().trim().length()>0)
        {
            isBtnShow.set(true);
            // For example, button text "Resend OTP" with an OTP time of 30 shows "Resend OTP (30)"
            // and starts a 30-second countdown.
            if(formData.getOtpWait()) {
                // button shows the remaining wait time until the countdown ends
                formBtnText.set(formData.getBtnText().trim() + " (" + String.valueOf(formData.getOtpTime()) + ")");
                startTimer(formData, formData.getOtpTime());
            }else{
                formBtnText.set(formData.getBtnText().trim());
            }


        }
        else{
            isBtnShow.set(false);
        }

        if(formData.getSecondryButtonText()!=null && formData.getSecondryButtonText().trim().length()>0)
        {
            isSecondryBtnShow.set(true);
            formSecondBtnText.set(formData.getSecondryButtonText());
        }
        else{
            isSecondryBtnShow.set(false);
        }

    }

    /**
     * Any running countdown is cancelled first, so at most one timer started here is live at a
     * time. Seconds become milliseconds by int multiplication, for example 30 becomes 30000. The
     * timer is given this view model and the form data.
     */
    private void startTimer(NestedFormData formData,int timerTime) {
    stopTimer();
    countDownTimer=    new DynamicFormCountDownTimer(FragmentDynamicFormViewModel.this,timerTime*1000,formData).start();
    }

    /**
     * Cancels the current countdown but keeps the reference. startTimer calls it before every new
     * countdown, and it is public so the owner can also stop the countdown.
     */
    public void stopTimer(){
        if(countDownTimer != null)
        countDownTimer.cancel();
    }
}
