/*
 * Holds the title, button labels and body text of a two-button dialog as observable fields for a
 * bound layout, and passes the yes and no clicks on to the navigator set on it.
 */
package in.gov.norbelix.negd.g2c.ui.base.dialog;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import jj.CustomDialogNavigator;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class CustomDialogViewModel extends BaseViewModel<CustomDialogNavigator> {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> yesButtonText = new ObservableField<>();
    public final ObservableField<String> noButtonText = new ObservableField<>();
    public final ObservableField<String> contentText = new ObservableField<>();

    public CustomDialogViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void cancelClick() {
        getNavigator().onNoClick();
    }

    public void okClick() {
        getNavigator().onYesClick();
    }

    /**
     * Sets all four fields in one call; each set notifies bound views, so calling it again while
     * the dialog is showing updates the texts on screen.
     */
    public void setupDialog(String title, String yes, String no, String content) {
        this.title.set(title);
        this.yesButtonText.set(yes);
        this.noButtonText.set(no);
        this.contentText.set(content);
    }
}
