package app.torvolin.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity;

import java.util.ArrayList;
import java.util.List;

import app.files.CommonUiExtensionsKt;

/**
 * Runs on every keystroke. Any text shows the clear icon and narrows the list. Empty text shows
 * the search icon and restores the full list.
 */
public final class DocumentSearchWatcher implements TextWatcher {
    public final MyDocumentsActivity activity;
    public final List<Document> documents;

    public DocumentSearchWatcher(MyDocumentsActivity myDocumentsActivity, List<Document> list) {
        this.activity = myDocumentsActivity;
        this.documents = list;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Length is checked before trimming, so whitespace-only input takes the filtering branch.
        if (String.valueOf(charSequence).length() > 0) {
            MyDocumentsActivity myDocumentsActivity = this.activity;
            ImageView imageView = myDocumentsActivity.getViewDataBinding().clearSearch;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "viewDataBinding.ivSearchBoxClose");
            CommonUiExtensionsKt.visible(imageView);
            ImageView imageView2 = myDocumentsActivity.getViewDataBinding().searchIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "viewDataBinding.ivSearchIcon");
            CommonUiExtensionsKt.gone(imageView2);
            List<Document> list2 = this.documents;
            MyDocumentsActivity myDocumentsActivity2 = this.activity;
            Iterable candidates = list2;
            ArrayList matches = new ArrayList();
            for (Object next : candidates) {
                // Only the query is trimmed; document names are tested as stored.
                if (kotlin.text.StringsKt.contains(((Document) next).getName(), kotlin.text.StringsKt.trim((CharSequence) String.valueOf(charSequence)).toString(), true)) {
                    matches.add(next);
                }
            }
            List filtered = matches;
            // Matches keep the order of documents; only the empty-query branch applies sortDocs.
            myDocumentsActivity2.updateList(MyDocumentsActivity.Companion.toDocOrShimmerList(filtered, null));
            return;
        }
        MyDocumentsActivity myDocumentsActivity3 = this.activity;
        ImageView imageView3 = myDocumentsActivity3.getViewDataBinding().clearSearch;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "viewDataBinding.ivSearchBoxClose");
        CommonUiExtensionsKt.gone(imageView3);
        ImageView imageView4 = myDocumentsActivity3.getViewDataBinding().searchIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView4, "viewDataBinding.ivSearchIcon");
        CommonUiExtensionsKt.visible(imageView4);
        MyDocumentsActivity myDocumentsActivity4 = this.activity;
        MyDocumentsActivity myDocumentsActivity5 = this.activity;
        // Rebuilds from the full list, not from the last filtered result.
        myDocumentsActivity4.updateList(MyDocumentsActivity.Companion.toDocOrShimmerList(myDocumentsActivity5.sortDocs(this.documents), null));
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void afterTextChanged(Editable editable) {
    }
}
