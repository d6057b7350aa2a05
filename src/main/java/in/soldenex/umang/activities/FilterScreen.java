/*
 * Builds a filter page where the user picks a service scope (all, central, or regional with chosen
 * states), a sort order and a set of categories. onCreate binds the views, and loadStates sets the
 * defaults and the state list. The incoming intent then decides which scope and sort buttons are
 * highlighted and which states start selected, taken either from explicit extras or from saved
 * preferences. loadCategories then adds one checkbox row for each distinct category name in the
 * database. The public fields are shared state that the listener classes receive through this
 * activity, and updateTags redraws the state chips from the selected flags in stateList.
 */
package in.soldenex.umang.activities;

import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import umang.app.core.listeners.ApplyClickListener2;
import umang.app.core.listeners.CategoryCheckListener;
import umang.app.core.listeners.ClearCategoryClickListener2;
import umang.app.core.listeners.ClearStateClickListener2;
import umang.app.core.listeners.ResetClickListener;
import umang.app.core.listeners.SelectStateClickListener2;
import umang.app.core.listeners.ServiceLayout1ClickListener;
import umang.app.core.listeners.ServiceLayout2ClickListener;
import umang.app.core.listeners.ServiceLayout3ClickListener;
import umang.app.core.listeners.SortAlphaClickListener2;
import umang.app.core.listeners.SortNearByClickListener2;
import umang.app.core.listeners.SortTopRatedClickListener;
import umang.app.core.listeners.TagDeleteListener2;
import in.soldenex.umang.activities.SelectStateScreen.StateItem;
import app.core.common.model.ServiceItem3;
import in.soldenex.umang.activities.SelectCategoryScreen.CategoryItem;
import app.shared.core.db.DatabaseHelper;
import app.shared.core.util.PrefManager;

import me.kaede.tagview.TagView;

import me.kaede.tagview.Tag;

/**
 * This Activity is used as Filter screen
 */
public class FilterScreen extends BaseActivity {

    public String TAG = FilterScreen.class.getSimpleName();
    public RelativeLayout serviceLay1, serviceLay2, serviceLay3, selectStateLay, sortAlphaLay, sortNearByLay, sortTopRatedLay;
    public ImageView serviceImg1, serviceImg2, serviceImg3, sortAlphaImg, sortNearByImg, sortTopRatedImg;
    public TextView serviceTxt1, serviceTxt2, serviceTxt3, clearStateTxt, clearCategoryTxt, resetTxt, sortAlphaTxt, sortNearByTxt, sortTopRatedTxt;
    public LinearLayout stateLay, tagViewLay;
    public ViewGroup categoryLay;
    public TagView tagViewView;
    public View blankView;
    public Button applyBtn;
    /**
     * Sort key: loadStates sets it to "alpha", and onCreate maps "alpha" and "mostPopular" to
     * their buttons, while any other value highlights top rated.
     */
    public String sortByStr;
    /**
     * Index 0 holds the "All" entry with id "-1", added by loadStates before the named states;
     * onCreate deselects or reselects it by that position, and updateTags checks its id.
     */
    public ArrayList<StateItem> stateList;
    /**
     * Holds one entry per distinct category name found in the database services, in first-seen
     * order; loadCategories fills it.
     */
    public ArrayList<CategoryItem> categoryAlist;
    /**
     * Names of the categories that start checked; empty by default, and replaced by the intent
     * list when a serviceType extra is present.
     */
    public ArrayList<String> selectedCategoryAlist;
    /**
     * selectedServiceType ends up as "all", "99" (what the central tab maps to) or, after any
     * regional case, the literal "Regional".
     */
    public String allServicesSelectedTab, selectedServiceType;
    public DatabaseHelper db;
    public Toolbar mToolbar;
    public View cView;
    public TextView heading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mToolbar = (Toolbar) UiHelper.setContentWithToolbar(this, R.layout.activity_filter_screen, this, "Filter Screen", R.id.toolbar);
        UiHelper.setupToolbar(this, mToolbar, true);

