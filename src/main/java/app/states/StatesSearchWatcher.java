/*
 * Filters the states screen as the user types. Non-empty text shows the close button, hides the
 * search icon, and passes StatesActivity the subset of its state list whose names contain the
 * text, ignoring case. Empty text restores both icons, clears any error on the search box, and
 * rebuilds the list through setupFromIntent.
 */
package app.states;

import android.text.Editable;
import android.text.TextWatcher;

import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StatesSearchWatcher implements TextWatcher {
    public final StatesActivity activity;

    public StatesSearchWatcher(final StatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // The length is taken from String.valueOf(charSequence), so a null sequence becomes "null"
        // with length 4 and takes the filtering branch; whitespace also counts as text here.
        final int length = String.valueOf(charSequence).length();
        final StatesActivity activity = this.activity;
        if (length > 0) {
            Intrinsics.checkNotNullExpressionValue(activity.getViewDataBinding().ivSearchBoxClose, "viewDataBinding.ivSearchBoxClose");
            CommonUiExtensionsKt.visible(activity.getViewDataBinding().ivSearchBoxClose);
            Intrinsics.checkNotNullExpressionValue(activity.getViewDataBinding().ivSearchIcon, "viewDataBinding.ivSearchIcon");
            CommonUiExtensionsKt.gone(activity.getViewDataBinding().ivSearchIcon);
            // keep the states whose name contains the typed text, ignoring case
            final ArrayList list = new ArrayList();
            // Example: typing "AL" keeps states named "Alpha" and "Coral" and drops "Beta".
            for (final Object item : (Iterable) activity.getStateList()) {
                if (StringsKt.contains(((StateItem) item).getState().getStateName(), String.valueOf(charSequence), true)) {
                    list.add(item);
                }
            }
            // A query that matches nothing still calls updateRecyclerView, with an empty list.
            activity.updateRecyclerView(list);
            return;
        }
        Intrinsics.checkNotNullExpressionValue(activity.getViewDataBinding().ivSearchBoxClose, "viewDataBinding.ivSearchBoxClose");
        CommonUiExtensionsKt.gone(activity.getViewDataBinding().ivSearchBoxClose);
        Intrinsics.checkNotNullExpressionValue(activity.getViewDataBinding().ivSearchIcon, "viewDataBinding.ivSearchIcon");
        CommonUiExtensionsKt.visible(activity.getViewDataBinding().ivSearchIcon);
        CommonUiExtensionsKt.removeError(activity, activity.getViewDataBinding().searchBox);
        // Clearing the query rebuilds the list from the activity's intent, not from a list held by
        // this watcher.
        activity.setupFromIntent();
    }
}
