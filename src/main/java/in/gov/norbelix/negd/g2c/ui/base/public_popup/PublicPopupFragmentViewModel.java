/*
 * Holds the data-bound visibility flags and texts for a popup, and fills them from a
 * PublicPopupInfoData through setInfoModel. Before any data is set, every section is hidden, the
 * secondary button is marked as closing and the primary is not.
 */
package in.gov.norbelix.negd.g2c.ui.base.public_popup;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.api.public_popup.PublicPopupInfoData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

public class PublicPopupFragmentViewModel extends BaseViewModel<Object> {
    /**
     * Each show flag is paired with a text field below and is true only when that text is present
     * and non-blank.
     */
    public final ObservableField<Boolean> isHeaderShow;
    public final ObservableField<Boolean> isSubHeaderShow;
    public final ObservableField<Boolean> isImageShow;
    public final ObservableField<Boolean> isBtnShow;
    public final ObservableField<Boolean> isFormShow;
    public final ObservableField<Boolean> isSecondryBtnShow;
    public final ObservableField<Boolean> isPrimaryBtnClose;
    public final ObservableField<Boolean> isSecondaryBtnClose;
    public final ObservableField<String> formHeaderText;
    public final ObservableField<String> formSubHeaderText;
    public final ObservableField<String> formImageUrl;
    public final ObservableField<String> formBtnText;
    public final ObservableField<String> formSecondBtnText;

    public PublicPopupFragmentViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        isHeaderShow = new ObservableField<>(false);
        isSubHeaderShow = new ObservableField<>(false);
        isImageShow = new ObservableField<>(false);
        isBtnShow = new ObservableField<>(false);
        isFormShow = new ObservableField<>(false);
        isSecondryBtnShow = new ObservableField<>(false);
        isPrimaryBtnClose = new ObservableField<>(false);
        // This is the only flag that starts as true: the secondary button counts as a close button
        // until an item says otherwise.
        isSecondaryBtnClose = new ObservableField<>(true);
        formHeaderText = new ObservableField<>();
        formSubHeaderText = new ObservableField<>();
        formImageUrl = new ObservableField<>();
        formBtnText = new ObservableField<>();
        formSecondBtnText = new ObservableField<>();
    }

    public void setInfoModel(PublicPopupInfoData item) {
        // A null item leaves every field as it was, so a previous popup's state stays in place.
        if (item != null) {
            // Blank-after-trim counts as absent. For example, "  Notice " sets the flag true and
            // the text to "Notice", while "   " hides the header but leaves the earlier text in
            // formHeaderText.
            if (item.getInfoHeadingText() != null && item.getInfoHeadingText().trim().length() > 0) {
                isHeaderShow.set(true);
                formHeaderText.set(item.getInfoHeadingText().trim());
            } else
                isHeaderShow.set(false);

            if (item.getInfoSubHeading() != null && item.getInfoSubHeading().trim().length() > 0) {
                isSubHeaderShow.set(true);
                formSubHeaderText.set(item.getInfoSubHeading().trim());
            } else
                isSubHeaderShow.set(false);

            if (item.getInfoImageUrl() != null && item.getInfoImageUrl().trim().length() > 0) {
                isImageShow.set(true);
                formImageUrl.set(item.getInfoImageUrl().trim());
            } else
                isImageShow.set(false);

            if (item.getInfoBtnText() != null && item.getInfoBtnText().trim().length() > 0) {
                isBtnShow.set(true);
                formBtnText.set(item.getInfoBtnText().trim());
            } else
                isBtnShow.set(false);

            if (item.getSecondryButtonText() != null && item.getSecondryButtonText().trim().length() > 0) {
                isSecondryBtnShow.set(true);
                // Unlike the other texts, this one is stored as given, without trimming.
                formSecondBtnText.set(item.getSecondryButtonText());
            } else
                isSecondryBtnShow.set(false);

            // The flag is false only when an action object exists and its action is not "close" in
            // any letter case. For example, "OPEN" gives false, while "Close" or a missing action
            // gives true.
            if (item.getSecondryButtonAction() != null && !item.getSecondryButtonAction().getAction().equalsIgnoreCase("close"))
                isSecondaryBtnClose.set(false);
            else
                isSecondaryBtnClose.set(true);


            // The primary button follows the same rule, using the info button's action.
            if (item.getInfoBtnAction() != null && !item.getInfoBtnAction().getAction().equalsIgnoreCase("close"))
                isPrimaryBtnClose.set(false);
            else
                isPrimaryBtnClose.set(true);

        }
    }

}
