/*
 * Routes the clicks of the all-services screen through one listener class, where the kind given at
 * construction picks the action: reload data, open the filter sheet, clear the search, or close
 * the sheet. Every branch works on the owning fragment's state. The sheet is requested from the
 * fragment only while its field is null, and the stored instance is reused afterwards.
 */
package app.allservices;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.allservices.AllServicesFragmentViewModel;

import app.databinding.SearchListBinding2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handlers of the all-services screen, selected by kind.
 */
public final class ServiceListClickListener implements View.OnClickListener {
    public final int kind;

    public final AllServicesFragment fragment;

    public ServiceListClickListener(AllServicesFragment fragment, int fnKind) {
        this.fragment = fragment;
        this.kind = fnKind;
    }

    @Override
    public final void onClick(View it) {
        // Kinds 0 to 2 are explicit; any other value dismisses the sheet.
        switch (this.kind) {
            case 0: {
                // Reloads services and categories
                AllServicesFragmentViewModel viewModel = fragment.getViewModel();
                FragmentActivity requireActivity = fragment.requireActivity();
                viewModel.callAllServicesApi(requireActivity);
                fragment.getViewModel().getAllCategoriesApi();
                break;
            }
            case 1: {
                // Shows the filter bottom sheet expanded
                if (fragment.filterBottomSheet == null) {
                    // The field is read again after this call, so the sheet opens only if
                    // showFilterBottomSheet assigned it.
                    fragment.showFilterBottomSheet();
                }

                BottomSheetDialog bottomSheet = fragment.filterBottomSheet;
                BottomSheetBehavior<FrameLayout> behavior;
                if (bottomSheet != null) {
                    behavior = bottomSheet.getBehavior();
                } else {
                    behavior = null;
                }

                if (behavior != null) {
                    // 3 is BottomSheetBehavior.STATE_EXPANDED; the state is set before show, so
                    // the sheet appears fully expanded.
                    behavior.setState(3);
                }

                Dialog dialog = fragment.filterBottomSheet;
                if (dialog != null) {
                    dialog.show();
                }
                break;
            }
            case 2: {
                // Clears the search input
                SearchListBinding2 binding = (SearchListBinding2) fragment.getViewDataBinding();
                binding.searchInput.getText().clear();
                fragment.hideKeyboard();
                break;
            }
            default: {
                // Dismisses the filter bottom sheet
                AppCompatDialog dialog = fragment.filterBottomSheet;
                // If the sheet was never created, the dismiss is skipped.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
