/*
 * Holds the observable flags and header texts that the layout binds to, and decides which sections
 * of the result screen appear. setViews reads a FormResponse and fills the header section if it is
 * enabled. It then calls the navigator back to draw the header list and at most one content
 * section, chosen by view type. The navigator must be set before setViews is called.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import navigator.DynamicFormResultNavigator;

public class DynamicFormResultActivityViewModel extends BaseViewModel<DynamicFormResultNavigator> {

    //first section
    public final ObservableField<Boolean> isHeaderShow;
    public final ObservableField<Boolean> isHeaderTextShow;
    public final ObservableField<Boolean> isHeaderListShow;
    public final ObservableField<Boolean> isImageShow;
    public final ObservableField<Boolean> isSubHeaderTextShow;

    //content section
    public final ObservableField<Boolean> isNormalResponseShow;
    public final ObservableField<Boolean> isTableResponseShow;
    public final ObservableField<Boolean> isListResponseShow;

    public final ObservableField<String> headerText;
    public final ObservableField<String> headerImage;
    public final ObservableField<String> subHeaderText;

    public DynamicFormResultActivityViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        // Every section starts hidden and every text starts empty. setViews only turns flags on
        // and never resets them, so a second call keeps sections shown by the first.
        this.isHeaderShow = new ObservableField<>(false);
        this.isHeaderTextShow = new ObservableField<>(false);
        this.isHeaderListShow = new ObservableField<>(false);
        this.isImageShow = new ObservableField<>(false);
        this.isSubHeaderTextShow = new ObservableField<>(false);

        this.isNormalResponseShow = new ObservableField<>(false);
        this.isTableResponseShow = new ObservableField<>(false);
        this.isListResponseShow = new ObservableField<>(false);

        this.headerText = new ObservableField<>("");
        this.headerImage = new ObservableField<>("");
        this.subHeaderText = new ObservableField<>("");
    }

    /**
     * set the whole screen
     */
    public void setViews(FormResponse formResponse){

        //set the header section
        if(formResponse.isResHeaderShow()){
            isHeaderShow.set(true);

            // The null and length check runs before trimming, so whitespace-only text still turns
            // the flag on, with an empty string as the text.
            if(formResponse.getResHeaderText()!=null && formResponse.getResHeaderText().length()>0){
                isHeaderTextShow.set(true);
                headerText.set(formResponse.getResHeaderText().trim());
            }

            if(formResponse.getResSubHeaderText()!=null && formResponse.getResSubHeaderText().length()>0){
                isSubHeaderTextShow.set(true);
                subHeaderText.set(formResponse.getResSubHeaderText().trim());
            }

            if(formResponse.getResHeaderImage()!=null && formResponse.getResHeaderImage().length()>0){
                isImageShow.set(true);
                headerImage.set(formResponse.getResHeaderImage().trim());
            }

            // The header list is requested only when the list is non-empty. It is drawn before the
            // content section, within the same call.
            if(formResponse.getResHeaderParamList()!=null && formResponse.getResHeaderParamList().size()>0){
                isHeaderListShow.set(true);
                getNavigator().onHeaderResponseList();
            }
        }

        //list
        if(formResponse.getResViewType().equalsIgnoreCase("list")){
            // The view type is matched case-insensitively against list, normal and table. Any
            // other value leaves every content section hidden, and no content callback runs.
            isListResponseShow.set(true);
            getNavigator().onListResponse();
        }

        //normal
        else if(formResponse.getResViewType().equalsIgnoreCase("normal")){
            isNormalResponseShow.set(true);
            getNavigator().onNormalResponse();
        }

        //table
        else if(formResponse.getResViewType().equalsIgnoreCase("table")){
            isTableResponseShow.set(true);
            getNavigator().onTableResponse();
        }

    }
}
