package app.torvolin.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity;

import app.files.CommonUiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the documents given at construction by display name, and toggles the clear and search
 * icons.
 */
public final class StateDocumentsSearchWatcher implements TextWatcher {
    public final StateDocumentsActivity this$0;
    public final List $documents;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public StateDocumentsSearchWatcher(StateDocumentsActivity stateDocumentsActivity, List list) {
        this.this$0 = stateDocumentsActivity;
        this.$documents = list;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The raw text is tested. Whitespace-only input enters this branch, where the trimmed
        // query is empty and matches every document.
        if (String.valueOf(s).length() > 0) {
            ImageView imageView = this.this$0.getViewDataBinding().clearIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "viewDataBinding.clearIcon");
            CommonUiExtensionsKt.visible(imageView);
            ImageView imageView2 = this.this$0.getViewDataBinding().searchIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "viewDataBinding.searchIcon");
            CommonUiExtensionsKt.gone(imageView2);
            List<ExploreDocument> arrayList = new ArrayList<>();
            // Elements must be ExploreDocument, or the cast throws.
            for (Object item : this.$documents) {
                ExploreDocument exploreDocument = (ExploreDocument) item;
                // The match is case-insensitive. The trim is recomputed for every document.
                if (StringsKt.contains(exploreDocument.getDisplay_name(), StringsKt.trim(String.valueOf(s)).toString(), true)) {
                    arrayList.add(exploreDocument);
                }
            }
            this.this$0.updateRecyclerview(arrayList);
            return;
        }
        ImageView imageView3 = this.this$0.getViewDataBinding().clearIcon;
        Intrinsics.checkNotNullExpressionValue(imageView3, "viewDataBinding.clearIcon");
        CommonUiExtensionsKt.gone(imageView3);
        ImageView imageView4 = this.this$0.getViewDataBinding().searchIcon;
        Intrinsics.checkNotNullExpressionValue(imageView4, "viewDataBinding.searchIcon");
        CommonUiExtensionsKt.visible(imageView4);
        // Empty text restores the full original document list.
        this.this$0.updateRecyclerview(this.$documents);
    }
}
