/*
 * Handles the two buttons of the delete-document dialog, chosen by type: 0 cancels and any other
 * value confirms. Both paths log an analytics event when the fragment still has an activity, then
 * dismiss the fragment. Confirming also passes the fragment's document to its clickListener.
 */
package app.ui.torvolin;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.functions.Function1;

import app.ui.AnalyticsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDialogClickListener implements View.OnClickListener {
    public final DocumentDetailFragment fragment;
    public final int type;

    public DeleteDialogClickListener(DocumentDetailFragment documentDetailFragment, int i) {
        this.type = i;
        this.fragment = documentDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        DocumentDetailFragment documentDetailFragment = this.fragment;
            // Only 0 counts as cancel; 1 or any other number takes the delete path.
            switch (this.type) {
                case 0:
                    Intrinsics.checkNotNullParameter(documentDetailFragment, "this$0");
                    FragmentActivity fragmentActivity = documentDetailFragment.getActivity();
                    // getActivity() is null once the fragment is detached; the event is then
                    // skipped, but dismissal still happens.
                    if (fragmentActivity != null) {
                        AnalyticsKt.logAnalyticsTorvoLinEvent(fragmentActivity, "Cancel_Delete_Document_DC_And", "DC_And");
                    }
                    documentDetailFragment.dismiss();
                    break;

                default:
                    Intrinsics.checkNotNullParameter(documentDetailFragment, "this$0");
                    Document document = documentDetailFragment.document;
                    // Without a document, nothing is logged or deleted, yet the dialog is still
                    // dismissed below.
                    if (document != null) {
                        FragmentActivity activity = documentDetailFragment.getActivity();
                        if (activity != null) {
                            Intrinsics.checkNotNullExpressionValue(activity, "activity");
                            AnalyticsKt.logAnalyticsTorvoLinEvent(activity, "Delete_Document_DC_And", "DC_And");
                        }
                        Function1 clickListener = documentDetailFragment.clickListener;
                        // The callback is null when the fragment was neither built by the factory
                        // nor given one again by the documents screen after recreation.
                        if (clickListener != null) {
                            // Called before dismiss(), with the same Document instance the
                            // fragment holds.
                            clickListener.invoke(document);
                        }
                    }
                    documentDetailFragment.dismiss();
                    break;
            }
    }
}
