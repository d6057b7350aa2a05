/*
 * Handles clicks on the states screen, using a mode fixed at construction to choose between
 * finishing the activity and resetting its search box.
 */
package app.states;

import android.view.View;
import android.widget.ImageView;

import app.databinding.FormBinding2;

import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StateClickListener implements View.OnClickListener {
    public final StatesActivity activity;
    /**
     * Zero selects the close action; every other value, including negatives, selects the search
     * reset.
     */
    public final int mode;

    public StateClickListener(StatesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StatesActivity self = this.activity;
        // Mode 0 closes the screen; any other mode clears the search field
        switch (mode) {
            case 0:
                int initialIndex = StatesActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.finish();
                return;

            default:
                int initialIndex2 = StatesActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(self, "this$0");
                ((FormBinding2) self.getViewDataBinding()).input.getEditableText().clear();
                ImageView ivSearchIcon = ((FormBinding2) self.getViewDataBinding()).ivSearchIcon;
                Intrinsics.checkNotNullExpressionValue(ivSearchIcon, "viewDataBinding.ivSearchIcon");
                CommonUiExtensionsKt.visible(ivSearchIcon);
                CommonUiExtensionsKt.removeError(self, ((FormBinding2) self.getViewDataBinding()).container);
                return;
        }
    }
}
