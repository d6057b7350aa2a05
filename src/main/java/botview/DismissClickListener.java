package botview;

import android.content.DialogInterface;

/** The cancel button of the upload progress dialog: closes it. */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
