/*
 * Filters a FilterView's sub-category list as the user types. Each text change resets
 * searchIndexList and shows the close icon in place of the search icon while text is present. It
 * then looks up the current category's sub-categories by name in subCategoryIndexMap. Names that
 * contain the typed text, ignoring case, are collected into a new list passed to
 * setupSubCategoryRecyclerview, and their positions in the full list are recorded in
 * searchIndexList.
 */
package app.filter.ui;

import android.text.Editable;
import android.text.TextWatcher;


import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    @SuppressWarnings({"unused"})
    public final FilterView filterView;

    public SearchTextWatcher(FilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cleared first so indexes from the previous query never mix with those from this one.
        this.filterView.searchIndexList.clear();
        if (s != null && s.length() != 0) {
            CommonUiExtensionsKt.gone(this.filterView.searchIcon);
            CommonUiExtensionsKt.visible(this.filterView.searchBoxCloseIcon);
        } else {
            CommonUiExtensionsKt.visible(this.filterView.searchIcon);
            CommonUiExtensionsKt.gone(this.filterView.searchBoxCloseIcon);
        }

        Map subCategoryIndexMap = this.filterView.subCategoryIndexMap;
        FilterInteractor interactor = this.filterView.getInteractor();
        String categoryName;
        if (interactor != null) {
            int categoryId = this.filterView.currentCategoryId;
            categoryName = interactor.getCategoryName(categoryId);
        } else {
            categoryName = null;
        }
        // With no interactor the key is null, and a missing entry falls back to an empty list, so
        // the result is empty rather than an error.
        List subCategories = (List) subCategoryIndexMap.get(categoryName);
        Iterable items = (Iterable) (subCategories == null ? new LinkedList() : subCategories);
        ArrayList filterList = new ArrayList();
        int index = 0;
        for (Object item : items) {
            int nextIndex = index + 1;
            // Guards against the int counter wrapping past Integer.MAX_VALUE, which throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Empty text matches every name, so clearing the box restores the full list. For
            // example, the query "ta" against ["Tax", "Fee", "Data"] keeps "Tax" and "Data" and
            // records indexes [0, 2].
            if (StringsKt.contains((CharSequence) (String) item, (CharSequence) String.valueOf(s), true)) {
                this.filterView.searchIndexList.add(Integer.valueOf(index));
                filterList.add(item);
            }
            index = nextIndex;
        }

        // When nothing matches, the list on screen is emptied too, so it agrees with the index list.
        this.filterView.setupSubCategoryRecyclerview(filterList);
    }
}
