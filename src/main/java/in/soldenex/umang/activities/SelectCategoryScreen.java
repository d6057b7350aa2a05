/*
 * Lets the user mark categories from the database list, starting from category IDs passed in the
 * launching intent. onCreate copies those IDs into selectedIds, builds one CategoryItem per
 * database category, marks it selected when its ID matches one of them ignoring case, and binds
 * the list to CategoryAdapter. Typing, row taps and the save row are handled by listener classes
 * that receive this screen. They call back through the static accessors to flip items, edit
 * selectedIds and refresh the count shown on the apply button. Leaving by back or the up arrow
 * returns result code 2046 with an empty name.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.shared.core.db.DatabaseHelper;

import in.gov.norbelix.negd.g2c.R;

import listeners.CategoryItemClickListener;
import listeners.CategorySaveListener;
import listeners.CategorySearchListener;

import model.ServiceItem2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.view.ui.helpers.UiHelper;

import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

public class SelectCategoryScreen extends BaseActivity {

    public String TAG = "SelectCategoryScreen";
    public LayoutInflater inflater;
    public List<CategoryItem> items;
    public CategoryAdapter adapter;
    public Toolbar toolbar;
    public PrefManager tracker;
    public LinearLayout saveLayout;
    /**
     * Replaced in onCreate by the intent extra, which is null when the caller did not set it.
     */
    public String selectedName = "";
    public Button applyButton;
    public EditText filterField;
    public DatabaseHelper dataStore;
    public List<ServiceItem2> categories;
    public ListView listView;
    public View rootView;
    /**
     * Working set of selected IDs, compared ignoring case everywhere; created here so it is never
     * null, even when the intent extra is missing.
     */
    public List<String> selectedIds = new ArrayList<>();
    public String[] selectedCategoryIds;

    @Override
    public void onBackPressed() {
        // Back and the toolbar up arrow both end here with code 2046 and an empty
        // SELECTED_CAT_NAME; selectedIds is not put into this result.
        Intent intent = new Intent();
        intent.putExtra("SELECTED_CAT_NAME", "");
        setResult(2046, intent);
        finish();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_category_screen);
        try {
            // A failure in the parent view setup is swallowed so the rest of the screen still
            // loads.
            AppUtils.setupParentView(this, findViewById(R.id.parent));
        } catch (Exception e) {
            //ignore
        }

        tracker = new PrefManager(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        // mutate() gives this drawable its own state, so tinting it dark grey does not recolour
        // other uses of the same resource.
        upArrow.mutate().setColorFilter(ContextCompat.getColor(this, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        rootView = toolbar.getRootView();

        saveLayout = (LinearLayout) findViewById(R.id.ll_selectcategories_save);
        applyButton = (Button) findViewById(R.id.btn_apply_selectcategories_count);
        selectedName = getIntent().getStringExtra("SELECTED_CAT_NAME");
        selectedCategoryIds = getIntent().getStringArrayExtra("SELECTED_CATEGORY_ID_ARR");

        // If SELECTED_CATEGORY_ID_ARR is absent, Arrays.asList(null) throws; the exception is
        // logged, selectedIds stays empty and the button keeps its layout text.
        try {
            selectedIds.addAll(Arrays.asList(selectedCategoryIds));
            // For example, three passed IDs make the button read "(3)".
            updateCountLabel(selectedIds.size());
        } catch(Exception e){
            ErrorLogger.logException(e);
        }

        listView = (ListView) findViewById(R.id.list_select_screen);

        filterField = (EditText) findViewById(R.id.txt_filter_fld);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        dataStore = DatabaseHelper.getInstance(SelectCategoryScreen.this);
        items = new ArrayList<CategoryItem>();

        // Each database category becomes a CategoryItem in database order, pre-selected when its
        // ID is in selectedIds.
        categories = dataStore.getCategories();
        for (int i = 0; i < categories.size(); i++) {
            CategoryItem item = new CategoryItem();
            item.setName(categories.get(i).getName());
            item.setId(categories.get(i).getId());
            // The match ignores case, so a passed ID "ab" selects a category stored as "AB".
            if(isCategorySelected(categories.get(i).getId())) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
            items.add(item);
        }
        // The adapter holds this same items list, so flags flipped by toggleItem show up after
        // notifyDataSetChanged without rebuilding the adapter.
        adapter = new CategoryAdapter(items);
        listView.setAdapter(adapter);

        filterField.addTextChangedListener(new CategorySearchListener(SelectCategoryScreen.this));

        listView.setOnItemClickListener(new CategoryItemClickListener(SelectCategoryScreen.this));


        saveLayout.setOnClickListener(new CategorySaveListener(SelectCategoryScreen.this));


    }

    /**
     * Linear scan of selectedIds, ignoring case; an empty list gives false.
     */
    private boolean containsId(String id) {
        boolean contains = false;
        for(int j=0; j< selectedIds.size(); j++) {
            if(id.equalsIgnoreCase(selectedIds.get(j))) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * Removes only the first case-insensitive match, so a duplicated ID stays in the list once.
     */
    private void removeId(String id) {
        for(int j=0; j< selectedIds.size(); j++) {
            if(id.equalsIgnoreCase(selectedIds.get(j))) {
                selectedIds.remove(j);
                break;
            }
        }
    }

    // Accessors used by the listener classes
    public static void toggleItem(SelectCategoryScreen screen, int position, String id) {
        screen.toggleItem(position, id);
    }

    public static boolean containsId(SelectCategoryScreen screen, String id) {
        return screen.containsId(id);
    }

    public static void removeId(SelectCategoryScreen screen, String id) {
        screen.removeId(id);
    }

    public static void updateCountLabel(SelectCategoryScreen screen, int size) {
        screen.updateCountLabel(size);
    }

    /**
     * Same test as containsId; used while building items in onCreate.
     */
    private boolean isCategorySelected(String id) {
        boolean found = false;
        for(int cat=0;cat<selectedIds.size();cat++) {
            if(selectedIds.get(cat).equalsIgnoreCase(id)) {
                found = true;
                break;
            }
        }
        return found;
    }


    public class CategoryAdapter extends BaseAdapter implements Filterable {

        public CategoryFilter filter = new CategoryFilter();
        public List<CategoryItem> items;
        /**
         * Starts as the very same list as items; each filter pass replaces it with a new list,
         * while items stays the full set that every pass searches.
         */
        public List<CategoryItem> visibleItems;

        public CategoryAdapter(List<CategoryItem> items) {
            this.items = items;
            this.visibleItems = items;
        }

        @Override
        public int getCount() {
            return visibleItems.size();
        }

        @Override
        public Object getItem(int position) {
            return visibleItems.get(position);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports ID 0, so rows are told apart by position or by getItem.
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            View rowview = convertView;
            CategoryViewHolder viewHolder;
            // Recycled rows reuse the holder stored in their tag, which avoids repeated
            // findViewById calls.
            if (rowview == null) {
                rowview = inflater.inflate(R.layout.select_list_item_activity, null);
                viewHolder = new CategoryViewHolder();
                viewHolder.nameText = (TextView) rowview.findViewById(R.id.txt_item);
                viewHolder.checkIcon = (ImageView) rowview.findViewById(R.id.iv_category_check);
                viewHolder.container = (LinearLayout) rowview.findViewById(R.id.item_container);
                rowview.setTag(viewHolder);
            } else {
                viewHolder = (CategoryViewHolder) rowview.getTag();
            }

            viewHolder.nameText.setText(visibleItems.get(i).getName());
            // Both branches set typeface, background and icon, so a recycled row never keeps the
            // previous row's selected look.
            if (visibleItems.get(i).isSelected()) {
                viewHolder.nameText.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                viewHolder.container.setBackgroundColor(ContextCompat.getColor(SelectCategoryScreen.this, R.color.bg_gray));
                viewHolder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.nameText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                viewHolder.container.setBackgroundColor(ContextCompat.getColor(SelectCategoryScreen.this, R.color.white));
                // INVISIBLE keeps the icon's space, so names stay aligned whether or not a row is
                // selected.
                viewHolder.checkIcon.setVisibility(View.INVISIBLE);
            }
            return rowview;
        }

        @Override
        public Filter getFilter() {
            return filter;
        }

        /**
         * Custom Filter implementation matching category names.
         */
        private class CategoryFilter extends Filter {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // Case-insensitive substring match: "edu" keeps "Higher Education". An empty
                // string is contained in every name, so it shows all categories.
                String filterString = constraint.toString().toLowerCase();
                FilterResults results = new FilterResults();
                List<CategoryItem> list = items;
                int count = list.size();
                final ArrayList<CategoryItem> nList = new ArrayList<CategoryItem>(count);
                String filterableString;
                for (int i = 0; i < count; i++) {
                    filterableString = list.get(i).getName();
                    if (filterableString.toLowerCase().contains(filterString)) {
                        nList.add(list.get(i));
                    }
                }
                results.values = nList;
                results.count = nList.size();
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after performFiltering; only the visible list is swapped,
                // and the selected flags on the shared items are untouched.
                visibleItems = (ArrayList<CategoryItem>) results.values;
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Row model shared by the adapter and the activity; the selected flag is what getView reads to
     * style the row.
     */
    public static class CategoryItem {
        public String name;
        public String id;
        public boolean selected = false;
        /** The icon shown beside it as a search suggestion. */
        public int getImageResId() {
            return R.drawable.ic_search;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Caches a row's child views, stored as the row view's tag.
     */
    static class CategoryViewHolder {
        public TextView nameText;
        public ImageView checkIcon;
        public LinearLayout container;
    }

    /**
     * Flips the selected flag of every item whose ID equals id ignoring case, searching the full
     * list rather than the visible one; selectedIds is left unchanged.
     */
    private void toggleItem(int position, String id) {
        UiHelper.stringBuilder("Visible List Size=== ").append(items.size()).toString();
        for(int i=0; i < items.size(); i++) {
            items.get(i).getId();
            if(items.get(i).getId().equalsIgnoreCase(id)) {
                if(items.get(i).isSelected()) {
                    items.get(i).setSelected(false);
                } else {
                    items.get(i).setSelected(true);
                }
            }
        }
        // Redraws the visible rows so the flipped state shows at once.
        adapter.notifyDataSetChanged();
    }

    /**
     * Zero clears the label; otherwise the count is shown in brackets, so 2 gives "(2)".
     */
    private void updateCountLabel(int size) {
        if (size == 0) {
            applyButton.setText("");
        } else {
            applyButton.setText("(" + size + ")");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed so it returns the same result as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
