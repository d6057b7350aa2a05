package app.location;

/** Hears the positive button of an alert dialog, with the type the dialog was shown with. */
public interface DialogListener {
    void onDialogPositiveClick(String type);
}
