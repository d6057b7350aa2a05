package app.dialog;

/**
 * The two buttons of a confirm dialog ({@link ConfirmDialog}): each call carries the tag or type
 * the dialog was shown with, so one listener can serve several dialogs.
 */
public interface DialogButtonClickListener {

    void onOkClick(String tag);

    void onCancelClick(String tag);
}
