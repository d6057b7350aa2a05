package app.ui.torvolin;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteDialogFactory {
    public DeleteDialogFactory(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * The document goes into the arguments bundle so it comes back after recreation. The callback
     * lives only in a field, so the documents screen gives a recreated fragment its callback again.
     */
    public final DocumentDetailFragment newInstance(Document document, Function1 onDeleteConfirm) {
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(onDeleteConfirm, "onDeleteConfirm");
        DocumentDetailFragment documentDetailFragment = new DocumentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("arg_document", document);
        documentDetailFragment.setArguments(bundle);
        documentDetailFragment.clickListener = onDeleteConfirm;
        return documentDetailFragment;
    }
}
