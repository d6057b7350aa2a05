/*
 * Lets the user pick several categories or services from a searchable list and returns them as one
 * comma-separated string in the selected_ids extra. The caller's earlier picks arrive in that same
 * extra and seed selectedIds, which the view model checks through isContains while building items,
 * so those items start out selected. The filter extra chooses the mode: cat loads categories and
 * stores their names, and any other value loads services and stores their ids. Item clicks add or
 * remove entries, and onFilterDone returns the list with RESULT_OK.
 */
package in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import observers.BillersLiveDataObserver;

import android.content.Intent;
import android.os.Bundle;

import utils.StringUtils2;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

import listeners.BearerRefreshListener;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.ActivityFilterServiceCategoryBinding;
import filter.ApplyClickListener;
import filter.DepartmentItem;
import filter.FilterSelectionListener;
import filter.FilterServiceCategoryNavigator;
import filter.ResetClickListener;
import filter.ServiceCategoryAdapter;

public class FilterServiceCategoryActivity extends BaseActivity<ActivityFilterServiceCategoryBinding,
        FilterServiceCategoryViewModel> implements FilterSelectionListener,
        SearchView.OnQueryTextListener, FilterServiceCategoryNavigator {

    public ActivityFilterServiceCategoryBinding binding;
    public FilterServiceCategoryViewModel viewModel;

    /**
     * Holds category names or service ids depending on the mode. add does no duplicate check, so
     * an entry can appear twice, and remove drops only the first match.
     */
    public final ArrayList<String> selectedIds = new ArrayList<>();
    public ServiceCategoryAdapter adapter;

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_service_category;
    }

    @Override
    public FilterServiceCategoryViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean isContains(String id) {
        return selectedIds.contains(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // The navigator must be set before the load calls at the end, because the view model's
        // result handlers call isContains on it.
        viewModel.setNavigator(this);
        adapter.setListener(new BearerRefreshListener(this, 28));
        binding.b.setItemAnimator(new DefaultItemAnimator());
        binding.b.setAdapter(adapter);
        binding.i.setOnQueryTextListener(this);
        binding.i.setFocusable(false);
        binding.a.i.setOnClickListener(new ApplyClickListener(this));
        binding.a.k.setOnClickListener(new ResetClickListener(this));
        viewModel.getListMutableLiveData().observe(this, new BillersLiveDataObserver(this, 28));
        // The length check stops an empty extra from adding one empty id. For example, "12,34"
        // seeds two entries, 12 and 34. Seeding happens before loading, so isContains sees these
        // entries.
        if (getIntent().hasExtra("selected_ids") && getIntent().getStringExtra("selected_ids").length() > 0) {
            selectedIds.addAll(Arrays.asList(getIntent().getStringExtra("selected_ids").split(",")));

        }
        // A missing filter extra, or any value other than cat in any letter case, falls through to
        // services.
        if (getIntent().hasExtra("filter") && getIntent().getStringExtra("filter").equalsIgnoreCase("cat")) {
            binding.a.b.setText(getString(R.string.select_category));
            viewModel.getCategories();
        } else {
            binding.a.b.setText(getString(R.string.select_services));
            viewModel.getServices();
        }
    }

    @Override
    public void onFilterDone() {
        // With picks present, each one is followed by a comma, so 12 and 34 give "12,34," before
        // StringUtils2.trimEnd is applied. With no picks an empty string is returned, so the
        // caller always gets RESULT_OK and a selected_ids extra.
        if (selectedIds.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String s : selectedIds) {
                builder.append(s).append(",");
            }
            String text = builder.toString();
            text = StringUtils2.trimEnd(1, 0, text);
            System.out.println(text);
            Intent intent = new Intent();
            intent.putExtra("selected_ids", text);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("selected_ids", "");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onItemClick(int position, DepartmentItem departmentItem) {
        // This repeats the mode test from onCreate so the stored key matches what isContains is
        // later asked about: names in category mode, ids in service mode. The item's selected flag
        // decides whether it is added or removed.
        if (getIntent().hasExtra("filter") && getIntent().getStringExtra("filter").equalsIgnoreCase("cat")) {
            if (departmentItem.getSelected()) {
                selectedIds.add(departmentItem.getName());
            } else {
                selectedIds.remove(departmentItem.getName());
            }
        } else {
            if (departmentItem.getSelected()) {
                selectedIds.add(departmentItem.getId());
            } else {
                selectedIds.remove(departmentItem.getId());
            }
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke filters the adapter. Submit returns false, so the search view's default
        // handling still applies.
        adapter.getFilter().filter(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Filter Service/Category Screen");
    }
}
