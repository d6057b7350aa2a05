/*
 * Drives the global search filter screen: scope choice through clickable views, a state choice
 * shown in p, and category chips in m. onCreate wires the listeners, asks the view model to load
 * categories, and preselects views from the "state_id" and "cat_id" intent extras. The view model
 * returns the list through onGetCategory, which builds one chip per category plus a leading "All"
 * entry. selectedStateId and selectedCategoryId hold the current choices, with "-1" meaning all.
 */
package in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen;

import in.gov.norbelix.negd.g2c.R;
import ah.ApiBearerListener;

import ak.FilterBackClickListener;
import ak.FilterClickListener;
import ak.SearchFilterNavigator;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.chip.Chip;

import model.CategoryItem;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import utils.AnalyticsUtils;
import utils.StateUtils;

import in.gov.norbelix.negd.g2c.databinding.ActivitySearchFilterBinding;
public class SearchFilterActivity extends BaseActivity<ActivitySearchFilterBinding, SearchFilterViewModel> implements SearchFilterNavigator {

    /**
     * This is the chip id of the "All" entry, because chip ids equal list positions and "All" is
     * inserted at position 0.
     */
    public static final int DEFAULT_INDEX = 0;

    public final ArrayList<CategoryItem> categories = new ArrayList<>();
    public ActivitySearchFilterBinding binding;
    public SearchFilterViewModel viewModel;

    public String selectedCategoryId = "", stateId = "", selectedStateId = "-1";

    @Override
    public SearchFilterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558553;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 10 that carries data is handled; its "data" extra is
        // the chosen state id.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            selectedStateId = data.getStringExtra("data");
            stateId = selectedStateId;
            String stateName = StateUtils.getStateNameFromId(this, stateId);
            // "-1" is shown as the localized "All" text instead of a state name.
            if (selectedStateId.equalsIgnoreCase("-1")) {
                binding.p.setText(getString(R.string.all));
            } else {
                binding.p.setText(stateName);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        // onGetCategory reads selectedCategoryId, which is assigned from the intent further down
        // in this method.
        viewModel.setCategories();
        setSupportActionBar(binding.a.l);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        binding.a.b.setText(getString(R.string.filter));


        binding.k.setOnClickListener(new FilterClickListener(this,0));

        binding.l.setOnClickListener(new FilterClickListener(this,1));

        binding.n.setOnClickListener(new FilterClickListener(this,2));

        binding.p.setOnClickListener(new FilterClickListener(this,3));

        binding.m.setOnCheckedChangeListener(new ApiBearerListener(this,11));

        binding.i.setOnClickListener(new FilterClickListener(this,4));

        binding.b.setOnClickListener(new FilterClickListener(this,5));

        binding.a.i.setOnClickListener(new FilterBackClickListener(this));

        // stateId decides the preselected view: null leaves all three untouched, "" clicks k, "99"
        // clicks l, and any other value clicks n and shows that state in p.
        stateId = getIntent().getStringExtra("state_id");
        selectedCategoryId = getIntent().getStringExtra("cat_id");
        if (stateId != null) {
            if (stateId.equalsIgnoreCase("")) {
                // performClick runs the listener installed above, so the listeners must be set
                // before this step.
                binding.k.performClick();
            } else if (stateId.equalsIgnoreCase("99")) {
                binding.l.performClick();
            } else {
                binding.n.performClick();
                selectedStateId = stateId;
                if (selectedStateId.equalsIgnoreCase("-1")) {
                    binding.p.setText(getString(R.string.all));
                } else {
                    binding.p.setText(StateUtils.getStateNameFromId(this, stateId));
                }
            }
        }


    }


    /**
     * The caller's list is changed in place: an "All" item with id "-1" is inserted at its front
     * before it is copied into categories. For example, [A, B] becomes [All, A, B] with chip ids
     * 0, 1 and 2.
     */
    @Override
    public void onGetCategory(List<CategoryItem> response) {
        categories.clear();
        CategoryItem categoryItem = new CategoryItem();
        categoryItem.setCategoryId("-1");
        categoryItem.setCategoryName(getString(R.string.all));
        response.add(0, categoryItem);
        categories.addAll(response);
        Chip chip;
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < response.size(); i++) {
            CategoryItem category = response.get(i);
            chip = (Chip) inflater.inflate(2131558647, null, false);
            // A chip starts checked when its category id matches selectedCategoryId, ignoring
            // case.
            if (selectedCategoryId.equalsIgnoreCase(category.getCategoryId())) {
                chip.setChecked(true);
            }
            chip.setId(i);
            chip.setText(category.getCategoryName());
            binding.m.addView(chip);
        }
        // If no category, or "-1", was passed in, the "All" chip is clicked so that it becomes the
        // selection.
        if (selectedCategoryId.equalsIgnoreCase("") || selectedCategoryId.equalsIgnoreCase("-1")) {
            binding.m.findViewById(DEFAULT_INDEX).performClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is reported on every resume, not only when the screen is first created.
        AnalyticsUtils.sendScreenNameAnalytics(this, "Global Search Filter Screen");
    }
}
