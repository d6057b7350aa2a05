/*
 * One dialog button callback whose behaviour is chosen by kind: 0 dismisses the dialog and any
 * other value cancels it, which also fires the dialog's cancel listener.
 */
package app.filter.ui;

import android.content.DialogInterface;

import app.scheme.dashboard.SchemeDashboardFragment;
import app.scheme.dashboard.SchemeDashboardFragmentFactory;

import in.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // A null dialog is skipped in the dismiss branch.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            default:
                dialog.cancel();
                return;
        }
    }
}
