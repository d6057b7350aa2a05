/*
 * Runs a sort-and-filter screen: the user picks date/time or alphabetical ordering and a category
 * or service filter, and the chosen filters show as removable tags. onCreate loads every service
 * and category from DatabaseHelper, reads the current filter from the launching intent and builds
 * tags from comma-joined ids. Choices made on other screens arrive through onActivityResult and
 * are kept in selectedCategoryIds and selectedServiceIds. The tag rebuild methods, the tag-delete
 * callbacks and the reset logic all read and change those two lists. Click handling goes to
 * listener objects that each receive this activity.
 */
package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.core.listeners.CategorySelectListener;
import app.common.core.listeners.ServiceSelectListener;
import app.common.core.listeners.SortAlphaListener;
import app.common.core.listeners.SortDateListener;
import app.common.core.listeners.FilterCategoryListener;
import app.common.core.listeners.FilterServiceListener;
import app.common.core.listeners.ClearCategoryListener;
import app.common.core.listeners.ApplyFilterListener;
import app.common.core.listeners.ServiceTagDeleteListener;
import app.common.core.listeners.CategoryTagDeleteListener;
import app.core.common.model.ServiceItem3;
import model.ServiceItem2;
import app.shared.core.db.DatabaseHelper;
import app.shared.core.util.AppUtils;

import me.kaede.tagview.TagView;

import me.kaede.tagview.Tag;

public class TransHistoryFilterScreen extends BaseActivity {

    public String TAG = "TransHistFilterScreen";
    public DatabaseHelper dataHelper;

    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;

    public RelativeLayout sortAlphaLayout, sortDateLayout, filterCategoryLayout, filterServiceLayout, selectCategoryLayout, selectServiceLayout;
    public LinearLayout categorySelectBox, serviceSelectBox, selectCategoryContainer, selectServiceContainer;
    public ImageView sortAlphaImage, sortDateImage, filterCategoryImage, filterServiceImage;
    public TextView sortAlphaText, sortDateText, filterCategoryText, filterServiceText, clearCategoryText;
    public TagView categoryTagView, serviceTagView;
    public Button applyButton;

    public List<ServiceItem2> categories;
    public ArrayList<ServiceItem3> services;

    /**
     * Starts as date/time ordering; the static key already holds its value here because static
     * fields are set before any instance exists. Only onCreate and onResetClick assign sortBy, and
     * the highlight methods change appearance alone.
     */
    public String sortBy = DATE_TIME_SORT_KEY;
    public static String DATE_TIME_SORT_KEY = "date_time";
    public static String ALPHA_SORT_KEY = "alpha";

    public String selectedServiceId = "";
    public String selectedServiceName = "";

    /**
     * Ordered id lists with one tag per entry. clearSelectedIds sets both to null, and onCreate or
     * onActivityResult then assigns fresh lists.
     */
    public List<String> selectedServiceIds = new ArrayList<String>();
    public List<String> selectedCategoryIds = new ArrayList<String>();

    public String selectedCategoryName = "";

    /**
     * onCreate replaces this default with the APPLY_FILTER_ONLY extra, and onBackPressed compares
     * it with "true" ignoring case.
     */
    public String applyFilterOnly = "false";

    @Override
    public void onBackPressed() {
        // With "true" the screen finishes without setting a result; otherwise it returns result
        // code 2049 with all four filter extras set to empty strings.
        if(applyFilterOnly.equalsIgnoreCase("true")) {
            finish();
        } else {
            Intent intentData = new Intent();
            intentData.putExtra("SELECTED_SERVICE_ID", "");
            intentData.putExtra("SELECTED_SERVICE_NAME", "");
            intentData.putExtra("SELECTED_CAT_NAME", "");
            intentData.putExtra("SORT_BY", "");

            setResult(2049, intentData);

            finish();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_history_filter_screen);

        AppUtils.trackScreen(this, "Transaction History Filter Screen");

        dataHelper = DatabaseHelper.getInstance(this);

        // Both full lists are loaded once here and scanned linearly by findServiceName and
        // findCategoryName to label tags.
        services = dataHelper.getServices();
        categories = dataHelper.getCategories();

        toolbar =  findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);
        rootView = toolbar.getRootView();

