/*
 * Feeds a two-category filter panel from FiltersActivity and its view model. Categories are
 * addressed by index, and each category's id and display name come from the same string resource.
 * The sub-category list for an id is the view model's category or department names with counts
 * appended. Close, reset and show-results each finish the activity with an animation; the latter
 * two first replace the view model's filter map.
 */
package app.states;

import app.files.CommonUiExtensionsKt;
import app.filter.ui.FilterInteractor;

import in.gov.norbelix.negd.g2c.kotlin.ui.states.view.FiltersActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterOptionsProvider implements FilterInteractor {
    public final FiltersActivity fragment;

    public FilterOptionsProvider(final FiltersActivity fragment) {
        this.fragment = fragment;
    }

    /**
     * This count is fixed at two, which matches the two branches in getCategoryId and
     * getCategoryName.
     */
    public int getCategoriesCount() {
        return 2;
    }

    /**
     * Index 0 maps to one string resource and every other index, including out-of-range ones, maps
     * to the second; because the id and the name are the same text, an id is whatever that
     * resource resolves to at run time.
     */
    public String getCategoryId(final int n) {
        String string;
        if (n == 0) {
            string = fragment.getString(2132019300);

        } else {
            string = fragment.getString(2132017157);

        }
        return string;
    }

    public String getCategoryName(final int n) {
        String string;
        if (n == 0) {
            string = fragment.getString(2132019300);

        } else {
            string = fragment.getString(2132017157);

        }
        return string;
    }

    public HashMap<String, List<String>> getSelectionValueMap() {
        // HashMap.clone is shallow, so the panel gets its own map of keys, but the List values are
        // still the view model's own list objects.
        return (HashMap) fragment.getViewModel().getFilterMap().clone();
    }

    public List<String> getSubCategories(final String id) {
        // An id equal to the first category's text selects category names; any other id, including
        // null, falls through to department names.
        if (Intrinsics.areEqual(id, fragment.getString(2132019300))) {
            return fragment.getViewModel().getCategoryNamesWithCountAppended();
        }
        return fragment.getViewModel().getDepartmentNamesWithCountAppended();

    }

    public void onCloseClick() {
        CommonUiExtensionsKt.finishWithAnimation(fragment);
    }

    public void onResetClick() {
        // Reset stores a new empty map instead of clearing the existing one, so anyone still
        // holding the old map keeps its entries.
        fragment.getViewModel().setFilterMap(new HashMap());
        CommonUiExtensionsKt.finishWithAnimation(fragment);
    }

    public void onShowResultsClick(final HashMap<String, List<String>> map) {
        fragment.getViewModel().setFilterMap(map);
        CommonUiExtensionsKt.finishWithAnimation(fragment);
    }
}