        cView = mToolbar.getRootView();
        heading = (TextView) cView.findViewById(R.id.title_text);
        UiHelper.setText(this, R.string.filter, heading);
        // bindViews must run before loadStates and the highlight calls, which write to the views
        // it looks up. loadStates must run before the intent branches, which index stateList and
        // overwrite its defaults.
        bindViews();
        loadStates();

        // Caller passes back its current filter here, where serviceType encodes the scope:
        // anything other than "all" or "99" is treated as regional, holding state ids joined by
        // "#", or empty for all states.
        if (getIntent().getStringExtra("serviceType") != null) {
            selectedServiceType = getIntent().getStringExtra("serviceType");
            selectedCategoryAlist = getIntent().getStringArrayListExtra("selectedCategoryAlist");
            sortByStr = getIntent().getStringExtra("sortByStr");

            if (selectedServiceType.equalsIgnoreCase("all")) {
                highlightAllServices();
            } else if (selectedServiceType.equalsIgnoreCase("99")) {
                highlightCentral();
            } else {
                highlightRegional();
                // All is deselected first so that only the listed ids end up selected; e.g. "5#12"
                // splits to ["5","12"] and marks each state whose id matches, ignoring case.
                stateList.get(0).setSelected(false);
                if (!selectedServiceType.equalsIgnoreCase("")) {
                    String states_code_array[] = selectedServiceType.split("#");
                    for (int i = 0; i < stateList.size(); i++) {
                        for (int j = 0; j < states_code_array.length; j++) {
                            if (stateList.get(i).getId().equalsIgnoreCase(states_code_array[j])) {
                                stateList.get(i).setSelected(true);
                            }
                        }
                    }
                    updateTags();
                } else {
                    // An empty regional value reselects All, which updateTags shows as a chip
                    // without a delete control.
                    stateList.get(0).setSelected(true);
                    updateTags();
                }
                // The scope is stored as the word "Regional" rather than the id list; which states
                // are chosen now lives only in stateList.
                selectedServiceType = "Regional";
            }
            // Any sort key other than the two named values falls through to top rated.
            if (sortByStr.equalsIgnoreCase("alpha")) {
                highlightSortAlpha();
            } else if (sortByStr.equalsIgnoreCase("mostPopular")) {
                highlightSortNearBy();
            } else {
                highlightSortTopRated();
            }
        } else if (getIntent().getStringExtra("from") != null) {
            if (getIntent().getStringExtra("from").equals("state")) {
                highlightRegional();
                PrefManager mPrefManager = new PrefManager(FilterScreen.this);
                if (!mPrefManager.getString(PrefManager.SELECTED_STATE, "").equalsIgnoreCase("")) {
                    // A "#" is appended so a single saved id splits like a joined list; e.g. "7"
                    // becomes "7#", and split drops the trailing empty piece, giving ["7"].
                    selectedServiceType = mPrefManager.getString(PrefManager.SELECTED_STATE, "") + "#";
                    if (!selectedServiceType.equalsIgnoreCase("")) {
                        String states_code_array[] = selectedServiceType.split("#");
                        stateList.get(0).setSelected(false);
                        for (int i = 0; i < stateList.size(); i++) {
                            for (int j = 0; j < states_code_array.length; j++) {
                                if (stateList.get(i).getId().equalsIgnoreCase(states_code_array[j])) {
                                    stateList.get(i).setSelected(true);
                                }
                            }
                        }
                        updateTags();
                    } else {
                        stateList.get(0).setSelected(true);
                        updateTags();
                    }
                }
                // When no state is saved, stateList keeps the default All selection from
                // loadStates.
                selectedServiceType = "Regional";
            } else if (getIntent().getStringExtra("from").equals("allServices")) {
                // Tab names map to scopes: "all" to "all", "central" to "99", and "state" to
                // regional using the all-services state preference. A null or other tab keeps the
                // "all" default and highlights no scope button.
                String selectedTab = getIntent().getStringExtra("allServicesSelectedTab");
                if (selectedTab != null) {
                    if (selectedTab.equalsIgnoreCase("all")) {
                        selectedServiceType = "all";
                        highlightAllServices();
                    } else if (selectedTab.equalsIgnoreCase("central")) {
                        selectedServiceType = "99";
                        highlightCentral();
                    } else if (selectedTab.equalsIgnoreCase("state")) {
                        highlightRegional();
                        PrefManager mPrefManager = new PrefManager(FilterScreen.this);
                        if (!mPrefManager.getString(PrefManager.KEY_ALL_SERVICES_STATES, "").equalsIgnoreCase("")) {
                            // Uses the same split-and-match as the "state" path above, but reads
                            // the all-services state key.
                            selectedServiceType = mPrefManager.getString(PrefManager.KEY_ALL_SERVICES_STATES, "") + "#";
                            if (!selectedServiceType.equalsIgnoreCase("")) {
                                String states_code_array[] = selectedServiceType.split("#");
                                stateList.get(0).setSelected(false);
                                for (int i = 0; i < stateList.size(); i++) {
                                    for (int j = 0; j < states_code_array.length; j++) {
                                        if (stateList.get(i).getId().equalsIgnoreCase(states_code_array[j])) {
                                            stateList.get(i).setSelected(true);
                                        }
                                    }
                                }
                                updateTags();
                            } else {
                                stateList.get(0).setSelected(true);
                                updateTags();
                            }
                        }
                        selectedServiceType = "Regional";
                    }
                }
            }
        }

