/*
 * Finishes setting up a dialog once it is shown, with the work chosen by kind. The owner and
 * listener fields hold two captured objects that are cast to different types in each branch, so
 * the kind given at construction must match what they are. Kind 0 gives a FilterView's alert
 * dialog an accessibility pane title made of two strings joined by a space. Kind 1 opens a TOTP
 * bottom sheet fully expanded with a fixed peek height. Any other kind switches a
 * BaseBottomSheetDialogFragment's dialog to right-to-left when the language matches one of the
 * listed codes.
 */
package app.filter.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import totp.authsheet.TotpAuthenticatorSheetFragment;
import totp.authsheet.TotpSheetFactory;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.just.agentweb.R;

import app.files.LocaleHelper;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView;

import kotlin.jvm.internal.Intrinsics;

import app.login.BaseBottomSheetDialogFragment;

import app.util3.CodeUtilsKt;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object owner;
    /**
     * The declared type serves only as a common supertype of Dialog and Fragment; at run time it
     * holds an AlertDialog, a TOTP sheet fragment or a Dialog, depending on kind.
     */
    public final View.OnCreateContextMenuListener listener;

    public DialogShowListener(Object owner, View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Stays null unless the dialog has a window; both branches that read it depend on that.
        View view = null;
        View.OnCreateContextMenuListener listener = this.listener;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                Object[] args = new Object[2];
                View filterView = (FilterView) owner;
                Intrinsics.checkNotNullParameter(filterView, "this$0");
                Dialog alertDialog = (AlertDialog) listener;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                args[0] = filterView.getContext().getString(2132019169);
                args[1] = filterView.getContext().getString(2132017754);
                // With two arguments and the "%s %s" pattern, the strings "A" and "B" give the
                // title "A B".
                String title = CodeUtilsKt.formatArgs(args, 2, "%s %s", "format(...)");
                Window window = alertDialog.getWindow();
                if (window != null) {
                    view = window.getDecorView();
                }
                // Throws if the dialog has no window, because the pane title needs its decor view.
                Intrinsics.checkNotNull(view);
                ViewCompat.setAccessibilityPaneTitle(view, title);
                return;
            }
            case 1: {
                AppCompatDialog sheetDialog = (BottomSheetDialog) owner;
                Intrinsics.checkNotNullParameter(sheetDialog, "$dialog");
                Fragment fragment = (TotpAuthenticatorSheetFragment) listener;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The sheet view is found by the Material design_bottom_sheet id; if it is absent,
                // the behavior is left unchanged.
                View bottomSheet = sheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    Intrinsics.checkNotNullExpressionValue(behavior, "from(bottomSheet)");
                    behavior.setDraggable(true);
                    // With hiding turned off, dragging the sheet down stops at the peek height
                    // instead of dismissing it.
                    behavior.setHideable(false);
                    behavior.setSkipCollapsed(false);
                    behavior.setPeekHeight(fragment.getResources().getDimensionPixelSize(2131166558));
                    // The state is set last, so the sheet expands with dragging, hiding and peek
                    // height already configured.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                return;
            }
            default: {
                Fragment fragment = (BaseBottomSheetDialogFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog fragmentDialog = (Dialog) listener;
                Intrinsics.checkNotNullParameter(fragmentDialog, "$dialog");
                String language = LocaleHelper.getLanguage(fragment.requireContext());
                // The locale stored for the context and the app-wide languageCode are both
                // checked, so a match in either one is enough.
                String languageCode = UmangApplication.languageCode;
                // Switch the dialog to a right-to-left layout for these languages.
                if (Intrinsics.areEqual(language, "ur") || Intrinsics.areEqual(language, "si") || Intrinsics.areEqual( language, "ka") || Intrinsics.areEqual(languageCode, "ur") || Intrinsics.areEqual(languageCode, "si") || Intrinsics.areEqual(languageCode, "ka")) {
                    Window window = fragmentDialog.getWindow();
                    if (window != null) {
                        view = window.getDecorView();
                    }
                    // Without a window or decor view, the layout direction is left as it is.
                    if (view != null) {
                        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
