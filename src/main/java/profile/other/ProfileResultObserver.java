/*
 * Applies the result of a profile operation to the screen. The Boolean is passed to
 * applyFieldsEnabled, and false also calls handleFailure. Exceptions, including one from a null
 * value, are caught and printed.
 */
package profile.other;

import androidx.lifecycle.Observer;

import app.ui.ExceptionUtils;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.other.ProfileOtherDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResultObserver implements Observer<Boolean> {

    public final ProfileOtherDetailsFragment fragment;

    public ProfileResultObserver(ProfileOtherDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean res) {
        try {
            Intrinsics.checkNotNullExpressionValue(res, "result");
            // The fields are updated first for both outcomes. Only a false result goes on to the
            // failure handler.
            this.fragment.applyFieldsEnabled(res);
            if (!res) {
                this.fragment.handleFailure();
            }
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
}
