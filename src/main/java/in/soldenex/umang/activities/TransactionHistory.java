/*
 * Shows a paged list of the user's transactions fetched from a web service, with a filter dialog
 * built from the service categories in the local database and a separate sort dialog. onCreate
 * sets up the toolbar, image loader and adapter. initViews then connects the list, swipe refresh,
 * retry area and filter/sort buttons to listener classes, and fetchData starts a category load
 * task. Those listener and callback classes are handed this activity. They reach its fields and
 * private methods through the public static accessors, so page, loading, filterActive, the
 * transactions list and the selected category names are state shared between them. The adapter
 * holds the same list object as the activity, so changes made to that list show up once the
 * adapter is notified.
 */
package in.soldenex.umang.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.List;

import base.app.common.listeners.CategoryCheckClickListener;
import base.app.common.listeners.CategoryLoadCallback;
import base.app.common.listeners.ClearCategoryClickListener;
import base.app.common.listeners.FilterClickListener2;
import base.app.common.listeners.FilterDoneClickListener;
import base.app.common.listeners.InitialRefreshRunnable;
import base.app.common.listeners.ItemClickListener3;
import base.app.common.listeners.RefreshListener5;
import base.app.common.listeners.RetryClickListener3;
import base.app.common.listeners.ScrollListener;
import base.app.common.listeners.SearchClickListener2;
import base.app.common.listeners.SearchFilterClickListener;
import base.app.common.listeners.SortClickListener;
import base.app.common.listeners.SortDoneClickListener;
import base.app.common.listeners.TransactionFetchCallback;

import in.soldenex.umang.activities.SelectCategoryScreen.CategoryItem;
import app.core.common.model.ServiceItem3;
import app.core.base.models.Transaction;

import app.shared.core.db.DatabaseHelper;

import app.shared.core.network.ApiRequestTask;
import base.app.common.network.CategoryLoadTask;

import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import common.view.ui.helpers.UiHelper;

import org.json.JSONObject;

/**
 * Nearly every public static method below only reads, writes or forwards to one instance member.
 * This lets code outside the class drive the screen without new members on the activity.
 */
public class TransactionHistory extends BaseActivity {

    /**
     * Instance copy of the simple class name, exposed to other classes through getLogTag for log
     * output.
     */
    public String TAG = TransactionHistory.class.getSimpleName();

    public View rootView;
    public TextView titleText;
    public PrefManager appSession;
    public Toolbar toolbar;
    public LinearLayout progressLayout;
    public LinearLayout retryLayout;
    public LinearLayout noResultLayout;
    public RelativeLayout listContainer;
    public ListView transactionList;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Created once in onCreate and bound to transactionList in initViews, so it must exist before
     * initViews runs.
     */
    public TransactionListAdapter adapter;
    /**
     * The single backing list for the adapter; it is created once and handed to the adapter by
     * reference rather than copied.
     */
    public List<Transaction> transactions;
    public DatabaseHelper dbHelper;
    /**
     * Shared by every row's icon load, so the RGB_565 setting applies to all list icons.
     */
    public DisplayImageOptions displayOptions;
    public ImageLoader imageLoader;
    /**
     * No code in this class changes this flag; the static isLoading and setLoading let the
     * listener and callback classes read and set it.
     */
    public boolean loading = false;
    /**
     * Sent as the "page" request parameter, so it is kept as a string. It starts at "1" and can
     * only be replaced through setPage.
     */
    public String page = "1";

    /**
     * Only read and written here through isFilterActive and setFilterActive; nothing in this class
     * acts on its value.
     */
    public boolean filterActive = false;

    public ImageView filterImage;
    public ImageView searchImage;

    /**
     * Rebuilt from the local service table every time the filter dialog opens, one entry per
     * distinct category name.
     */
    public ArrayList<CategoryItem> categories;
    /**
     * Holds category names, not CategoryItem objects; addCategoryView matches on the name to
     * restore each checkbox state.
     */
    public ArrayList<String> selectedCategories;

