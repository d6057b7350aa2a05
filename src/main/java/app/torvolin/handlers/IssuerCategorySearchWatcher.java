/*
 * Live filter for IssuerCategoryActivity's search field. On each text change it filters documents
 * held by the view model by display name, hands the result to the activity's category list, and
 * swaps two icons depending on whether a query is present. Only onTextChanged does any work; the
 * before and after hooks are empty.
 */
package app.torvolin.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreParentCategory;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuerCategoryActivity;

import kotlin.collections.CollectionsKt;
import app.files.CommonUiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class IssuerCategorySearchWatcher implements TextWatcher {
    public final IssuerCategoryActivity this$0;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public IssuerCategorySearchWatcher(IssuerCategoryActivity issuerCategoryActivity) {
        this.this$0 = issuerCategoryActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Leading and trailing whitespace is trimmed, so "  cert " searches for "cert", and input
        // of only spaces becomes the empty query.
        CharSequence query = StringsKt.trim(String.valueOf(s)).toString();
        List<ExploreParentCategory> parentExploreCategories = this.this$0.getViewModel().getParentExploreCategories();
        ExploreParentCategory category;
        List<ExploreDocument> docs;
        List<ExploreDocument> arrayList;
        // Only the documents of the first parent category are searched.
        if (parentExploreCategories != null && !parentExploreCategories.isEmpty()
                && (category = parentExploreCategories.get(0)) != null
                && (docs = category.getDocs()) != null) {
            arrayList = new ArrayList<>();
            for (ExploreDocument exploreDocument : docs) {
                // Case-insensitive substring match: "cert" matches "Birth Certificate". The empty
                // query matches every name, so clearing the field lists every document of the
                // category.
                if (StringsKt.contains(exploreDocument.getDisplay_name(), query, true)) {
                    arrayList.add(exploreDocument);
                }
            }
        } else {
            // No categories, a null first category or a null document list all give an empty list
            // rather than an error.
            arrayList = CollectionsKt.emptyList();
        }
        this.this$0.updateCategoriesRecyclerview(arrayList);
        // Icon state follows the trimmed query, so typing only spaces keeps the default icon
        // visible.
        if (query.length() > 0) {
            ImageView imageView = this.this$0.getViewDataBinding().searchImageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "viewDataBinding.searchImageView");
            CommonUiExtensionsKt.visible(imageView);
            ImageView imageView2 = this.this$0.getViewDataBinding().imageView21;
            Intrinsics.checkNotNullExpressionValue(imageView2, "viewDataBinding.imageView21");
            CommonUiExtensionsKt.gone(imageView2);
            return;
        }
        // With an empty query, searchImageView is hidden and imageView21 is shown again.
        ImageView imageView3 = this.this$0.getViewDataBinding().searchImageView;
        Intrinsics.checkNotNullExpressionValue(imageView3, "viewDataBinding.searchImageView");
        CommonUiExtensionsKt.gone(imageView3);
        ImageView imageView4 = this.this$0.getViewDataBinding().imageView21;
        Intrinsics.checkNotNullExpressionValue(imageView4, "viewDataBinding.imageView21");
        CommonUiExtensionsKt.visible(imageView4);
    }
}
