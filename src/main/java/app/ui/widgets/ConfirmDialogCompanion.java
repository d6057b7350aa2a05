/*
 * Builds a ConfirmDialogFragment whose title, message and two button texts are stored in its
 * argument Bundle under the key constants that the getters return, so the fragment can read them
 * back by the same keys.
 */
package app.ui.widgets;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfirmDialogCompanion {

    public ConfirmDialogCompanion( DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final ConfirmDialogFragment newInstance( String title, String message, String yes, String no) {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(getTITLE(), title);
        bundle.putString(getMESSAGE(), message);
        bundle.putString(getYES_TXT(), yes);
        bundle.putString(getNO_TXT(), no);
        // Arguments set before the fragment is shown are kept when Android recreates it.
        dialog.setArguments(bundle);
        return dialog;
    }

    public final String getTITLE() {
        return ConfirmDialogFragment.TITLE_KEY;
    }

    public final String getMESSAGE() {
        return ConfirmDialogFragment.MSG_KEY;
    }

    public final String getYES_TXT() {
        return ConfirmDialogFragment.YES_KEY;
    }

    public final String getNO_TXT() {
        return ConfirmDialogFragment.NO_KEY;
    }
}
