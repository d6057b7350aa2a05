/*
 * Handles clicks for three different screens, and the int tag decides how the two stored objects
 * are cast and used. Tag 0 passes a search hit to the search adapter's listener. Tag 1 cancels a
 * dialog and then finishes the web activity. Any other tag dismisses an options sheet and reports
 * the rating bar's value.
 */
package app.scheme2;

import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.ui.document.digilockerweb.TorvolinWebActivity;

import app.ui.optionsheet.BottomItemSelectedListener;
import app.ui.optionsheet.OptionsBottomSheet;


import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {


    /**
     * Set once at construction; it must match the pair of objects passed in.
     */
    public final int tag;
    /**
     * Object and item hold different types for each tag and are only cast in onClick, so a pair
     * that does not fit the tag throws ClassCastException.
     */
    public final Object object;
    public final Object item;

    public ActionClickListener(int tag, Object object, Object item) {
        this.tag = tag;
        this.object = object;
        this.item = item;
    }


    // tag selects the screen this listener serves: 0 search result row, 1 dialog button, other rating sheet
    public final void onClick(View view) {
        switch (tag) {
            case 0: {
                SearchSchemeAdapter adapter = (SearchSchemeAdapter) object;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SchemeHitsItem schemeItem = (SchemeHitsItem) item;
                Intrinsics.checkNotNullParameter(schemeItem, "$item");
                adapter.getClickListener().onSearchSchemeItemClick(schemeItem);
                return;
            }
            case 1: {
                Dialog dialog = (Dialog) object;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                TorvolinWebActivity activity = (TorvolinWebActivity) item;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.cancel();
                activity.finish();
                return;
            }
            default: {
                OptionsBottomSheet.Companion companion = OptionsBottomSheet.Companion;
                OptionsBottomSheet sheet = (OptionsBottomSheet) object;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                sheet.getArguments();

                // The sheet is already dismissed here, and when no listener is set the rating is
                // dropped without notice; requireArguments throws if the sheet has no arguments,
                // and the last value sent is always an empty string.
                BottomItemSelectedListener listener = sheet.listener;
                if (listener != null) {
                    listener.onBottomItemSelected(sheet.requireArguments().getString(OptionsBottomSheet.VIEW_KEY), ((RatingBar) item).getRating(), "");
                }
                return;
            }
        }
    }
}