    // Static accessors for the listener and callback classes
    public static SwipeRefreshLayout getSwipeRefresh(TransactionHistory history) {
        return history.swipeRefresh;
    }

    public static boolean isFilterActive(TransactionHistory history) {
        return history.filterActive;
    }

    public static LinearLayout getProgressLayout(TransactionHistory history) {
        return history.progressLayout;
    }

    public static RelativeLayout getListContainer(TransactionHistory history) {
        return history.listContainer;
    }

    public static LinearLayout getRetryLayout(TransactionHistory history) {
        return history.retryLayout;
    }

    public static LinearLayout getNoResultLayout(TransactionHistory history) {
        return history.noResultLayout;
    }

    public static List<Transaction> getTransactions(TransactionHistory history) {
        return history.transactions;
    }

    public static DatabaseHelper getDbHelper(TransactionHistory history) {
        return history.dbHelper;
    }

    public static DisplayImageOptions getDisplayOptions(TransactionHistory history) {
        return history.displayOptions;
    }

    public static ImageLoader getImageLoader(TransactionHistory history) {
        return history.imageLoader;
    }

    public static ArrayList<String> getSelectedCategories(TransactionHistory history) {
        return history.selectedCategories;
    }

    public static String getPage(TransactionHistory history) {
        return history.page;
    }

    /**
     * Returns null until the filter dialog has been opened at least once, because categoryLayout
     * is only assigned there.
     */
    public static LinearLayout getCategoryLayout(TransactionHistory history) {
        return history.categoryLayout;
    }

    public static ArrayList<CategoryItem> getCategories(TransactionHistory history) {
        return history.categories;
    }

    public static TextView getClearCategoryText(TransactionHistory history) {
        return history.clearCategoryText;
    }

    /**
     * Forwards to the private method, which uses the current page value, so setPage must be called
     * first to request a different page.
     */
    public static void fetchTransactions(TransactionHistory history) {
        history.fetchTransactions();
    }

    public static ListView getTransactionList(TransactionHistory history) {
        return history.transactionList;
    }

    public static boolean isLoading(TransactionHistory history) {
        return history.loading;
    }

    public static TransactionListAdapter getAdapter(TransactionHistory history) {
        return history.adapter;
    }

    public static String getLogTag(TransactionHistory history) {
        return history.TAG;
    }

    public static void showFilterDialog(TransactionHistory history) {
        history.showFilterDialog();
    }

    public static void showSortDialog(TransactionHistory history) {
        history.showSortDialog();
    }

    /**
     * Returns the value it just stored, so a caller can assign and test the flag in one
     * expression.
     */
    public static boolean setFilterActive(TransactionHistory history, boolean filterActive) {
        history.filterActive = filterActive;
        return filterActive;
    }

    public static boolean setLoading(TransactionHistory history, boolean loading) {
        history.loading = loading;
        return loading;
    }

    /**
     * Replaces the page sent by the next fetchTransactions call; it does not start a request
     * itself.
     */
    public static String setPage(TransactionHistory history, String page) {
        history.page = page;
        return page;
    }

