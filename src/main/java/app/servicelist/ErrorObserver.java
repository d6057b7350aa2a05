/*
 * Handles error responses for the service list screen by removing the loader from the fragment's
 * container and then showing the error message as a toast. Loader removal happens on every
 * emission, including null, and runs outside the try, so only failures while showing the toast are
 * caught and logged.
 */
package app.servicelist;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ExceptionUtils;

public final class ErrorObserver implements Observer<ErrorApiResponse> {
    public final ServiceListFragment fragment;

    public ErrorObserver(ServiceListFragment serviceListFragment) {
        this.fragment = serviceListFragment;
    }

    @Override
    public void onChanged(ErrorApiResponse result) {
        // requireActivity throws when the fragment is detached, before the loader is touched.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ConstraintLayout constraintLayout = this.fragment.viewDataBinding().container;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewDataBinding.container");
        CommonUiExtensionsKt.removeLoader(requireActivity, constraintLayout);
        try {
            if (result != null) {
                CommonUiExtensionsKt.showToast(this.fragment, result.getErrorMessage());
            }
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
}
