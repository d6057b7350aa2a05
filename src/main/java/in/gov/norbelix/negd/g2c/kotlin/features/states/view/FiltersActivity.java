/*
 * Hosts a filter view with two categories, service category and department, backed by
 * StateServiceViewModel. On create it gives the filter view an interactor. Through it the view
 * reads category labels, option lists with counts and a copy of the current filter map. It writes
 * back through the reset and show-results callbacks, each of which also closes the screen. Closing
 * alone leaves the view model's filter map unchanged.
 */
package in.gov.norbelix.negd.g2c.kotlin.features.states.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import filters.FiltersInteractor;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.kotlin.features.states.viewmodel.StateServiceViewModel;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

import in.gov.norbelix.negd.g2c.databinding.ActivityFiltersBinding;
import extensions.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersActivity extends BaseActivity<StateServiceViewModel, ActivityFiltersBinding> {
    @Override
    public ViewModelProvider getProvider() {
        // The view model comes from the application-wide provider held in a static field, not from
        // one scoped to this activity.
        return UmangApplication.viewModelProvider;
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public int getLayoutId() {
        return 2131558795;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void setViewClickListeners() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((ActivityFiltersBinding) getViewDataBinding()).filtersView.setInteractor(new FiltersInteractor() {
            // Id and name both return the same localized label. Index 0 is service category, and
            // every other index, not only 1, maps to department.
            @Override
            public String getCategoryId(int i) {
                String string;
                if (i == 0) {
                    string = FiltersActivity.this.getString(R.string.service_category);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.service_category)");
                } else {
                    string = FiltersActivity.this.getString(R.string.Department);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.Department)");
                }
                return string;
            }

            @Override
            public String getCategoryName(int i) {
                String string;
                if (i == 0) {
                    string = FiltersActivity.this.getString(R.string.service_category);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.service_category)");
                } else {
                    string = FiltersActivity.this.getString(R.string.Department);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.Department)");
                }
                return string;
            }

            @Override
            public HashMap<String, List<String>> getSelectionValueMap() {
                // HashMap.clone is shallow: changes to the returned map's keys do not reach the
                // view model's map, but the value lists are the same objects.
                return (HashMap<String, List<String>>) FiltersActivity.this.getViewModel().getFilterMap().clone();
            }

            @Override
            public List<String> getSubCategories(String id) {
                Intrinsics.checkNotNullParameter(id, "id");
                // Routing compares the id against the localized service category label. Any other
                // id, including the department label, gets department names, so the id must come
                // from getCategoryId to match.
                return Intrinsics.areEqual(id, FiltersActivity.this.getString(R.string.service_category)) ? FiltersActivity.this.getViewModel().getCategoryNamesWithCountAppended() : FiltersActivity.this.getViewModel().getDepartmentNamesWithCountAppended();
            }

            @Override
            public void onCloseClick() {
                ViewExtensions.finishWithAnimation(FiltersActivity.this);
            }

            @Override
            public void onResetClick() {
                // Reset stores a new empty map rather than clearing the current one, then closes.
                FiltersActivity.this.getViewModel().setFilterMap(new HashMap());
                ViewExtensions.finishWithAnimation(FiltersActivity.this);
            }

            @Override
            public void onShowResultsClick(HashMap<String, List<String>> map) {
                Intrinsics.checkNotNullParameter(map, "map");
                // The map from the view replaces the view model's map as is, without copying.
                FiltersActivity.this.getViewModel().setFilterMap(map);
                ViewExtensions.finishWithAnimation(FiltersActivity.this);
            }

            @Override
            public int getCategoriesCount() {
                // Must match the two labels returned above, because indexes other than 0 all
                // resolve to department.
                return 2;
            }
        });
    }
}
