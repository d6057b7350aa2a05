/*
 * Callbacks for the positive and negative buttons of a confirm dialog.
 */
package app.ui.widgets;

public interface ConfirmDialogListener {

    void onOkClick( String positive);

    void onCancelClick( String negative);
}
