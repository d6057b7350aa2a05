/*
 * Filters StateDocumentsActivity's document list as the search text changes. A non-empty query
 * shows the clear icon, hides the search icon and shows only documents whose display names contain
 * the trimmed query. An empty field reverses the icons and restores the full $documents list given
 * at construction. Only onTextChanged acts.
 */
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

public final class StateDocumentsSearchWatcher implements TextWatcher {
    public final StateDocumentsActivity this$0;
    public final List $documents;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public StateDocumentsSearchWatcher(StateDocumentsActivity stateDocumentsActivity, List documents) {
        this.this$0 = stateDocumentsActivity;
        this.$documents = documents;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Emptiness is tested on the untrimmed text, so "  " shows the clear icon yet filters with
        // the empty query, which keeps every document.
        if (String.valueOf(s).length() > 0) {
            ImageView clearIcon = this.this$0.getViewDataBinding().clearIcon;
            Intrinsics.checkNotNullExpressionValue(clearIcon, "viewDataBinding.clearIcon");
            CommonUiExtensionsKt.visible(clearIcon);
            ImageView searchIcon = this.this$0.getViewDataBinding().searchIcon;
            Intrinsics.checkNotNullExpressionValue(searchIcon, "viewDataBinding.searchIcon");
            CommonUiExtensionsKt.gone(searchIcon);
            // A new list is built on each change, so $documents itself is not modified here.
            List<ExploreDocument> arrayList = new ArrayList<>();
            for (Object item : this.$documents) {
                ExploreDocument exploreDocument = (ExploreDocument) item;
                // Case-insensitive substring match: "tax" matches "Property Tax Receipt". The
                // trimmed query is rebuilt for each document.
                if (StringsKt.contains(exploreDocument.getDisplay_name(), StringsKt.trim(String.valueOf(s)).toString(), true)) {
                    arrayList.add(exploreDocument);
                }
            }
            this.this$0.updateRecyclerview(arrayList);
            return;
        }
        ImageView clearIcon = this.this$0.getViewDataBinding().clearIcon;
        Intrinsics.checkNotNullExpressionValue(clearIcon, "viewDataBinding.clearIcon");
        CommonUiExtensionsKt.gone(clearIcon);
        ImageView searchIcon = this.this$0.getViewDataBinding().searchIcon;
        Intrinsics.checkNotNullExpressionValue(searchIcon, "viewDataBinding.searchIcon");
        CommonUiExtensionsKt.visible(searchIcon);
        // The original list is handed back as it is, not as a copy.
        this.this$0.updateRecyclerview(this.$documents);
    }
}
