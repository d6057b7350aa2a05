/*
 * Serves three unrelated click actions from one listener class, chosen by classId: closing a
 * dialog and maybe finishing its activity, forwarding a document menu tap, or forwarding a scheme
 * bookmark tap. The untyped target and item fields are cast in onClick to the types that branch
 * expects, so the objects given at construction must match the classId or the click throws
 * ClassCastException.
 */
package app.files;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.DualOptionBinding;
import app.schemes.SchemeAdapter;
import app.ui.ExceptionUtils;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.MyDocuments;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * 0 selects the dialog branch, 1 the document menu branch, and every other value the scheme
     * bookmark branch.
     */
    public final int classId;
    public final boolean flag;
    public final Object item;
    public final Object target;

    public ChoiceClickListener(SchemeAdapter schemeAdapter, SchemeHitsItem schemeHitsItem, boolean isBookmarked) {
        // 2 falls into the default branch of onClick, the scheme bookmark handler.
        this.classId = 2;
        this.target = schemeAdapter;
        this.item = schemeHitsItem;
        this.flag = isBookmarked;
    }

    /**
     * Argument order matters: the first object becomes target and the second becomes item.
     */
    public ChoiceClickListener(int classId, Object target, Object item, boolean flag) {
        this.classId = classId;
        this.target = target;
        this.flag = flag;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Activity activity = (Activity) this.item;
                Intrinsics.checkNotNullParameter(activity, "$this_showOldPositiveNegativeButton");
                try {
                    // Nothing happens when the dialog is already gone; if it is still showing, it
                    // is dismissed and cancelled, and flag then also finishes the activity.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        dialog.cancel();
                        if (this.flag) {
                            activity.finish();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ExceptionUtils.printException(e);
                    return;
                }
            case 1:
                DualOptionBinding dualOptionBinding = (DualOptionBinding) this.item;
                MyDocuments.Documents.OnlyOneDoc oneDoc = (MyDocuments.Documents.OnlyOneDoc) this.target;
                // Hands the document, the flag, and the first document's menu and loader views
                // from the binding to the stored callback.
                oneDoc.getDoOnMenuClick().invoke(oneDoc.getDoc(), this.flag, dualOptionBinding.firstDoc.menu, dualOptionBinding.firstDoc.pbLoader);
                return;
            default:
                SchemeAdapter schemeAdapter = (SchemeAdapter) this.target;
                Intrinsics.checkNotNullParameter(schemeAdapter, "this$0");
                SchemeHitsItem item = (SchemeHitsItem) this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                // Intrinsics.checkNotNullParameter throws NullPointerException if the adapter or
                // the item is null, so the callback never receives a null item.
                schemeAdapter.getClickListener().onBookmarkClick(item, this.flag);
                return;
        }
    }
}
