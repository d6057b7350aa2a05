package app.ui.torvolin;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import on.k_2;

import reflection.util.h_2;
import reflection.util.o_2;

public final class DeleteDialogFactory {
    public DeleteDialogFactory(h_2 defaultConstructorMarker) {
    }

    /**
     * The document goes into the arguments bundle so it comes back after recreation. The callback
     * lives only in a field, so a recreated fragment has none.
     */
    public final DocumentDetailFragment newInstance(Document document, k_2 onDeleteConfirm) {
        o_2.checkNotNullParameter(document, "document");
        o_2.checkNotNullParameter(onDeleteConfirm, "onDeleteConfirm");
        DocumentDetailFragment documentDetailFragment = new DocumentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("arg_document", document);
        documentDetailFragment.setArguments(bundle);
        documentDetailFragment.clickListener = onDeleteConfirm;
        return documentDetailFragment;
    }
}
