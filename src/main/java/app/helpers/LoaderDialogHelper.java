/*
 * Shows and hides one full-screen loading dialog holding an indeterminate progress bar, which the
 * user cannot cancel. The dialog is held in the static loaderDialog, so repeated showLoader calls
 * while it is showing do nothing. hideLoader can dismiss it from anywhere.
 */
package app.helpers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderDialogHelper {
    public static Dialog loaderDialog;
    public static final LoaderDialogHelper INSTANCE = new LoaderDialogHelper();

    public final void showLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = loaderDialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                return;
            }
        }
        Dialog loadingDialog = new Dialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView.
        loadingDialog.requestWindowFeature(1);
        loadingDialog.setCancelable(false);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the progress bar is visible and -1 below is
            // MATCH_PARENT in both directions.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window2 = loadingDialog.getWindow();
        if (window2 != null) {
            window2.setLayout(-1, -1);
        }
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        loadingDialog.setContentView(progressBar);
        loaderDialog = loadingDialog;
        loadingDialog.show();
    }

    public final void hideLoader() {
        Dialog dialog = loaderDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        loaderDialog = null;
    }
}
