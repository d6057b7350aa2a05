package jj;

/** What the yes/no dialog's view model reports to the dialog. */
public interface CustomDialogNavigator {

    void onNoClick();

    void onYesClick();
}
