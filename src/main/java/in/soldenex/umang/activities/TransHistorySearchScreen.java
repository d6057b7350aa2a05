/*
 * Searches and lists the user's transaction history. loadTransactions builds a JSON request from
 * the search text, sort key, service id list, category id list and page number, then hands it to
 * an ApiRequestTask with a FetchResponseListener bound to this screen. Listener classes receive
 * this activity and read or change its views, flags, page number and lists through the static
 * accessors. A result with request code 2049 replaces the filter state and reloads. The inner
 * adapter draws rows from the transactions list, which is the same list instance the screen owns.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listeners.HideFilterAnimationListener;
import listeners.FetchResponseListener;
import listeners.ItemClickListener;
import listeners.ListScrollListener;
import listeners.SearchEditorActionListener2;
import listeners.ClearSearchClickListener;
import listeners.FilterButtonClickListener;
import listeners.SearchTextWatcher2;
import listeners.InitialLoadRunnable;
import listeners.ClickableLayoutListener2;
import listeners.RefreshListener4;
import app.core.base.models.Transaction;
import app.shared.core.db.DatabaseHelper;
import app.shared.core.network.ApiRequestTask;
import common.view.ui.helpers.UiHelper;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

public class TransHistorySearchScreen extends BaseActivity {
    public Toolbar toolbar;
    public EditText searchEdit;
    public ImageView clearImage;
    public CardView filterButton;
    public Animation slideAnimation;
    public LinearLayout progressLayout;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout retryLayout;
    public LinearLayout noResultLayout, listLayout,fieldsContainer;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;
    public List<Transaction> transactions;
    public String TAG = "TransHistSearchScreen";
    public DatabaseHelper dataHolder;
    public TransHistoryAdapter adapter;
    public ListView listView;
    public View rootView;
    public LinearLayout serviceInfoContainer;
    /**
     * loadTransactions overwrites selectedServiceId and selectedCatName from serviceIdList and
     * catIdList before each request. Despite its name, selectedCatName ends up holding the joined
     * category ids sent as "cgid".
     */
    public String selectedServiceId = "",selectedServiceName = "";
    public String selectedCatName = "";
    /**
     * Sent as "sortby" on every request; it keeps "date_time" until a 2049 result supplies another
     * value.
     */
    public String sortBy = "date_time";
    /**
     * Neither isLoading nor isFetching is changed by this class's own methods; they are read and
     * written only through getLoadingFlag/setLoadingFlag and getFetchingFlag/setFetchingFlag.
     */
    public boolean isLoading = false;
    public LinearLayout clickableLayout;
    /**
     * Kept as a String and copied unchanged into the "page" field; within this class it changes
     * only through setPageNumber.
     */
    public String pageNumber = "1";
    public boolean isFetching = false;
    public TextView titleView;
    /**
     * Both lists start as growable ArrayLists so onCreate can addAll into them. onActivityResult
     * replaces them with fixed-size Arrays.asList views, so after a filter result callers must not
     * add or remove items.
     */
    public List<String> serviceIdList = new ArrayList<>();
    public List<String> catIdList = new ArrayList<>();
    public String[] selectedServiceIdArr;
    public String[] selectedCatIdArr;

    /**
     * Each static accessor returns the field itself, so callers share the same view, list or
     * loader object that the screen uses.
     */
    public static TransHistoryAdapter getAdapter(TransHistorySearchScreen screen) {
        return screen.adapter;
    }

    public static ListView getListView(TransHistorySearchScreen screen) {
        return screen.listView;
    }

    public static String getLogTag(TransHistorySearchScreen screen) {
        return screen.TAG;
    }

    public static List getCatIdList(TransHistorySearchScreen screen) {
        return screen.catIdList;
    }

    public static ImageView getClearImage(TransHistorySearchScreen screen) {
        return screen.clearImage;
    }

    public static CardView getFilterButton(TransHistorySearchScreen screen) {
        return screen.filterButton;
    }

    public static LinearLayout getProgressLayout(TransHistorySearchScreen screen) {
        return screen.progressLayout;
    }

    public static LinearLayout getNoResultLayout(TransHistorySearchScreen screen) {
        return screen.noResultLayout;
    }

    public static LinearLayout getRetryLayout(TransHistorySearchScreen screen) {
        return screen.retryLayout;
    }

    public static List getTransactions(TransHistorySearchScreen screen) {
        return screen.transactions;
    }

    public static DisplayImageOptions getDisplayOptions(TransHistorySearchScreen screen) {
        return screen.displayOptions;
    }

    public static boolean getLoadingFlag(TransHistorySearchScreen screen) {
        return screen.isLoading;
    }

    public static ImageLoader getImageLoader(TransHistorySearchScreen screen) {
        return screen.imageLoader;
    }

    public static boolean getFetchingFlag(TransHistorySearchScreen screen) {
        return screen.isFetching;
    }

    public static void fetchTransactions(TransHistorySearchScreen screen) {
        screen.loadTransactions();
    }

    public static EditText getSearchEdit(TransHistorySearchScreen screen) {
        return screen.searchEdit;
    }

    public static SwipeRefreshLayout getSwipeRefresh(TransHistorySearchScreen screen) {
        return screen.swipeRefresh;
    }

    public static String getPageNumber(TransHistorySearchScreen screen) {
        return screen.pageNumber;
    }

    public static String getSortBy(TransHistorySearchScreen screen) {
        return screen.sortBy;
    }

    public static List getServiceIdList(TransHistorySearchScreen screen) {
        return screen.serviceIdList;
    }

    /**
     * The setters return the value just stored, so a caller can assign and test in one expression,
     * for example if (setFetchingFlag(screen, true)).
     */
    public static boolean setLoadingFlag(TransHistorySearchScreen screen, boolean loading) {
        screen.isLoading = loading;
        return loading;
    }

    public static boolean setFetchingFlag(TransHistorySearchScreen screen, boolean fetching) {
        screen.isFetching = fetching;
        return fetching;
    }

    public static String setPageNumber(TransHistorySearchScreen screen, String page) {
        screen.pageNumber = page;
        return page;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filter state is replaced, and a reload started, only when at least one of the three
        // string extras is non-empty; otherwise the current filter and list are kept.
        if (requestCode == 2049) {
            if (data.getStringExtra("SELECTED_SERVICE_ID").length()>0
                    ||data.getStringExtra("SELECTED_CAT_NAME").length()>0
                    ||data.getStringExtra("SORT_BY").length()>0 ) {
                selectedServiceId = data.getStringExtra("SELECTED_SERVICE_ID");
                selectedCatName  = data.getStringExtra("SELECTED_CAT_NAME");
                selectedServiceName = data.getStringExtra("SELECTED_SERVICE_NAME");
                sortBy = data.getStringExtra("SORT_BY");

                // The two string extras above only decide whether this block runs.
                // loadTransactions rebuilds selectedServiceId and selectedCatName from these
                // arrays, so the arrays are what the request actually uses.
                serviceIdList = Arrays.asList(data.getStringArrayExtra("SELECTED_SERVICE_ID_ARR"));
                catIdList = Arrays.asList(data.getStringArrayExtra("SELECTED_CAT_ID_ARR"));
                loadTransactions();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout and returns its toolbar; rootView below is taken from the toolbar so the
        // search field, clear icon and filter button can be looked up from the whole window.
        toolbar = (Toolbar) UiHelper.setContentWithToolbar(TransHistorySearchScreen.this, R.layout.trans_history_search_screen, TransHistorySearchScreen.this, "Transaction History Search Screen", R.id.toolbar);
        UiHelper.setupToolbar(TransHistorySearchScreen.this, toolbar, true);
        rootView = toolbar.getRootView();
        // load animations
        initAnimations();
        // Failures in the parent view setup are swallowed so the rest of onCreate still runs and
        // the screen opens.
        try {
            AppUtils.setupParentView(TransHistorySearchScreen.this, TransHistorySearchScreen.this.findViewById(R.id.parent));
        } catch (Exception ignored) {
        }
        toolbar.setBackgroundColor(ContextCompat.getColor(TransHistorySearchScreen.this, R.color.white));

        Drawable backArrow = ContextCompat.getDrawable(TransHistorySearchScreen.this, R.drawable.abc_ic_ab_back_material);
        // mutate() gives this drawable its own state, so the dark grey tint does not spread to
        // other users of the same back-arrow resource.
        backArrow.mutate().setColorFilter(ContextCompat.getColor(TransHistorySearchScreen.this, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        TransHistorySearchScreen.this.getSupportActionBar().setHomeAsUpIndicator(backArrow);

        // Get singleton instance of ImageLoader
        imageLoader = ImageLoader.getInstance();
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving bitmap memory for
        // row icons at the cost of alpha.
        displayOptions = UiHelper.createImageOptionsBuilder(true, true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // The adapter gets this exact list instance, so anything added to screen.transactions
        // appears in the ListView once notifyDataSetChanged is called.
        transactions = new ArrayList<>();

        adapter = new TransHistoryAdapter();
        adapter.setTransactions(transactions);
        listView = (ListView) findViewById(R.id.trans_histroy_list);

        listView.setAdapter(adapter);

        // A transparent 60dp footer leaves empty space below the last row; passing false as
        // isSelectable to addFooterView keeps it from reacting to taps.
        LinearLayout footerPadding = new LinearLayout(this);
        footerPadding.setClickable(false);
        int padding = this.getResources().getDimensionPixelSize(R.dimen.dp_60);
        footerPadding.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, padding));
        footerPadding.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        listView.addFooterView(footerPadding,null,false);

        listView.setOnItemClickListener(new ItemClickListener(this));

        listView.setOnScrollListener(new ListScrollListener(this));

        searchEdit = (EditText) rootView.findViewById(R.id.search_edit);
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener2(this));
        clearImage = (ImageView) rootView.findViewById(R.id.clear_img);
        clearImage.setVisibility(View.GONE);
        clearImage.setOnClickListener(new ClearSearchClickListener(this));

        filterButton = (CardView) rootView.findViewById(R.id.search_filter_btn);
        filterButton.setOnClickListener(new FilterButtonClickListener(this));
        searchEdit.addTextChangedListener(new SearchTextWatcher2(this));

        swipeRefresh = (SwipeRefreshLayout)findViewById(R.id.trans_histroy_list_cont);
        // post queues the initial load on the main thread. It therefore runs after onCreate
        // returns, when progressLayout, the other layouts and both id lists below have been set.
        swipeRefresh.post(new InitialLoadRunnable(this));

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.textGreen);

        progressLayout = (LinearLayout) findViewById(R.id.progress_lay);
        retryLayout = (LinearLayout) findViewById(R.id.retryLay);
        fieldsContainer = (LinearLayout) findViewById(R.id.th_flds_container);
        serviceInfoContainer = (LinearLayout) findViewById(R.id.service_info_cont);
        noResultLayout = (LinearLayout) findViewById(R.id.no_result_found_lay);
        listLayout = (LinearLayout) findViewById(R.id.trans_histroy_list_lay);
        clickableLayout = (LinearLayout) findViewById(R.id.clickableLay);
        clickableLayout.setOnClickListener(new ClickableLayoutListener2(this));

        // Start state: the list area shows, while the progress and retry layouts stay hidden until
        // a load changes them.
        progressLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);


        swipeRefresh.setOnRefreshListener(new RefreshListener4(this));

        // If the extra is absent, Arrays.asList gets a null array and throws; the exception is
        // logged and serviceIdList stays empty, so no service filter is sent.
        try {
            selectedServiceIdArr = getIntent().getStringArrayExtra("SELECTED_SERVICE_ID_ARR");
            serviceIdList.addAll(Arrays.asList(selectedServiceIdArr));
        }catch (Exception e){
            ErrorLogger.logError(e);
        }

        // Same handling for categories: a missing extra leaves catIdList empty and "cgid" is then
        // sent as an empty string.
        try {
            selectedCatIdArr = getIntent().getStringArrayExtra("SELECTED_CAT_ID_ARR");
            catIdList.addAll(Arrays.asList(selectedCatIdArr));
        }catch (Exception e){
            ErrorLogger.logError(e);
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Draws one row per Transaction using a ViewHolder. Icons load through the screen's shared
     * ImageLoader and display options.
     */
    public class TransHistoryAdapter extends BaseAdapter {

        public List<Transaction> transactions;

        public void setTransactions(List<Transaction> serviceTxnRequest) {
            this.transactions = serviceTxnRequest;
            notifyDataSetChanged();
        }

        public List<Transaction> getTransactions() {
            return this.transactions;
        }

        @Override
        public int getCount() {
            return this.transactions.size();
        }

        /**
         * Position count is treated as a footer of type 2; every other position is a normal row of
         * type 1.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == getCount()) {
                return 2;    // footer
            } else {
                return 1;
            }
        }

        @Override
        public Transaction getItem(int position) {
            if (getItemViewType(position) == 2) {
                return null;    // footer
            } else {
                return transactions.get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so item ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if(getItemViewType(position) == 2) {
                return null;    // footer
            }

            // A new row is inflated only when no recycled view is offered. The ViewHolder stored
            // in the tag lets recycled rows skip the findViewById lookups.
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) TransHistorySearchScreen.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.transaction_list_item, null);
                holder = new ViewHolder();

                holder.titleTxt = (TextView) convertView.findViewById(R.id.titleTxt);
                holder.msgTxt = (TextView) convertView.findViewById(R.id.msgTxt);
                holder.dateTimeTxt = (TextView) convertView.findViewById(R.id.dateTimeTxt);
                holder.typeTxt = (TextView) convertView.findViewById(R.id.typeTxt);
                holder.notifImg = (ImageView) convertView.findViewById(R.id.notifImg);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.titleTxt.setText(this.transactions.get(position).getTitle());
            holder.msgTxt.setText(this.transactions.get(position).getMessage());
            holder.dateTimeTxt.setText(AppUtils.formatDate(this.transactions.get(position).getDate()));
            holder.typeTxt.setText(this.transactions.get(position).getType());

            if(this.transactions.get(position).getIconUrl().equalsIgnoreCase("")){
                imageLoader.displayImage("drawable://" + R.drawable.app_icon, holder.notifImg, displayOptions);
            }else{
                imageLoader.displayImage(null, holder.notifImg, displayOptions);
                imageLoader.displayImage(this.transactions.get(position).getIconUrl(), holder.notifImg, displayOptions);

            }

            return (convertView);
        }

        private class ViewHolder {
            public TextView titleTxt,msgTxt,dateTimeTxt,typeTxt;
            public ImageView notifImg;
        }
    }

    /**
     * Acts only while the button is visible. A running slide-down is cancelled so it can restart
     * from the beginning; this method never sets the button's visibility itself and leaves that to
     * the attached HideFilterAnimationListener.
     */
    public void hideFilterButton() {
        if (filterButton.getVisibility() == View.VISIBLE) {
            if (!slideAnimation.hasEnded())
                slideAnimation.cancel();
            slideAnimation.setAnimationListener(new HideFilterAnimationListener(this));
            filterButton.startAnimation(slideAnimation);
        }
    }

    /**
     * Visibility is set before the slide-up starts, since an animation on a GONE view is not
     * drawn; a button that is already visible is left alone.
     */
    public void showFilterButton() {
        if (filterButton.getVisibility() == View.GONE) {
            filterButton.setVisibility(View.VISIBLE);
            Animation fadeStartAnimation = AnimationUtils.loadAnimation(TransHistorySearchScreen.this, R.anim.slide_up_dialog);
            filterButton.startAnimation(fadeStartAnimation);
        }
    }

    /**
     * The slide-down animation is loaded once here and reused by every hideFilterButton call; it
     * must exist before that method first runs.
     */
    private void initAnimations() {
        slideAnimation = AnimationUtils.loadAnimation(TransHistorySearchScreen.this, R.anim.slide_down_dialog);
    }

    public void loadTransactions() {
        JSONObject requestObj = null;
        try {
            requestObj = AppUtils.getBaseRequestJson((Context) TransHistorySearchScreen.this);
            requestObj.put("source", "app");
            requestObj.put("keywd", searchEdit.getText().toString());
            requestObj.put("sortby", sortBy);

            // Joins the ids by stripping the brackets and all whitespace from List.toString. For
            // example, ["12", "34"] becomes "[12, 34]" and then "12,34". An empty list gives "".
            if(serviceIdList.size()>0){
                selectedServiceId = (serviceIdList.toString()).replaceAll("[\\[\\]\\s]","").trim();
            }else{
                selectedServiceId = "";
            }

            requestObj.put("srid", selectedServiceId);

            if(catIdList.size()>0){
                selectedCatName = (catIdList.toString()).replaceAll("[\\[\\]\\s]","").trim();
            }else{
                selectedCatName = "";
            }

            requestObj.put("cgid", selectedCatName);
            requestObj.put("page", pageNumber);
        } catch (Exception e) {
            ErrorLogger.logError(e);
            requestObj = null;
        }

        if (requestObj != null) {
            // The response goes to FetchResponseListener, which holds this screen and updates its
            // list, flags and layouts through the static accessors.
            ApiRequestTask apiTask = new ApiRequestTask(new FetchResponseListener(this), "https://api.example/coreapi/ws2/fustl", requestObj, TransHistorySearchScreen.this);
            apiTask.execute();
        }
    }

}
