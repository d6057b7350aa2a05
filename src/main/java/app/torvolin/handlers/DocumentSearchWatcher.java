package app.torvolin.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity;

import java.util.ArrayList;
import java.util.List;

import app.files.CommonUiExtensionsKt;

public final class DocumentSearchWatcher implements TextWatcher {
    public final MyDocumentsActivity activity;
    public final List<Document> documents;

    public DocumentSearchWatcher(MyDocumentsActivity myDocumentsActivity, List<Document> list) {
        this.activity = myDocumentsActivity;
        this.documents = list;
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The length is tested before trimming, so text made only of spaces takes the filter
        // branch.
        if (String.valueOf(text).length() > 0) {
            MyDocumentsActivity myDocumentsActivity = this.activity;
            ImageView clearIcon = myDocumentsActivity.getViewDataBinding().clearSearch;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clearIcon, "viewDataBinding.ivSearchBoxClose");
            CommonUiExtensionsKt.visible(clearIcon);
            ImageView searchIcon = myDocumentsActivity.getViewDataBinding().searchIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchIcon, "viewDataBinding.ivSearchIcon");
            CommonUiExtensionsKt.gone(searchIcon);
            Iterable candidates = this.documents;
            ArrayList matches = new ArrayList();
            for (Object next : candidates) {
                // Matching trims the text and ignores case, so " pan " matches a name containing
                // "PAN". Text of spaces trims to empty, and every document matches.
                if (kotlin.text.StringsKt.contains(((Document) next).getName(), kotlin.text.StringsKt.trim((CharSequence) String.valueOf(text)).toString(), true)) {
                    matches.add(next);
                }
            }
            // Filtered results keep the order of the original list and are not passed through
            // sortDocs.
            myDocumentsActivity.updateList(MyDocumentsActivity.Companion.toDocOrShimmerList(matches, null));
            return;
        }
        MyDocumentsActivity myDocumentsActivity = this.activity;
        ImageView clearIcon = myDocumentsActivity.getViewDataBinding().clearSearch;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clearIcon, "viewDataBinding.ivSearchBoxClose");
        CommonUiExtensionsKt.gone(clearIcon);
        ImageView searchIcon = myDocumentsActivity.getViewDataBinding().searchIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchIcon, "viewDataBinding.ivSearchIcon");
        CommonUiExtensionsKt.visible(searchIcon);
        // Clearing the box always shows the full list in sorted order.
        myDocumentsActivity.updateList(MyDocumentsActivity.Companion.toDocOrShimmerList(myDocumentsActivity.sortDocs(this.documents), null));
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
    }
}
