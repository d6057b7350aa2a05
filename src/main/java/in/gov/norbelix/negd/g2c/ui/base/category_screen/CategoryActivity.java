/*
 * Shows categories in one of two modes, chosen by whether the launching intent carries the
 * "cat_for" extra. With it, one list of all categories is shown, and tapping an item opens
 * AllServicesActivity for that category id and finishes this screen. Without it, two lists show
 * the categories added to home and the excluded ones: taps move items between the lists, and
 * dragging in the added list reorders them. In both modes each adapter is bound to an observable
 * list in the view model, and a LiveData observer copies fetched data into that list. A successful
 * save ends in onUpdateCategories, which returns RESULT_OK.
 */
package in.gov.norbelix.negd.g2c.ui.base.category_screen;

import in.gov.norbelix.negd.g2c.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;

import in.gov.norbelix.negd.g2c.databinding.CategoryActivityBinding;
import category.CategoryAdapter;
import category.CategoryClickListener;
import category.CategoryItemListener;
import category.CategoryNavigator;
import category.OnItemMovedListener;

import dragdrop.DragCallback;
import dragdrop.ItemTouchAdapterContract;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;

import java.util.ArrayList;

import utils.AnalyticsUtils;

public class CategoryActivity extends BaseActivity<CategoryActivityBinding, CategoryActivityViewModel> implements CategoryNavigator, ItemTouchAdapterContract, CategoryItemListener, OnItemMovedListener {
    public CategoryActivityViewModel categoryActivityViewModel;
    public CategoryActivityBinding categoryActivityBinding;
    /**
     * Only allAdapter is created in browse mode, and only addedAdapter and excludedAdapter
     * otherwise, so the other adapters stay null for the life of the screen.
     */
    public CategoryAdapter excludedAdapter, addedAdapter, allAdapter;


    @Override
    public CategoryActivityViewModel getViewModel() {
        return categoryActivityViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.category_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before any fetch or save starts, so view model callbacks such as
        // onUpdateCategories have a target.
        categoryActivityViewModel.setNavigator(this);
        categoryActivityBinding = getViewDataBinding();
        categoryActivityBinding.setViewModel(categoryActivityViewModel);


        Toolbar toolbar = categoryActivityBinding.toolbarLayout.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        categoryActivityBinding.toolbarLayout.toolbarButton.setOnClickListener(new CategoryClickListener(this));

        // Only the extra's presence matters, not its value; onCategoryAddToHome repeats the same
        // check to decide what a tap does.
        if (getIntent().hasExtra("cat_for")) {
            categoryActivityBinding.toolbarLayout.titleText.setText(getString(R.string.browse_categories));
            categoryActivityBinding.allCategoriesRecyclerView.setVisibility(View.VISIBLE);
            allAdapter = new CategoryAdapter(new ArrayList<>());
            allAdapter.setCategoryActivityItemListener(this);
            categoryActivityBinding.allCategoriesRecyclerView.setAdapter(allAdapter);
            allAdapter.bindTo(categoryActivityViewModel.mAllDataObservableList);
            // Each list the LiveData delivers replaces the contents of mAllDataObservableList,
            // which allAdapter is bound to, so the view updates through the binding.
            categoryActivityViewModel.getAllListMutableLiveData().observe(this, categoryData -> {

                categoryActivityViewModel.addAllCategories(categoryData);

            });
            categoryActivityViewModel.getAllCategories();
        } else {
            categoryActivityBinding.addedCategoriesLayout.setVisibility(View.VISIBLE);
            categoryActivityBinding.excludedCategoriesLayout.setVisibility(View.VISIBLE);
            categoryActivityBinding.toolbarLayout.titleText.setText(getString(R.string.categories));
            addedAdapter = new CategoryAdapter(new ArrayList<>());
            excludedAdapter = new CategoryAdapter(new ArrayList<>());
            // Only the added list gets a move listener, so reordering affects home categories
            // only.
            addedAdapter.setOnItemMovedListener(this);
            excludedAdapter.setCategoryActivityItemListener(this);
            addedAdapter.setCategoryActivityItemListener(this);
            categoryActivityBinding.addedCategoriesRecyclerView.setAdapter(addedAdapter);
            categoryActivityBinding.excludedCategoriesRecyclerView.setAdapter(excludedAdapter);
            addedAdapter.bindTo(categoryActivityViewModel.mAddedDataObservableList);
            excludedAdapter.bindTo(categoryActivityViewModel.mExcludedDataObservableList);
            categoryActivityViewModel.getAddedListMutableLiveData().observe(this, categoryData -> {

                categoryActivityViewModel.addHomeCategories(categoryData);

            });
            categoryActivityViewModel.getExcludedListMutableLiveData().observe(this, categoryData -> {

                categoryActivityViewModel.addExcludedCategories(categoryData);

            });

            categoryActivityViewModel.getHomeAddedCategories();
            categoryActivityViewModel.getHomeExcludedCategories();

            this.addedAdapter.setDragStartListener(viewHolder -> {
            });

            // The helper is attached only to the added list's RecyclerView and uses DragCallback
            // around addedAdapter, so excluded categories cannot be dragged.
            ItemTouchHelper.Callback drag = new DragCallback(addedAdapter);
            ItemTouchHelper touchHelper = new ItemTouchHelper(drag);
            touchHelper.attachToRecyclerView(categoryActivityBinding.addedCategoriesRecyclerView);

        }

    }

    @Override
    public void onCategoryAddToHome(CategoryData homeData, int position) {
        // In browse mode a tap opens the services for that category and closes this screen;
        // otherwise position is the item's index in the excluded list, and the item moves to the
        // added list.
        if (getIntent().hasExtra("cat_for")) {
            Intent intent = new Intent(this, AllServicesActivity.class);
            intent.putExtra("cat_select_id", homeData.getCategoryId());
            startActivity(intent);
            finish();
        } else {
            categoryActivityViewModel.addToHomeScreen(position, homeData);
        }
    }

    @Override
    public void onCategoryRemovedFromHome(CategoryData homeData, int position) {
        // Here position is the index in the added list, which the view model removes by index.
        categoryActivityViewModel.removeToHomeScreen(position, homeData);
    }


    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Forwards adapter positions unchanged; the view model swaps the two entries and renumbers
        // the range between them.
        categoryActivityViewModel.setHomeCategoryNumber(fromPosition, toPosition);
    }

    @Override
    public void onUpdateCategories() {
        // Reached only after the view model's save succeeds, so a caller that started this screen
        // for a result gets RESULT_OK only when categories were stored.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(CategoryActivity.this, "Category Screen");
    }
}