    public static void addCategoryView(TransactionHistory history, CategoryItem item, int iter) {
        history.addCategoryView(item, iter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_history_screen);

        // The helper supplies the service rows that buildCategoryList turns into filter
        // categories.
        dbHelper = DatabaseHelper.getInstance(TransactionHistory.this);

        AppUtils.logScreen(TransactionHistory.this, "Transaction History Screen");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(TransactionHistory.this, toolbar, true);
        // The title and filter/search icons are looked up from the toolbar's root view rather than
        // from the toolbar itself.
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.transaction_history));

        imageLoader = ImageLoader.getInstance();
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving the memory of each
        // decoded icon.
        displayOptions = UiHelper.buildImageOptions(true, true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        filterImage = rootView.findViewById(R.id.filterImg);
        searchImage = rootView.findViewById(R.id.searchImg);
        // Must be created before the adapter is constructed, so that setTransactions receives the
        // shared list instead of null.
        transactions = new ArrayList<>();

        adapter = new TransactionListAdapter();
        adapter.setTransactions(transactions);

        // Has to follow adapter creation, because initViews binds the adapter to the ListView.
        initViews();

        // Starts an asynchronous category load; its CategoryLoadCallback receives this activity,
        // and its result arrives later.
        fetchData();

        filterImage.setOnClickListener(new FilterClickListener2(TransactionHistory.this));
        searchImage.setOnClickListener(new SearchClickListener2(TransactionHistory.this));

        // These two lists are first assigned only here, after initViews and fetchData have run.
        // Code reached synchronously from those calls would find them null; later callbacks and
        // dialog clicks find them set.
        categories = new ArrayList<>();
        selectedCategories = new ArrayList<>();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch(menuItem.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and is handled like the system
            // back button.
            case android.R.id.home:
                // back button
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void fetchData() {
        // A fresh task object is created per call.
        new CategoryLoadTask(new CategoryLoadCallback(TransactionHistory.this), TransactionHistory.this).execute();
    }

    /**
     * Builds the request from the shared base parameters plus a fixed source, a sort by date_time
     * and the current page. It then sends it asynchronously; TransactionFetchCallback handles the
     * response.
     */
    private void fetchTransactions() {

        JSONObject params = null;
        try {
            params = AppUtils.getBaseParams(TransactionHistory.this);
            params.put("source", "app");
            params.put("sortby", "date_time");
            params.put("page", page);
        } catch (Exception ex) {
            ErrorLogger.logError(ex);
            params = null;
        }
        if (params != null) {
            // The request and its callback are created per call; each call sends one request for
            // whatever page is set at that moment.
            ApiRequestTask getNotifcation = new ApiRequestTask(new TransactionFetchCallback(TransactionHistory.this),
                    "https://api.example/portal/coreapi/ws2/fustl", params, TransactionHistory.this);
            getNotifcation.execute();
        }
    }

    public LinearLayout clickableLayout;
    /**
     * Assigned only when the filter dialog opens, and points into that dialog's view tree;
     * addCategoryView appends rows to it.
     */
    public LinearLayout categoryLayout;
    public TextView clearCategoryText;

    /**
     * Collects distinct category names in first-seen order and adds one checkbox row per name to
     * categoryLayout. For services with categories A, B, A, C, categories becomes A, B, C and
     * three rows are added with iter 0, 1 and 2. Each item starts with selected=false; the
     * checkbox state comes from selectedCategories instead.
     */
    private void buildCategoryList() {

        ArrayList<String> list = new ArrayList<>();

        ArrayList<ServiceItem3> items = dbHelper.getServices();
        // Tracks names already turned into items; contains is a linear scan, so the loop grows
        // quadratically with the number of services.
        ArrayList<String> added = new ArrayList<>();
        // Cleared first so that opening the dialog again does not double every category in the
        // list.
        categories.clear();
        for(int i = 0; i < items.size(); i++) {
            String category = items.get(i).getCategoryName();
            if (!added.contains(category)) {
                added.add(category);
                CategoryItem item = new CategoryItem();
                item.setName(category);
                item.setSelected(false);
                categories.add(item);
            }
        }
        // Runs after categories is complete, and needs categoryLayout to be set already by
        // showFilterDialog.
        for(int i = 0; i < categories.size(); i++) {
            addCategoryView(categories.get(i), i);
        }
    }

    private void initViews() {

        progressLayout = (LinearLayout)findViewById(R.id.progress_lay);
        transactionList = (ListView)findViewById(R.id.trans_histroy_list);
        retryLayout = (LinearLayout)findViewById(R.id.retryLay);
        noResultLayout = (LinearLayout)findViewById(R.id.no_result_found_lay);
        listContainer = (RelativeLayout)findViewById(R.id.trans_histroy_list_lay);
        swipeRefresh = (SwipeRefreshLayout)findViewById(R.id.trans_histroy_list_cont);

        // View.post queues the runnable on the UI thread, so it runs after onCreate returns rather
        // than during view setup.
        swipeRefresh.post(new InitialRefreshRunnable(this));

        swipeRefresh.setOnRefreshListener(new RefreshListener5(TransactionHistory.this));
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.textGreen);

        // Start state: the list container is visible and the progress, retry and no-result panels
        // are hidden.
        noResultLayout.setVisibility(View.GONE);

        clickableLayout = (LinearLayout)findViewById(R.id.clickableLay);
        // The retry area's click listener gets this activity so it can reach the shared state and
        // start a new request.
        clickableLayout.setOnClickListener(new RetryClickListener3(TransactionHistory.this));

        progressLayout.setVisibility(View.GONE);
        listContainer.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);

        transactionList.setAdapter(adapter);
        // The scroll listener is also given the activity, letting it use the shared page and
        // loading state.
        transactionList.setOnScrollListener(new ScrollListener(TransactionHistory.this));
        adapter.notifyDataSetChanged();

        transactionList.setOnItemClickListener(new ItemClickListener3(TransactionHistory.this));

        searchFilterButton = (LinearLayout)findViewById(R.id.search_filter_btn);
        searchSortButton = (LinearLayout)findViewById(R.id.search_sort_btn);

        searchFilterButton.setOnClickListener(new SearchFilterClickListener(TransactionHistory.this));
        searchSortButton.setOnClickListener(new SortClickListener(TransactionHistory.this));
    }

    public LinearLayout searchFilterButton;
    public LinearLayout searchSortButton;

    /**
     * Builds a new dialog on every call. requestWindowFeature must come before setContentView, or
     * Android throws an AndroidRuntimeException.
     */
    private void showFilterDialog() {
        final Dialog dialog = new Dialog(TransactionHistory.this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_transaction_filter);
        dialog.setCancelable(true);

        // categoryLayout and clearCategoryText are repointed at this dialog's views on every call.
        // That is why buildCategoryList must run after these lookups.
        categoryLayout = (LinearLayout)dialog.findViewById(R.id.catergoryLay);
        clearCategoryText = (TextView)dialog.findViewById(R.id.clearCategoryTxt);
        clearCategoryText.setOnClickListener(new ClearCategoryClickListener(TransactionHistory.this));

        // Category rows are rebuilt each time the dialog opens, so checkbox states always reflect
        // selectedCategories at that moment.
        buildCategoryList();

        TextView done_btn = (TextView) dialog
                .findViewById(R.id.doneTxt);

        // The done listener is given both the activity and this dialog instance.
        done_btn.setOnClickListener(new FilterDoneClickListener(TransactionHistory.this, dialog));

        dialog.show();
    }

    /**
     * Inflates one checkbox row for a category and checks it when its name is in
     * selectedCategories. Passing categoryLayout as parent with attachToRoot false keeps the
     * layout params from the XML; the row is then added explicitly.
     */
    private void addCategoryView(CategoryItem item, int iter) {

        LayoutInflater inflater = LayoutInflater.from(TransactionHistory.this);
        ViewGroup viewGroup = (ViewGroup)inflater.inflate(R.layout.custom_category_check_item, categoryLayout, false);
        TextView categoryTxt = (TextView)viewGroup.findViewById(R.id.categoryTxt);
        CheckBox categoryCheck = (CheckBox)viewGroup.findViewById(R.id.categoryCheck);

        categoryTxt.setText(item.getName());
        if (selectedCategories.contains(item.getName())) {
            categoryCheck.setChecked(true);
        } else {
            categoryCheck.setChecked(false);
        }
        // The category name is stored as the checkbox tag so the click listener can tell which
        // category was toggled.
        categoryCheck.setTag(item.getName());
        categoryCheck.setOnClickListener(new CategoryCheckClickListener(TransactionHistory.this, categoryCheck));
        categoryLayout.addView(viewGroup);
    }

    /**
     * Built like the filter dialog, but it reads no activity state; all sort handling is left to
     * SortDoneClickListener.
     */
    private void showSortDialog() {
        final Dialog dialog = new Dialog(TransactionHistory.this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_search_sort);
        dialog.setCancelable(true);

        TextView done_btn = (TextView) dialog
                .findViewById(R.id.doneTxt);

        done_btn.setOnClickListener(new SortDoneClickListener(TransactionHistory.this, dialog));

        dialog.show();
    }

    /**
     * Inner class, so getView can use the activity's image loader, display options and system
     * services directly.
     */
    public class TransactionListAdapter extends BaseAdapter {

        public List<Transaction> transactions;

        /**
         * Stores the given list by reference and redraws, so the adapter and the activity share
         * one list.
         */
        public void setTransactions(List<Transaction> transactions) {
            this.transactions = transactions;
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup arg2) {
            ViewHolder viewHolder = null;
            // First use of a row view: inflate it and cache its child views in a ViewHolder tag to
            // avoid repeated findViewById calls.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.transaction_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.titleText = (TextView) convertView.findViewById(R.id.titleTxt);
                viewHolder.messageText = (TextView) convertView.findViewById(R.id.msgTxt);
                viewHolder.dateTimeText = (TextView) convertView.findViewById(R.id.dateTimeTxt);
                viewHolder.typeText = (TextView) convertView.findViewById(R.id.typeTxt);
                viewHolder.dateHeaderText = (TextView) convertView.findViewById(R.id.tv_list_date_header);
                viewHolder.iconImage = (ImageView) convertView.findViewById(R.id.notifImg);
                viewHolder.divider = (View) convertView.findViewById(R.id.view);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // A recycled row may still have its date header hidden
            viewHolder.dateHeaderText.setVisibility(View.VISIBLE);
            // The date header is hidden when a row has the same date as the row above, so only the
            // first row of each day shows it. For dates D1, D1, D2, headers show at positions 0
            // and 2. Position 0 always keeps its header.
            if (position > 0) {
                String prev = transactions.get(position - 1).getDate();
                String curr = transactions.get(position).getDate();
                if (AppUtils.isSameDate(curr, prev)) {
                    viewHolder.dateHeaderText.setVisibility(View.GONE);
                }
            }

            viewHolder.titleText.setText(transactions.get(position).getTitle());
            viewHolder.messageText.setText(transactions.get(position).getMessage());
            viewHolder.dateTimeText.setText(AppUtils.formatDate(transactions.get(position).getDate()));
            viewHolder.typeText.setText(transactions.get(position).getType());
            viewHolder.dateHeaderText.setText(AppUtils.formatDateHeader(transactions.get(position).getDate()));

            if (transactions.get(position).getIconUrl().equalsIgnoreCase("")) {
                imageLoader.displayImage("drawable://" + R.drawable.app_icon, viewHolder.iconImage, displayOptions);
            } else {
                // Passing a null URI first resets the recycled ImageView before the new URL starts
                // loading.
                imageLoader.displayImage(null, viewHolder.iconImage, displayOptions);
                imageLoader.displayImage(transactions.get(position).getIconUrl(), viewHolder.iconImage, displayOptions);
            }
            // Only the last row shows its divider; every other row hides it, which also resets
            // recycled rows.
            if (position == (transactions.size() - 1)) {
                viewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                viewHolder.divider.setVisibility(View.GONE);
            }
            return convertView;
        }

        @Override
        public int getCount() {
            return transactions.size();
        }

        public List<Transaction> getTransactions() {
            return transactions;
        }

        @Override
        public Transaction getItem(int position) {
            return transactions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; rows are identified by position.
            return 0;
        }

        /**
         * Holds one row's child views so that getView can reuse them after recycling.
         */
        private class ViewHolder {
            public TextView titleText;
            public TextView messageText;
            public TextView dateTimeText;
            public TextView typeText;
            public TextView dateHeaderText;
            public ImageView iconImage;
            public View divider;
        }

    }
}
