/*
 * Home-screen state for when no documents are issued. It binds list_header3 with a
 * no-document-issued title, hides the secondary label, and fills a grid with the first documents
 * from its list. The grid's adapter receives a DocumentClickForwarder built around this state, and
 * the click callback starts as IgnoreDocumentCallback.INSTANCE until setOnDocumentClick replaces
 * it. Equality, hashing and toString use only the document list.
 */
package app.caldaro.callbacks;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.databinding.ListHeaderBinding3;
import app.files.CommonUiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NoIssuedDocumentsState extends AbstractCountTextMainUi<ViewDataBinding> {
    public final List documents;
    /**
     * Not part of equals or hashCode, so two states with the same documents but different handlers
     * compare equal.
     */
    public Function1 onDocumentClick;

    public NoIssuedDocumentsState(List<Document> documents) {
        super(null);
        Intrinsics.checkNotNullParameter(documents, "documents");
        this.documents = documents;
        this.onDocumentClick = IgnoreDocumentCallback.INSTANCE;
    }

    public final Function1 getOnDocumentClick() {
        return this.onDocumentClick;
    }

    public final void setOnDocumentClick(Function1 onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.onDocumentClick = onItemClickListener;
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Returns true only for ShimmerState3, DocumentsState, LoginPromptState, ErrorState or
        // another NoIssuedDocumentsState.
        return (state instanceof ShimmerState3) || (state instanceof DocumentsState) || (state instanceof LoginPromptState) || (state instanceof ErrorState) || (state instanceof NoIssuedDocumentsState);
    }

    @Override
    public int layoutId() {
        return R.layout.list_header3;
    }

    @Override
    public void bind(ViewDataBinding binding) {

        // The binding must come from list_header3, or the cast throws ClassCastException.
        bind((ListHeaderBinding3) binding);

    }



    public void bind(ListHeaderBinding3 binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        TextView viewAll = binding.secondaryLabel;
        Intrinsics.checkNotNullExpressionValue(viewAll, "viewAll");
        CommonUiExtensionsKt.gone(viewAll);
        binding.titleView.setText(R.string.no_document_issued);
        // The column count comes from the documentList integer resource, which can differ by
        // configuration. With 4 columns and 6 documents, take keeps the first 4; with 2 documents
        // it keeps both.
        int columns = binding.getRoot().getContext().getResources().getInteger(R.integer.documentList);

        // A new layout manager and adapter are created on every bind, replacing whatever the
        // RecyclerView held before.
        GridLayoutManager manager = new GridLayoutManager(binding.getRoot().getContext(), columns);
        RecyclerView recyclerView = binding.listView;
        recyclerView.setLayoutManager(manager);

        // Shows at most one row of documents
        recyclerView.setAdapter(new DocumentAdapter(CollectionsKt.take((Iterable) this.documents, columns), new DocumentClickForwarder(this)));

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoIssuedDocumentsState)) {
            return false;
        }
        NoIssuedDocumentsState o = (NoIssuedDocumentsState) other;
        return Intrinsics.areEqual(this.documents, o.documents);
    }

    @Override
    public int hashCode() {
        // Hashes only the list, which keeps hashCode consistent with equals.
        return this.documents.hashCode();
    }

    @Override
    public String toString() {
        return "NoIssuedDocuments(documents=" + this.documents + ")";
    }
}