        // Categories load after the intent branches because the first branch can replace
        // selectedCategoryAlist, which sets each checkbox's initial state.
        loadCategories();

        // Listeners are attached only after the views and lists are initialised, and each one is
        // built with this activity instance.
        serviceLay1.setOnClickListener(new ServiceLayout1ClickListener(FilterScreen.this));
        serviceLay2.setOnClickListener(new ServiceLayout2ClickListener(FilterScreen.this));
        serviceLay3.setOnClickListener(new ServiceLayout3ClickListener(FilterScreen.this));
        selectStateLay.setOnClickListener(new SelectStateClickListener2(FilterScreen.this));
        sortAlphaLay.setOnClickListener(new SortAlphaClickListener2(FilterScreen.this));
        sortNearByLay.setOnClickListener(new SortNearByClickListener2(FilterScreen.this));
        sortTopRatedLay.setOnClickListener(new SortTopRatedClickListener(FilterScreen.this));
        clearStateTxt.setOnClickListener(new ClearStateClickListener2(FilterScreen.this));
        clearCategoryTxt.setOnClickListener(new ClearCategoryClickListener2(FilterScreen.this));
        resetTxt.setOnClickListener(new ResetClickListener(FilterScreen.this));
        applyBtn.setOnClickListener(new ApplyClickListener2(FilterScreen.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up button behaves like the back key.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each scope highlight gives one of the three scope buttons the green background, selected
     * icon and green text and resets the other two; this one also hides stateLay.
     */
    public void highlightAllServices() {
        // ----- FOR ALL SERVICES -------
        serviceLay1.setBackgroundResource(R.drawable.rounded_bg_green);
        serviceLay2.setBackgroundResource(0);
        serviceLay3.setBackgroundResource(0);
        serviceImg1.setImageResource(R.drawable.all_selected);
        serviceImg2.setImageResource(R.drawable.central_govt);
        serviceImg3.setImageResource(R.drawable.regional);
        serviceTxt1.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.bg_green));
        serviceTxt2.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.primaryTextDark));
        serviceTxt3.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.primaryTextDark));
        stateLay.setVisibility(View.GONE);
    }

    public void highlightCentral() {
        // ----- FOR CENTRAL SERVICES -------
        serviceLay1.setBackgroundResource(0);
        // Highlights the second scope button; the state section is hidden here as well.
        serviceLay2.setBackgroundResource(R.drawable.rounded_bg_green);
        serviceLay3.setBackgroundResource(0);
        serviceImg1.setImageResource(R.drawable.all);
        serviceImg2.setImageResource(R.drawable.central_govt_selected);
        serviceImg3.setImageResource(R.drawable.regional);
        serviceTxt1.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.primaryTextDark));
        serviceTxt2.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.bg_green));
        serviceTxt3.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.primaryTextDark));
        stateLay.setVisibility(View.GONE);
    }

    public void highlightRegional() {
        // ----- FOR REGIONAL SERVICES -------
        serviceLay1.setBackgroundResource(0);
        serviceLay2.setBackgroundResource(0);
        serviceLay3.setBackgroundResource(R.drawable.rounded_bg_green);
        serviceImg1.setImageResource(R.drawable.all);
        serviceImg2.setImageResource(R.drawable.central_govt);
        serviceImg3.setImageResource(R.drawable.regional_selected);
        serviceTxt1.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.primaryTextDark));
        serviceTxt2.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.primaryTextDark));
        serviceTxt3.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.bg_green));
        // Only the regional scope makes stateLay visible.
        stateLay.setVisibility(View.VISIBLE);
    }

    /**
     * Each sort highlight gives one of the three sort buttons the green background, selected icon
     * and green text and resets the other two, so one sort button is shown as chosen.
     */
    public void highlightSortAlpha() {
        // ----- FOR SORT ALPHABETIC -------
        sortAlphaLay.setBackgroundResource(R.drawable.rounded_bg_green);
        sortNearByLay.setBackgroundResource(0);
        sortTopRatedLay.setBackgroundResource(0);
        sortAlphaImg.setImageResource(R.drawable.sort_alphabetic_selected);
        sortNearByImg.setImageResource(R.drawable.most_popular);
        sortTopRatedImg.setImageResource(R.drawable.sort_rating);
        sortAlphaTxt.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.bg_green));
        sortNearByTxt.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.primaryTextDark));
        sortTopRatedTxt.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.primaryTextDark));
    }

    public void highlightSortNearBy() {
        // ----- FOR SORT NEAR BY -------
        sortAlphaLay.setBackgroundResource(0);
        // Green marks the second sort button, the one onCreate chooses for "mostPopular".
        sortNearByLay.setBackgroundResource(R.drawable.rounded_bg_green);
        sortTopRatedLay.setBackgroundResource(0);
        sortAlphaImg.setImageResource(R.drawable.sort_alphabetic);
        sortNearByImg.setImageResource(R.drawable.most_popular_selected);
        sortTopRatedImg.setImageResource(R.drawable.sort_rating);
        sortAlphaTxt.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.primaryTextDark));
        sortNearByTxt.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.bg_green));
        sortTopRatedTxt.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.primaryTextDark));
    }

    public void highlightSortTopRated() {
        // ----- FOR SORT TOP RATED -------
        sortAlphaLay.setBackgroundResource(0);
        sortNearByLay.setBackgroundResource(0);
        // Green marks the third sort button, which is the fallback for unrecognised sort keys.
        sortTopRatedLay.setBackgroundResource(R.drawable.rounded_bg_green);
        sortAlphaImg.setImageResource(R.drawable.sort_alphabetic);
        sortNearByImg.setImageResource(R.drawable.most_popular);
        sortTopRatedImg.setImageResource(R.drawable.sort_rating_selected);
        sortAlphaTxt.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.primaryTextDark));
        sortNearByTxt.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.primaryTextDark));
        sortTopRatedTxt.setTextColor(ContextCompat.getColor(FilterScreen.this, R.color.bg_green));
    }

    /**
     * Derives categories from the services table, using categoryNames as a seen-set so each name
     * is added once; e.g. ten services spread over three names give three rows. It needs
     * selectedCategoryAlist and categoryAlist to exist, and runs after loadStates.
     */
    private void loadCategories() {

        for (int j = 0; j < selectedCategoryAlist.size(); j++) {
            // debug message, built but not logged
            String selectedCategoryMessage = "selectedCategoryAlist.........." + selectedCategoryAlist.get(j);
        }

        ArrayList<ServiceItem3> serviceList = new ArrayList<>();
        serviceList = db.getServices();
        ArrayList<String> categoryNames = new ArrayList<>();

        for (int i = 0; i < serviceList.size(); i++) {
            String catName = serviceList.get(i).getCategoryName();
            if (!categoryNames.contains(catName)) {
                categoryNames.add(catName);
                CategoryItem item = new CategoryItem();
                item.setName(catName);
                item.setSelected(false);
                categoryAlist.add(item);
                // debug messages, built but not logged
                String catNameMessage = "catName : " + catName;
                String catIdMessage = "catId   : " + serviceList.get(i).getCategoryId();
            }
        }
        // Rows are added only after deduplication finishes, so each name appears once in
        // categoryLay.
        for (int k = 0; k < categoryAlist.size(); k++) {
            addCategoryView(categoryAlist.get(k), k);

        }
    }

    /**
     * Resets the defaults to scope "all" and sort "alpha". It then builds stateList with a leading
     * All entry (id "-1", selected) followed by one entry per resource name, paired with the code
     * at the same index. It also creates the empty category lists, which the intent handling may
     * replace.
     */
    private void loadStates() {
        selectedServiceType = "all";
        stateList = new ArrayList<>();
        sortByStr = "alpha";
        String[] stateNames = getResources().getStringArray(R.array.states_spinner_label);
        String[] stateCodes = getResources().getStringArray(R.array.state_spinner_ids);

        StateItem ai = new StateItem();
        ai.setId("-1");
        ai.setName(getResources().getString(R.string.all));
        ai.setSelected(true);
        stateList.add(ai);

        // stateCodes must hold at least as many entries as stateNames, or indexing it throws.
        for (int j = 0; j < stateNames.length; j++) {
            StateItem item = new StateItem();
            item.setId(stateCodes[j]);
            item.setName(stateNames[j]);
            item.setSelected(false);
            stateList.add(item);
        }

        categoryAlist = new ArrayList<>();
        selectedCategoryAlist = new ArrayList<>();
    }

    private void bindViews() {

        // db is fetched here so that loadCategories can query it later.
        db = DatabaseHelper.getInstance(this);

        applyBtn = (Button) findViewById(R.id.applyBtn);
        serviceLay1 = (RelativeLayout) findViewById(R.id.serviceLay1);
        serviceLay2 = (RelativeLayout) findViewById(R.id.serviceLay2);
        serviceLay3 = (RelativeLayout) findViewById(R.id.serviceLay3);
        serviceImg1 = (ImageView) findViewById(R.id.serviceImg1);
        serviceImg2 = (ImageView) findViewById(R.id.serviceImg2);
        serviceImg3 = (ImageView) findViewById(R.id.serviceImg3);
        serviceTxt1 = (TextView) findViewById(R.id.serviceTxt1);
        serviceTxt2 = (TextView) findViewById(R.id.serviceTxt2);
        serviceTxt3 = (TextView) findViewById(R.id.serviceTxt3);
        stateLay = (LinearLayout) findViewById(R.id.stateLay);
        resetTxt = (TextView) findViewById(R.id.resetTxt);
        tagViewView = (TagView) findViewById(R.id.tagView);
        tagViewLay = (LinearLayout) findViewById(R.id.tagViewLay);
        selectStateLay = (RelativeLayout) findViewById(R.id.selectStateLay);
        blankView = findViewById(R.id.blankView);
        clearStateTxt = (TextView) findViewById(R.id.clearStateTxt);
        categoryLay = (ViewGroup) findViewById(R.id.categoryLay);
        // Clears the category container so that the only rows it holds are those added by
        // addCategoryView.
        categoryLay.removeAllViews();
        clearCategoryTxt = (TextView) findViewById(R.id.clearCategoryTxt);
        sortAlphaLay = (RelativeLayout) findViewById(R.id.sortAlphaLay);
        sortNearByLay = (RelativeLayout) findViewById(R.id.sortNearByLay);
        sortTopRatedLay = (RelativeLayout) findViewById(R.id.sortTopRatedLay);
        sortAlphaImg = (ImageView) findViewById(R.id.sortAlphaImg);
        sortNearByImg = (ImageView) findViewById(R.id.sortNearByImg);
        sortTopRatedImg = (ImageView) findViewById(R.id.sortTopRatedImg);
        sortAlphaTxt = (TextView) findViewById(R.id.sortAlphaTxt);
        sortNearByTxt = (TextView) findViewById(R.id.sortNearByTxt);
        sortTopRatedTxt = (TextView) findViewById(R.id.sortTopRatedTxt);
    }

    /**
     * Rebuilds the chip row from scratch: it clears the TagView, then adds one chip for each
     * selected state. The row background starts transparent and the clear link invisible, and they
     * change only when a selected state is found, so with nothing selected the row stays blank.
     */
    public void updateTags() {
        tagViewLay.setBackgroundColor(Color.TRANSPARENT);
        clearStateTxt.setVisibility(View.INVISIBLE);
        tagViewView.a();
        for (int j = 0; j < stateList.size(); j++) {
            if (stateList.get(j).isSelected()) {
                tagViewLay.setBackgroundColor(ContextCompat.getColor(FilterScreen.this, R.color.white));
                blankView.setVisibility(View.VISIBLE);
                Tag tag = new Tag(stateList.get(j).getName());
                tag.c = ContextCompat.getColor(FilterScreen.this, R.color.primaryTextDark); // TAG TXT COLOR
                if (stateList.get(j).getId().equalsIgnoreCase("-1")) { // IF ALL IS SELECTED DONT SHOW DELETE BUTTON
                    tag.g = false;
                    clearStateTxt.setVisibility(View.INVISIBLE);
                } else {
                    tag.g = true;
                    // Clear-link visibility follows the last selected entry in list order; because
                    // All is at index 0, any named state selected alongside it still shows the
                    // link.
                    clearStateTxt.setVisibility(View.VISIBLE);
                }
                tag.e = ContextCompat.getColor(FilterScreen.this, R.color.white); // TAG BACKGROUND COLOR
                tag.m = ContextCompat.getColor(FilterScreen.this, R.color.bg_green); // TAG BORDER COLOR
                tag.l = 1.0f; // TAG BORDER THICKNESS
                tag.h = ContextCompat.getColor(FilterScreen.this, R.color.primaryTextDark); // TAG DELETE GLYPHICON COLOR
                tagViewView.a(tag);
                tagViewView.invalidate();
            }
        }
        // The delete listener is set again after every rebuild.
        tagViewView.setOnTagDeleteListener(new TagDeleteListener2(FilterScreen.this));
    }


    /**
     * Inflates one checkbox row, checked when its name is in selectedCategoryAlist, and stores the
     * name as the checkbox tag so the click listener can tell which category it is. Clear-link
     * visibility depends only on the size of the selected list, so every row sets the same value.
     */
    private void addCategoryView(CategoryItem categoryItem, int j) {
        // With attachToRoot set to false, the row gets categoryLay's layout params without being
        // attached; addView at the end attaches it.
        final ViewGroup newView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.custom_category_check_item, categoryLay, false);
        TextView categoryTxt = (TextView) newView.findViewById(R.id.categoryTxt);
        final CheckBox categoryCheck = (CheckBox) newView.findViewById(R.id.categoryCheck);
        categoryTxt.setText(categoryItem.getName());

        if (selectedCategoryAlist.contains(categoryItem.getName())) {
            categoryCheck.setChecked(true);
        } else {
            categoryCheck.setChecked(false);
        }
        categoryCheck.setTag(categoryItem.getName());
        categoryCheck.setOnClickListener(new CategoryCheckListener(FilterScreen.this, categoryCheck));

        if (selectedCategoryAlist.size() == 0) {
            clearCategoryTxt.setVisibility(View.INVISIBLE);
        } else {
            clearCategoryTxt.setVisibility(View.VISIBLE);
        }
        categoryLay.addView(newView);
    }
}
