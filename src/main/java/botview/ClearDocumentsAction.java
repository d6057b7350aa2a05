package botview;

import android.content.DialogInterface;

/** The upload progress dialog was cancelled: it is closed. */
public final class ClearDocumentsAction implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
