package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.databinding.DeleteSubProfilePopupBinding;
import app.files.NetworkUtils;
import app.ui.DialogUtilsKt;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;
import kotlin.jvm.functions.Function2;

/**
 * "Yes" of the delete-sub-profile dialog: with a connection it hands the dialog to the caller, who
 * deletes the profile and closes it; without one it only shows the no-internet toast and the dialog
 * stays open. The dialog does not carry the profile, so the item passed on is null.
 */
public final class DeleteSubProfileYesClickListener implements View.OnClickListener {
    public final Activity activity;
    public final DeleteSubProfilePopupBinding binding;
    public final Function2<? super GeneralPdData, ? super Dialog, ?> onYesDeleteClick;
    public final Dialog dialog;

    public DeleteSubProfileYesClickListener(Activity activity, DeleteSubProfilePopupBinding binding,
            Function2<? super GeneralPdData, ? super Dialog, ?> onYesDeleteClick, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.onYesDeleteClick = onYesDeleteClick;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            onYesDeleteClick.invoke(null, dialog);
        } else {
            DialogUtilsKt.showLongToast(activity, activity.getString(R.string.no_internet));
        }
    }
}