        titleText = rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.trans_filter_screen));

        // These extras and SORT_BY must be present, since length() and split() are called on them
        // below.
        selectedServiceId = getIntent().getStringExtra("SELECTED_SERVICE_ID");
        selectedServiceName = getIntent().getStringExtra("SELECTED_SERVICE_NAME");
        selectedCategoryName = getIntent().getStringExtra("SELECTED_CAT_NAME");
        // An empty SORT_BY falls back to date/time, and any value other than alpha (ignoring case)
        // still gets the date highlight further down.
        if(this.getIntent().getStringExtra("SORT_BY").length() > 0) {
            sortBy = getIntent().getStringExtra("SORT_BY");
        } else {
            sortBy = DATE_TIME_SORT_KEY;
        }

        applyFilterOnly = getIntent().getStringExtra("APPLY_FILTER_ONLY");

        // Views must be bound before the tags are rebuilt, because the rebuild methods write to
        // the tag views and the clear text.
        initViews();

        // The search screen passes its filter as comma-joined ids (SELECTED_CAT_NAME carries the
        // category ids); each id gets its own tag, as after a selection.
        if(selectedCategoryName.length() > 0) {
            selectedCategoryIds = new ArrayList<String>(Arrays.asList(selectedCategoryName.split(",")));
            rebuildCategoryTags();
        }

        // For example "12,40" becomes ["12","40"] and yields two service tags, each labelled from
        // the services list.
        if(selectedServiceId.length() > 0) {
            selectedServiceIds = new ArrayList<String>(Arrays.asList(selectedServiceId.split(",")));
            rebuildServiceTags();
        }

        if(sortBy.equalsIgnoreCase(ALPHA_SORT_KEY)) {
            highlightSortAlpha();
        } else {
            highlightSortDate();
        }
    }


    /**
     * Adds one styled tag whose text is the category name, and sets the delete listener again on
     * every call. It hides the clear text each time, so callers that want it shown must call
     * showClearCategory after the whole rebuild.
     */
    private void addCategoryTag(String catName, String catId) {

        clearCategoryText.setVisibility(View.INVISIBLE);

        Tag cattag = new Tag(catName);

        cattag.c  = ContextCompat.getColor(this, R.color.primaryTextDark);
        cattag.g = true;
        cattag.g = true;
        cattag.e  = ContextCompat.getColor(this, R.color.white);
        cattag.m  = ContextCompat.getColor(this, R.color.bg_green);
        cattag.l = 1.0F;
        cattag.h = ContextCompat.getColor(this, R.color.primaryTextDark);

        categoryTagView.a(cattag);
        categoryTagView.invalidate();

        categoryTagView.setOnTagDeleteListener(new CategoryTagDeleteListener(this));
    }

    /**
     * Uses the same styling as category tags, but parses the service id with Integer.parseInt and
     * assigns it to the tag. Each id must therefore be a decimal integer or a
     * NumberFormatException is thrown; "007" parses to 7.
     */
    private void addServiceTag(String catName, String catId) {

        Tag service_tag = new Tag(catName);
        service_tag.a = Integer.parseInt(catId);

        service_tag.c  = ContextCompat.getColor(this, R.color.primaryTextDark);
        service_tag.g = true;
        service_tag.g = true;
        service_tag.e  = ContextCompat.getColor(this, R.color.white);
        service_tag.m  = ContextCompat.getColor(this, R.color.bg_green);
        service_tag.l = 1.0F;
        service_tag.h = ContextCompat.getColor(this, R.color.primaryTextDark);

        serviceTagView.a(service_tag);
        serviceTagView.invalidate();

        serviceTagView.setOnTagDeleteListener(new ServiceTagDeleteListener(this));

        serviceTagView.invalidate();


    }

    /**
     * Nulls both id lists instead of emptying them and hides the clear text; resetSelections
     * checks for null because of this.
     */
    private void clearSelectedIds() {
        if(selectedCategoryIds != null) {
            selectedCategoryIds = null;
        }

        if(selectedServiceIds != null) {
            selectedServiceIds = null;
        }

        hideClearCategory();
    }

    /**
     * Calls a() on the tag view first, then adds one tag per selected id in list order, labelled
     * through findCategoryName; an id with no match gets an empty label.
     */
    private void rebuildCategoryTags() {
        categoryTagView.a();
        for(int m = 0; m < selectedCategoryIds.size(); m ++) {
            addCategoryTag(findCategoryName(selectedCategoryIds.get(m)), selectedCategoryIds.get(m));
        }
    }

    /**
     * Mirrors rebuildCategoryTags for services, so every stored id must parse as an integer in
     * addServiceTag.
     */
    private void rebuildServiceTags() {
        serviceTagView.a();
        for(int m = 0; m < selectedServiceIds.size(); m ++) {
            addServiceTag(findServiceName(selectedServiceIds.get(m)), selectedServiceIds.get(m));
        }
    }

    /**
     * Binds every view and attaches the click listeners. hideSelectBoxes runs right after the two
     * select boxes are bound, so both start hidden.
     */
    private void initViews() {

        sortAlphaLayout = findViewById(R.id.sortAlphaLay);
        sortDateLayout = findViewById(R.id.sortDateLay);
        filterCategoryLayout = findViewById(R.id.filterCatLay);
        filterServiceLayout = findViewById(R.id.filterServiceLay);

        categorySelectBox = findViewById(R.id.cat_filter_selectbox_container);
        serviceSelectBox = findViewById(R.id.service_filter_selectbox_container);

        hideSelectBoxes();

        clearCategoryText = findViewById(R.id.clearCategoryTxt);

        selectCategoryLayout = findViewById(R.id.selectCategoryLay);
        selectServiceLayout = findViewById(R.id.selectServiceLay);

        categoryTagView = findViewById(R.id.cattagView);
        serviceTagView = findViewById(R.id.tagView);

        sortAlphaText = findViewById(R.id.sortAlphaTxt);
        sortDateText = findViewById(R.id.sortDateTxt);
        filterCategoryText = findViewById(R.id.filterCatTxt);
        filterServiceText = findViewById(R.id.filterServiceTxt);

        sortAlphaImage = findViewById(R.id.sortAlphaImg);
        sortDateImage = findViewById(R.id.sortDateImg);
        filterCategoryImage = findViewById(R.id.filterCatImg);
        filterServiceImage = findViewById(R.id.filterServiceImg);

        applyButton = findViewById(R.id.applyBtn);


        selectCategoryLayout.setOnClickListener(new CategorySelectListener(this));
        selectServiceLayout.setOnClickListener(new ServiceSelectListener(this));
        sortAlphaLayout.setOnClickListener(new SortAlphaListener(this));
        sortDateLayout.setOnClickListener(new SortDateListener(this));
        filterCategoryLayout.setOnClickListener(new FilterCategoryListener(this));
        filterServiceLayout.setOnClickListener(new FilterServiceListener(this));

        clearCategoryText.setOnClickListener(new ClearCategoryListener(this));

        applyButton.setOnClickListener(new ApplyFilterListener(this));
    }

    private void showClearCategory() {
        clearCategoryText.setVisibility(View.VISIBLE);
    }

    private void hideClearCategory() {
        clearCategoryText.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the name of the first service whose id equals the argument ignoring case, or an
     * empty string when none matches.
     */
    private String findServiceName(String serviceId) {
        for(int i = 0; i < services.size(); i ++) {
            if(services.get(i).getServiceId().equalsIgnoreCase(serviceId)) {
                return services.get(i).getServiceName();
            }
        }

        return "";
    }

    /**
     * Same lookup as findServiceName over categories: first id match ignoring case wins, and an
     * empty string means no match.
     */
    private String findCategoryName(String categoryId) {
        for(int j = 0; j < categories.size(); j ++) {
            if(categories.get(j).getId().equalsIgnoreCase(categoryId)) {
                return categories.get(j).getName();
            }
        }

        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2045 carries a service choice. Nothing changes unless SELECTED_SERVICE_ID
        // is non-empty, and then the id list is replaced wholesale from SELECTED_SERVICE_ID_ARR,
        // which must be present.
        if (requestCode == 2045) {
            if(data.getStringExtra("SELECTED_SERVICE_ID").length() > 0) {
                    selectedServiceName = data.getStringExtra("SELECTED_SERVICE_NAME");
                    selectedServiceId = data.getStringExtra("SELECTED_SERVICE_ID");


                    selectedServiceIds = new ArrayList<String>(Arrays.asList(data.getStringArrayExtra("SELECTED_SERVICE_ID_ARR")));

                if(selectedServiceIds.size() > 0) {
                    rebuildServiceTags();
                    // The same clear text serves both filters, so a service selection also makes
                    // it visible.
                    showClearCategory();
                } else {
                    serviceTagView.a();
                    hideClearCategory();
                }
            }
        } else if(requestCode == 2046) {
            if(data.getStringExtra("SELECTED_CAT_NAME").length() > 0) {
                selectedCategoryName = data.getStringExtra("SELECTED_CAT_NAME");

                selectedCategoryIds = new ArrayList<String>(Arrays.asList(data.getStringArrayExtra("SELECTED_CAT_ID_ARR")));

                if(selectedCategoryIds.size() > 0) {
                    rebuildCategoryTags();
                    // Has to run after rebuildCategoryTags, because addCategoryTag hides the clear
                    // text for every tag it adds.
                    showClearCategory();
                } else {
                    categoryTagView.a();
                    hideClearCategory();
                }
            }
        }
    }

    /**
     * Restores the defaults: date/time sort, both select boxes hidden, both filter buttons
     * unhighlighted, and tags and id lists emptied.
     */
    public void onResetClick(View view) {
        sortBy = DATE_TIME_SORT_KEY;

        hideSelectBoxes();

        filterCategoryLayout.setBackgroundResource(0);
        filterServiceLayout.setBackgroundResource(0);

        resetSelections();

        filterCategoryImage.setImageResource(R.drawable.filter_category);
        filterServiceImage.setImageResource(R.drawable.filter_services);

        filterCategoryText.setTextColor(ContextCompat.getColor(this, R.color.primaryTextDark));
        filterServiceText.setTextColor(ContextCompat.getColor(this, R.color.primaryTextDark));

        highlightSortDate();
    }

    private void hideSelectBoxes() {
        categorySelectBox.setVisibility(View.GONE);
        serviceSelectBox.setVisibility(View.GONE);
    }

    /**
     * Moves the highlight to the category filter. The category box is shown and the service box
     * hidden only when the category box was hidden. It then calls a() on the category tag view and
     * nulls both id lists through clearSelectedIds.
     */
    public void highlightCategoryFilter() {
        filterCategoryLayout.setBackgroundResource(R.drawable.rounded_bg_green);
        filterServiceLayout.setBackgroundResource(0);
        filterCategoryImage.setImageResource(R.drawable.filter_category_selected);
        filterServiceImage.setImageResource(R.drawable.filter_services);
        filterCategoryText.setTextColor(ContextCompat.getColor(this, R.color.bg_green));
        filterServiceText.setTextColor(ContextCompat.getColor(this, R.color.primaryTextDark));
        if(categorySelectBox.getVisibility() == View.GONE) {
            categorySelectBox.setVisibility(View.VISIBLE);
            serviceSelectBox.setVisibility(View.GONE);
        }

        categoryTagView.a();
        clearSelectedIds();
    }

    /**
     * Mirror of highlightCategoryFilter for services; it also nulls both id lists, not just the
     * service list.
     */
    public void highlightServiceFilter() {
        filterCategoryLayout.setBackgroundResource(0);
        filterServiceLayout.setBackgroundResource(R.drawable.rounded_bg_green);
        filterCategoryImage.setImageResource(R.drawable.filter_category);
        filterServiceImage.setImageResource(R.drawable.filter_services_selected);
        filterCategoryText.setTextColor(ContextCompat.getColor(this, R.color.primaryTextDark));
        filterServiceText.setTextColor(ContextCompat.getColor(this, R.color.bg_green));
        if(serviceSelectBox.getVisibility() == View.GONE) {
            categorySelectBox.setVisibility(View.GONE);
            serviceSelectBox.setVisibility(View.VISIBLE);
        }

        serviceTagView.a();
        clearSelectedIds();
    }

    /**
     * Changes appearance only; sortBy keeps its current value.
     */
    public void highlightSortAlpha() {
        sortAlphaLayout.setBackgroundResource(R.drawable.rounded_bg_green);
        sortDateLayout.setBackgroundResource(0);
        sortAlphaImage.setImageResource(R.drawable.sort_alphabetic_selected);
        sortDateImage.setImageResource(R.drawable.date_time);
        sortAlphaText.setTextColor(ContextCompat.getColor(this, R.color.bg_green));
        sortDateText.setTextColor(ContextCompat.getColor(this, R.color.primaryTextDark));
    }

    public void highlightSortDate() {
        sortDateLayout.setBackgroundResource(R.drawable.rounded_bg_green);
        sortAlphaLayout.setBackgroundResource(0);
        sortDateImage.setImageResource(R.drawable.date_time_selected);
        sortAlphaImage.setImageResource(R.drawable.sort_alphabetic);
        sortAlphaText.setTextColor(ContextCompat.getColor(this, R.color.primaryTextDark));
        sortDateText.setTextColor(ContextCompat.getColor(this, R.color.bg_green));
    }

    /**
     * Empties lists that exist, so the same list objects are reused, and leaves null lists null.
     */
    public void resetSelections() {
        categoryTagView.a();
        serviceTagView.a();

        if(selectedServiceIds != null) {
            selectedServiceIds.clear();
        }

        if(selectedCategoryIds != null) {
            selectedCategoryIds.clear();
        }

        clearCategoryText.setVisibility(View.INVISIBLE);
    }

    /**
     * Finds the first selected id whose looked-up name equals the deleted tag's text ignoring
     * case, removes it and rebuilds all tags. If two ids share a name, only the first is removed.
     */
    public void removeCategoryTag(String CatName) {
        for(int d = 0; d < selectedCategoryIds.size(); d ++) {
            if(findCategoryName(selectedCategoryIds.get(d)).equalsIgnoreCase(CatName)) {
                selectedCategoryIds.remove(d);
                break;
            }
        }

        rebuildCategoryTags();
    }

    /**
     * Removes the first stored id equal to the argument ignoring case, then rebuilds every service
     * tag from the ids that remain.
     */
    public void removeServiceTag(String ServiceName) {
        for(int d = 0; d < selectedServiceIds.size(); d ++) {
            if(selectedServiceIds.get(d).equalsIgnoreCase(ServiceName)) {
                selectedServiceIds.remove(d);
                break;
            }
        }

        rebuildServiceTags();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button takes the same path as the back key, including the empty
        // result.
        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
