/*
 * Runs a search screen that finds government services as the user types. When online it queries a
 * remote service; when offline it filters a locally stored service list. onCreate inflates the
 * layout and calls initViews, which loads preferences, the database-backed state, category,
 * service and history data, and builds three filter popups. onCreate then wires the listeners that
 * react to typing, clicks and popup choices. fetchLanguageSearch combines the query with the
 * chosen state and category filters, and SearchResultAdapter renders returned results with
 * category and state tags. The public fields are the shared state that listener and callback
 * classes read and write, since each receives this activity in its constructor.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.Collections;

import app.main.core.listeners.SelectCategoryClickListener;
import app.main.core.listeners.SearchEditorActionListener;
import app.main.core.listeners.ClickableClickListener;
import app.main.core.listeners.ClearHistoryClickListener;
import app.main.core.listeners.RecentItemClickListener;
import app.main.core.listeners.TrendingItemClickListener;
import app.main.core.listeners.AppSearchCallback;
import app.main.core.listeners.LanguageSearchCallback;
import app.main.core.listeners.AllTypeClickListener;
import app.main.core.listeners.CentralTypeClickListener;
import app.main.core.listeners.SearchHandler;
import app.main.core.listeners.RegionalTypeClickListener;
import app.main.core.listeners.ServicePopupDismissListener;
import app.main.core.listeners.RegionItemClickListener;
import app.main.core.listeners.RegionPopupDismissListener;
import app.main.core.listeners.CategoryItemClickListener2;
import app.main.core.listeners.CategoryPopupDismissListener;
import app.main.core.listeners.CategoryPopupReopen;
import app.main.core.listeners.RegionPopupReopen;
import app.main.core.listeners.RegionPopupRestore;
import app.main.core.listeners.SearchTextWatcher3;
import app.main.core.listeners.SearchItemClickListener;
import app.main.core.listeners.SearchFocusListener;
import app.main.core.listeners.SearchTouchListener;
import app.main.core.listeners.CloseClickListener;
import app.main.core.listeners.TuneClickListener;
import app.main.core.listeners.SelectServiceClickListener;
import app.main.core.listeners.SelectStateClickListener3;
import app.main.core.listeners.ResultItemClickListener;
import app.main.core.listeners.FilterPostRunnable;
import in.soldenex.umang.activities.SelectStateScreen.StateItem;
import in.soldenex.umang.activities.SelectCategoryScreen.CategoryItem;
import app.main.core.models.SearchResultItem;
import model.ServiceItem2;
import app.shared.core.model.UserProfile;
import app.core.common.model.ServiceItem3;
import app.shared.core.db.DatabaseHelper;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;
import app.shared.core.util.ErrorLogger;
import utils.StateUtils;
import in.soldenex.umang.broadcastreceiver.NetworkChangeReceiver;

import org.json.JSONObject;

public class SearchScreenNew extends BaseActivity
{
	/**
	 * Full local service list that ServiceTypeFilter searches; initViews loads it from the
	 * database.
	 */
	public ArrayList<ServiceItem3> serviceList;
	public CategoryAdapter categoryAdapter;
	public ServiceTypeAdapter serviceAdapter;
	public String TAG = SearchScreenNew.class.getSimpleName();
	/**
	 * Region choices with the All row first; its order matches the list positions in the region
	 * popup.
	 */
	public ArrayList<StateItem> stateList;
	public ArrayList<ServiceItem2> categoryList;
	/**
	 * Holds All at index 0, followed by the names from categoryList in the same order.
	 */
	public ArrayList<String> categoryNames;
	/**
	 * Each popup is built once in initViews; onConfigurationChanged dismisses the category and
	 * region popups and shows them again.
	 */
	public PopupWindow servicePopup, regionPopup, categoryPopup;
	public boolean loading;
	/**
	 * Static, so the handler created in onCreate can be reached without a reference to this
	 * activity; each onCreate replaces it with one bound to the newest instance.
	 */
	public static Handler searchHandler;
	private final NetworkChangeReceiver networkReceiver = new NetworkChangeReceiver();
	public TextWatcher textWatcher;
	public RelativeLayout noDataLayout;
	public LinearLayout retryLayout, clickableLayout;
	public LinearLayout recentTrendingLayout, recentLayout, recentListLayout, clearHistoryLayout, trendingLayout, trendingListLayout, bottomNoNetworkLayout, selectServiceLayout, selectStateLayout, selectCategoryLayout;
	public DatabaseHelper searchHistory;
	public Toolbar toolbar;
	public AutoCompleteTextView searchEdit;
	/**
	 * When true, the category filter skips one remote search pass; performFiltering resets it to
	 * false after every pass, so a single true value suppresses only the next pass.
	 */
	public boolean filtering;
	public View rootView;
	public TextView selectedServiceText, selectedStateText, selectCategoryText, stateText;
	public String selectedServiceType;
	public ImageLoader imageLoader;
	public DisplayImageOptions displayOptions;
	/**
	 * Empty means no state filter; fetchLanguageSearch turns empty into the wildcard * and turns
	 * "-1", the id of the All row in stateList, into a negated clause.
	 */
	public String stateId;
	/**
	 * Empty means no category filter; fetchLanguageSearch sends * in its place.
	 */
	public String categoryId;
	public LinearLayout filterOptionsLayout;
	public ImageView tuneImage, closeImage;
	public ListView resultListView;
	public ProgressBar progressBar;
	public PrefManager prefs;
	/**
	 * View types for SearchResultAdapter: row 0 is the header and every other row is a result; the
	 * values act as indexes, so they must stay between 0 and getViewTypeCount() - 1.
	 */
	public final int VIEW_TYPE_HEADER = 0;
	public final int VIEW_TYPE_ITEM = 1;

	@Override
	public void onBackPressed ()
	{
		super.onBackPressed();
	}


	/**
	 * On a rotation to landscape, a showing category or region popup is dismissed and a runnable
	 * posted 100 ms later reopens it. On any other orientation only the region popup is handled,
	 * through RegionPopupRestore. The service popup is not touched in either case.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			String debugText = TAG;
			// Each popup has its own try block, so a failure with the category popup still lets
			// the region popup be handled.
			try
			{
				if (categoryPopup.isShowing())
				{
					String debugText1 = TAG;
					categoryPopup.dismiss();
					// The reopen runs from the message queue 100 ms after this callback returns,
					// not inside the configuration change itself.
					Handler handler = new Handler();
					handler.postDelayed(new CategoryPopupReopen(this), 100);
				}
			}
			catch (Exception e)
			{
				ErrorLogger.log(e);
			}

			try
			{
				if (regionPopup.isShowing())
				{
					regionPopup.dismiss();
					Handler handler = new Handler();
					handler.postDelayed(new RegionPopupReopen(this), 100);
				}
			}
			catch (Exception e)
			{
				ErrorLogger.log(e);
			}
		}
		else
		{
			String debugText = TAG;
			try
			{
				if (regionPopup.isShowing())
				{
					regionPopup.dismiss();
					Handler handler = new Handler();
					handler.postDelayed(new RegionPopupRestore(this), 100);
				}
			}
			catch (Exception e)
			{
				ErrorLogger.log(e);
			}
		}
	}

	/**
	 * Order matters: initViews assigns every layout field that the listener wiring below uses, so
	 * calling it later would leave those fields null when the listeners are set.
	 */
	@Override
	public void onCreate (@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_screen_new);

		AppUtils.trackScreen(this, "Search Screen");
		try
		{
			AppUtils.setupParentView(this, findViewById(R.id.parent));
		}
		catch (Exception e)
		{
		}

		toolbar = findViewById(R.id.toolbar);
		UiHelper.setupToolbar(this, toolbar, true);

		rootView = toolbar.getRootView();

		searchEdit = findViewById(R.id.search_edit);
		// A threshold of 1 starts dropdown filtering from the first typed character.
		searchEdit.setThreshold(1);

		filterOptionsLayout = rootView.findViewById(R.id.search_filter_options);
		filterOptionsLayout.setVisibility(View.GONE);
		tuneImage = rootView.findViewById(R.id.tune_img);
		closeImage = rootView.findViewById(R.id.close_img);

		initViews();

		try
		{
			// The handler goes into the static field; if its constructor throws, the error is
			// logged and the field keeps its previous value, which is null on first creation.
			searchHandler = new SearchHandler(this);
		}
		catch (Exception exception)
		{
			ErrorLogger.log(exception);
		}
		// The network changes reach searchHandler through this receiver while the screen exists.
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

		// The watcher and every listener below receive this activity and act on its public fields.
		textWatcher = new SearchTextWatcher3(this);
		searchEdit.addTextChangedListener(textWatcher);

		// when search item is clicked
		searchEdit.setOnItemClickListener(new SearchItemClickListener(this));

		// listener for focus events
		searchEdit.setOnFocusChangeListener(new SearchFocusListener(this));

		searchEdit.setOnTouchListener(new SearchTouchListener(this));

		closeImage.setOnClickListener(new CloseClickListener(this));

		tuneImage.setOnClickListener(new TuneClickListener(this));

		selectServiceLayout.setOnClickListener(new SelectServiceClickListener(this));

		selectStateLayout.setOnClickListener(new SelectStateClickListener3(this));

		selectCategoryLayout.setOnClickListener(new SelectCategoryClickListener(this));

		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

		clickableLayout.setOnClickListener(new ClickableClickListener(this));

		clearHistoryLayout.setOnClickListener(new ClearHistoryClickListener(this));
	}

	/**
	 * Pairs with registerReceiver in onCreate, so the receiver is released when the activity is
	 * destroyed.
	 */
	@Override
	protected void onDestroy ()
	{
		unregisterReceiver(networkReceiver);
		super.onDestroy();
	}

	/**
	 * The toolbar's home arrow behaves like the back key; all other items go to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected (MenuItem item)
	{
		int itemId = item.getItemId();
		if (itemId == android.R.id.home)
		{
			onBackPressed();
			return true;
		}
		else
		{
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Builds the category popup over categoryNames, whose index 0 is the All entry, so list
	 * position p matches categoryList index p - 1. categoryNames must be filled first, as
	 * initViews does.
	 */
	private void setupCategoryPopup ()
	{
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.custom_popup_search_category_selection, null);
		int width = LinearLayout.LayoutParams.WRAP_CONTENT;
		int height = LinearLayout.LayoutParams.WRAP_CONTENT;
		categoryPopup = new PopupWindow(view, width, height);
		ListView listView = view.findViewById(R.id.popup_category_list);
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.popup_state_list_item, categoryNames);
		listView.setAdapter(arrayAdapter);
		// listener for categories
		listView.setOnItemClickListener(new CategoryItemClickListener2(this));
		// A background drawable together with outside-touchable lets a touch outside the popup
		// dismiss it, which then runs the dismiss listener.
		categoryPopup.setBackgroundDrawable(new BitmapDrawable());
		categoryPopup.setOutsideTouchable(true);
		categoryPopup.setOnDismissListener(new CategoryPopupDismissListener(this));
	}

	/**
	 * Builds the service-type popup with three fixed choices, all, central and regional, each
	 * handled by its own click listener.
	 */
	private void setupServicePopup ()
	{
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.custom_popup_search_servicetype_selection, null);
		int width = LinearLayout.LayoutParams.WRAP_CONTENT;
		int height = LinearLayout.LayoutParams.WRAP_CONTENT;
		servicePopup = new PopupWindow(view, width, height);
		LinearLayout allServices = view.findViewById(R.id.all_type);
		LinearLayout centralServices = view.findViewById(R.id.central_govt_type);
		LinearLayout regionalServices = view.findViewById(R.id.regional_type);

		allServices.setOnClickListener(new AllTypeClickListener(this));

		centralServices.setOnClickListener(new CentralTypeClickListener(this));

		regionalServices.setOnClickListener(new RegionalTypeClickListener(this));

		servicePopup.setBackgroundDrawable(new BitmapDrawable());
		servicePopup.setOutsideTouchable(true);
		servicePopup.setOnDismissListener(new ServicePopupDismissListener(this));
	}

	/**
	 * Lists the names from stateList in the same order, so a list position equals the stateList
	 * index; position 0 is the All entry with id -1. stateList must be built before this runs.
	 */
	private void setupRegionPopup ()
	{
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.custom_popup_search_region_selection, null);
		int width = LinearLayout.LayoutParams.WRAP_CONTENT;
		int height = LinearLayout.LayoutParams.WRAP_CONTENT;
		regionPopup = new PopupWindow(view, width, height);
		ListView listView = view.findViewById(R.id.popup_states_list);
		String[] stateNames = new String[stateList.size()];
		for (int i = 0; i < stateList.size(); i++)
		{
			stateNames[i] = stateList.get(i).getName();
		}
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.popup_state_list_item, stateNames);
		listView.setAdapter(arrayAdapter);
		// listener for regions
		listView.setOnItemClickListener(new RegionItemClickListener(this));
		regionPopup.setBackgroundDrawable(new BitmapDrawable());
		regionPopup.setOutsideTouchable(true);
		regionPopup.setOnDismissListener(new RegionPopupDismissListener(this));
	}

	/**
	 * initViews starts state filtering disabled, and the grey text marks that state;
	 * enableStateSelection restores the normal color.
	 */
	public void disableStateSelection ()
	{
		selectStateLayout.setEnabled(false);
		stateText.setTextColor(ContextCompat.getColor(this, R.color.dark_grey));
	}

	public void enableStateSelection ()
	{
		selectStateLayout.setEnabled(true);
		stateText.setTextColor(ContextCompat.getColor(this, R.color.primaryTextDark));
	}

	/**
	 * Does nothing when no view has focus, since there is then no window token to hide the
	 * keyboard from.
	 */
	public void hideKeyboard ()
	{
		try
		{
			View view = getCurrentFocus();
			if (view != null)
			{
				InputMethodManager obj = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				obj.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}
		catch (Exception exception)
		{
			ErrorLogger.log(exception);
		}
	}

	/**
	 * Sends the trimmed query with an empty fq, so no state or category filter applies; the
	 * response goes to AppSearchCallback. CategoryFilter.performFiltering calls it.
	 */
	private void fetchAppSearch ()
	{

		String query = searchEdit.getText().toString().trim();
		JSONObject jreq = null;

		try
		{
			// The base request parameters come from AppUtils; if building them or adding a field
			// throws, jreq is reset to null and no request is sent.
			jreq = AppUtils.getRequestParams(this);
			jreq.put("q", query);
			jreq.put("wt", "json");
			jreq.put("fq", "");
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
			jreq = null;
		}

		if (jreq != null)
		{
			new ApiRequestTask(new AppSearchCallback(this), "https://services.example/svc/coreapi/ws2/appkeysearch", jreq, this).execute();
		}
		else
		{
			String debugText = TAG;
		}
	}

	/**
	 * Builds a filter string from categoryId and stateId and sends it with the trimmed query;
	 * results go to LanguageSearchCallback. Example: categoryId "12" and stateId "7" give fq
	 * "(cgid:12 AND state:7)", st "7" and catid "12".
	 */
	public void fetchLanguageSearch ()
	{

		String query = searchEdit.getText().toString().trim();

		// The wildcards stand for no filter; they are replaced only when an id is set.
		String stateSearch = "*";
		String catid = "*";
		String stateParam = "*";

		String state = "";

		if (!categoryId.equalsIgnoreCase(""))
		{
			catid = categoryId;
		}

		if (!stateId.equalsIgnoreCase(""))
		{
			// The All id -1 becomes a negated clause: with categoryId empty, fq is "(cgid:* AND
			// -state:99)" and st is "-99", which excludes results with state 99, the id
			// SearchResultAdapter labels central.
			if (stateId.equalsIgnoreCase("-1"))
			{
				stateSearch = "99";
				state = "-";
				stateParam = "-99";
			}
			else
			{
				stateSearch = stateId;
				stateParam = stateSearch;
			}
		}

		String fq, cgQuery = "cgid:";
		String stateQuery = "state:";

		fq = "(" + cgQuery + catid + " AND " + state + stateQuery + stateSearch + ")";

		String debugText = TAG;
		UiHelper.concat("query : ", query);

		JSONObject jreq = null;

		try
		{
			jreq = AppUtils.getRequestParams(this);
			jreq.put("q", query);
			jreq.put("wt", "json");
			jreq.put("fq", fq);
			jreq.put("st", stateParam);
			jreq.put("catid", catid);
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
			jreq = null;
		}

		if (jreq != null)
		{
			new ApiRequestTask(new LanguageSearchCallback(this), "https://services.example/svc/coreapi/ws2/applangsrch", jreq, this).execute();
		}
		else
		{
			String debugText1 = TAG;
		}
	}

	/**
	 * Chooses the dropdown adapter by connectivity. Online, an empty CategoryAdapter, whose filter
	 * triggers fetchAppSearch, replaces it and the no-network bar hides. Offline, a
	 * ServiceTypeAdapter that filters serviceList locally replaces it and the bar shows. Both
	 * start empty, so the dropdown shows nothing until a filter pass publishes results.
	 */
	public void setupSearchAdapter ()
	{
		if (AppUtils.isNetworkAvailable(this))
		{
			ArrayList<CategoryItem> categoryList = new ArrayList<>();
			categoryAdapter = new CategoryAdapter(categoryList);
			searchEdit.setAdapter(categoryAdapter);
			bottomNoNetworkLayout.setVisibility(View.GONE);
		}
		else
		{
			ArrayList<ServiceItem3> list = new ArrayList<>();
			serviceAdapter = new ServiceTypeAdapter(list);
			searchEdit.setAdapter(serviceAdapter);
			bottomNoNetworkLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Rebuilds the recent list from the database. Existing rows are removed first so repeated
	 * calls don't duplicate them, the section hides when there are none, and every row except the
	 * last gets a divider. Example: three entries show lines under the first two only.
	 */
	public void loadRecentSearches ()
	{
		recentListLayout.removeAllViews();
		ArrayList<String> recentHistory = searchHistory.getRecentSearches();
		ArrayList<String> recentItems = new ArrayList<>();
		for (int i = 0; i < recentHistory.size(); i++)
		{
			recentItems.add(recentHistory.get(i));
		}
		if (recentItems.size() > 0)
		{
			recentLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			recentLayout.setVisibility(View.GONE);
		}
		for (int j = 0; j < recentItems.size(); j++)
		{
			if (j == recentItems.size() - 1)
			{
				addRecentItem(recentItems.get(j), false);
			}
			else
			{
				addRecentItem(recentItems.get(j), true);
			}
		}
	}

	/**
	 * Works like loadRecentSearches for trending entries, with the trending icon; initViews calls
	 * it only when a token is stored.
	 */
	private void loadTrendingSearches ()
	{
		trendingListLayout.removeAllViews();
		ArrayList<String> trendingHistory = searchHistory.getTrendingSearches();
		ArrayList<String> trendingItems = new ArrayList<>();
		for (int i = 0; i < trendingHistory.size(); i++)
		{
			trendingItems.add(trendingHistory.get(i));
		}

		if (trendingItems.size() > 0)
		{
			trendingLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			trendingLayout.setVisibility(View.GONE);
		}
		for (int j = 0; j < trendingItems.size(); j++)
		{
			if (j == trendingItems.size() - 1)
			{
				addTrendingItem(trendingItems.get(j), false);
			}
			else
			{
				addTrendingItem(trendingItems.get(j), true);
			}
		}
	}

	/**
	 * Loads preferences, database data and views, then builds the three popups once the lists they
	 * read are filled, and finally sets up the adapter and the history sections.
	 */
	private void initViews ()
	{
		prefs = new PrefManager(this);
		searchHistory = DatabaseHelper.getInstance(this);
		filtering = false;
		loading = false;
		// initially all items are selected
		stateId = "";
		categoryId = "";
		imageLoader = ImageLoader.getInstance();
		// RGB_565 stores two bytes per pixel instead of four, halving bitmap memory for the icons
		// but dropping alpha.
		displayOptions = UiHelper.imageOptionsBuilder(true, true).bitmapConfig(Bitmap.Config.RGB_565).build();

		Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
		// mutate() gives this drawable its own state, so the grey tint does not change the shared
		// back arrow drawable used elsewhere.
		upArrow.mutate()
				.setColorFilter(ContextCompat.getColor(this, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
		getSupportActionBar().setHomeAsUpIndicator(upArrow);

		resultListView = findViewById(R.id.listView);
		progressBar = findViewById(R.id.progressBar1);

		noDataLayout = findViewById(R.id.noDataLay);
		retryLayout = findViewById(R.id.retryLay);
		clickableLayout = findViewById(R.id.clickableLay);

		recentTrendingLayout = findViewById(R.id.recentTrendingLay);
		recentLayout = findViewById(R.id.recentLay);
		recentListLayout = findViewById(R.id.recentListLay);
		clearHistoryLayout = findViewById(R.id.clearHistoryLay);
		trendingLayout = findViewById(R.id.trendingLay);
		trendingListLayout = findViewById(R.id.trendingListLay);

		bottomNoNetworkLayout = findViewById(R.id.bottomNoNetworkLay);

		selectServiceLayout = findViewById(R.id.select_service_text_lay);
		selectStateLayout = findViewById(R.id.select_state_text_lay);
		selectCategoryLayout = findViewById(R.id.select_cat_text_lay);

		selectedServiceText = findViewById(R.id.selected_service_type_txt);
		selectedStateText = findViewById(R.id.selected_state_txt);
		selectCategoryText = findViewById(R.id.select_cat_text);
		stateText = findViewById(R.id.stateTxt);

		UiHelper.setTextResource(this, R.string.all, selectedServiceText);
		UiHelper.setTextResource(this, R.string.all, selectCategoryText);
		selectedStateText.setText(getResources().getString(R.string.all));

		// stateIds and stateNames are parallel arrays read by the same index; the loop is bounded
		// by stateIds, so stateNames needs at least as many entries.
		String[] stateNames = getResources().getStringArray(R.array.states_spinner_label);
		String[] stateIds = getResources().getStringArray(R.array.state_spinner_ids);
		stateList = new ArrayList<>();
		// An All row with id -1 is always first and starts selected; the array entries follow from
		// index 1.
		StateItem stateItem = new StateItem();
		stateItem.setId("-1");
		stateItem.setName(getResources().getString(R.string.all));
		stateItem.setSelected(true);
		stateList.add(stateItem);

		for (int i = 0; i < stateIds.length; i++)
		{
			StateItem item = new StateItem();
			item.setId(stateIds[i]);
			item.setName(stateNames[i]);
			item.setSelected(false);
			stateList.add(item);
		}

		categoryNames = new ArrayList<>();
		categoryList = new ArrayList<>();

		if (prefs.getString(PrefManager.KEY_TOKEN, "").isEmpty())
		{
			categoryList = new ArrayList<>(searchHistory.getCategories());
		}
		else
		{
			categoryList = new ArrayList<>(searchHistory.getCategories());
		}

		for (int i = 0; i < categoryList.size(); i++)
		{
			categoryNames.add(categoryList.get(i).getName());
		}
		// All is inserted at index 0 after the loop, which shifts every category name by one.
		categoryNames.add(0, getResources().getString(R.string.all));

		setupServicePopup();
		setupRegionPopup();
		setupCategoryPopup();

		disableStateSelection();

		// setupSearchAdapter runs before serviceList is loaded; this works because
		// ServiceTypeFilter reads serviceList only when a filter pass runs.
		setupSearchAdapter();

		if (prefs.getString(PrefManager.KEY_TOKEN, "").isEmpty())
		{
			serviceList = searchHistory.getServices();
		}
		else
		{
			serviceList = searchHistory.getServices();
		}

		loadRecentSearches();

		// Trending searches show only when a non-empty token is stored; otherwise the section
		// stays hidden.
		if (!prefs.getString(PrefManager.KEY_TOKEN, "").isEmpty())
		{
			loadTrendingSearches();
		}
		else
		{
			trendingLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Inflates one row with the parent passed for layout params but not attached, then adds it.
	 * The text is also stored as the tag so TrendingItemClickListener can read the chosen search
	 * from the view.
	 */
	private void addTrendingItem (String text, boolean showLine)
	{
		LayoutInflater inflater = LayoutInflater.from(this);
		ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.search_recent_list_item, trendingListLayout, false);
		TextView textView = itemView.findViewById(R.id.recentTxt);
		View lineView = itemView.findViewById(R.id.line);
		ImageView icon = itemView.findViewById(R.id.recentImg);
		icon.setImageResource(R.drawable.search_trending);
		if (showLine)
		{
			lineView.setVisibility(View.VISIBLE);
		}
		else
		{
			lineView.setVisibility(View.GONE);
		}
		textView.setText(text);
		textView.setTag(text);
		textView.setOnClickListener(new TrendingItemClickListener(this, textView));
		trendingListLayout.addView(itemView);
	}

	/**
	 * Uses the same row layout as addTrendingItem, with the recent icon and
	 * RecentItemClickListener.
	 */
	private void addRecentItem (String text, boolean showLine)
	{
		LayoutInflater inflater = LayoutInflater.from(this);
		ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.search_recent_list_item, recentListLayout, false);
		TextView textView = itemView.findViewById(R.id.recentTxt);
		View lineView = itemView.findViewById(R.id.line);
		ImageView icon = itemView.findViewById(R.id.recentImg);
		icon.setImageResource(R.drawable.search_recent);
		if (showLine)
		{
			lineView.setVisibility(View.VISIBLE);
		}
		else
		{
			lineView.setVisibility(View.GONE);
		}
		textView.setText(text);
		textView.setTag(text);
		textView.setOnClickListener(new RecentItemClickListener(this, textView));
		recentListLayout.addView(itemView);
	}


	/**
	 * Offline dropdown adapter. items holds the current matches and each publishResults replaces
	 * it, while filtering always starts from the activity's full serviceList.
	 */
	public class ServiceTypeAdapter extends BaseAdapter implements Filterable
	{
		public ArrayList<ServiceItem3> items;
		public ServiceTypeFilter filter;

		public ServiceTypeAdapter (ArrayList<ServiceItem3> items)
		{
			this.setItems(items);
		}

		@Override
		public int getCount ()
		{
			return getItems().size();
		}

		@Override
		public Filter getFilter ()
		{
			// The filter is created once per adapter and reused on later calls.
			if (filter == null)
			{
				filter = new ServiceTypeFilter();
			}
			return filter;
		}

		/**
		 * Returns the name, which the text field takes as its text when the user picks this row.
		 */
		@Override
		public Object getItem (int i)
		{
			return getItems().get(i).getServiceName();
		}

		@Override
		public long getItemId (int i)
		{
			return (long) i;
		}

		@Override
		public View getView (int i, View convertView, ViewGroup viewgroup)
		{
			View newView = convertView;
			ServiceTypeHolder serviceHolder;
			if (convertView == null)
			{
				serviceHolder = new ServiceTypeHolder();
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				newView = inflater.inflate(R.layout.select_toolbar_dropdown, viewgroup, false);
				serviceHolder.nameText = newView.findViewById(R.id.selectservice_txt);
				serviceHolder.iconImage = newView.findViewById(R.id.search_item_icon);
				newView.setTag(serviceHolder);
			}
			else
			{
				serviceHolder = (ServiceTypeHolder) convertView.getTag();
			}
			// set text
			serviceHolder.nameText.setText(getItems().get(i).getServiceName());
			// The null URI first resets a recycled icon through the display options before the
			// real image is requested, so an old image does not stay while the new one loads.
			imageLoader.displayImage(null, serviceHolder.iconImage, displayOptions);
			imageLoader.displayImage(getItems().get(i).getServiceImage(), serviceHolder.iconImage, displayOptions);
			return newView;
		}


		private void setItems (ArrayList<ServiceItem3> items)
		{
			this.items = items;
		}

		private ArrayList<ServiceItem3> getItems ()
		{
			return items;
		}

		public class ServiceTypeHolder
		{
			public TextView nameText;
			public ImageView iconImage;
		}


		public class ServiceTypeFilter extends Filter
		{
			@Override
			public FilterResults performFiltering (CharSequence sequence)
			{
				ArrayList<ServiceItem3> customeItems;
				FilterResults filterResults = new FilterResults();
				if ((sequence != null) && sequence.length() > 0)
				{
					customeItems = new ArrayList<>();
					for (int i = 0; i < serviceList.size(); i++)
					{
						// split the service name into words
						String[] splitItems = serviceList.get(i).getServiceName().split(" ");
						for (int j = 0; j < splitItems.length; j++)
						{
							// match the query against the start of each word
							if (splitItems[j].toUpperCase().startsWith(sequence.toString().toUpperCase()))
							{
								// add them in the list
								customeItems.add(serviceList.get(i));
								// Stops after the first matching word, so a service is added at
								// most once.
								break;
							}
						}
					}
					filterResults.count = customeItems.size();
					filterResults.values = customeItems;
				}
				else
				{
					customeItems = new ArrayList<>();
					filterResults.count = customeItems.size();
					filterResults.values = customeItems;
				}
				return filterResults;
			}

			@Override
			public void publishResults (CharSequence sequence, FilterResults filterresults)
			{
				setItems((ArrayList<ServiceItem3>) filterresults.values);
				notifyDataSetChanged();
				try
				{
					searchEdit.post (new FilterPostRunnable(SearchScreenNew.this));
				}
				catch (Exception exception)
				{
					ErrorLogger.log(exception);
				}
			}

		}
	}

	/**
	 * Online dropdown adapter; its filter does no local matching and instead starts a remote
	 * search.
	 */
	public class CategoryAdapter extends BaseAdapter implements Filterable
	{
		public ArrayList<CategoryItem> categories;
		public CategoryFilter filter;

		public CategoryAdapter (ArrayList<CategoryItem> categories)
		{
			this.setCategories(categories);
		}

		@Override
		public int getCount ()
		{
			return getCategories().size();
		}

		@Override
		public Filter getFilter ()
		{
			if (filter == null)
			{
				filter = new CategoryFilter();
			}
			return filter;
		}

		@Override
		public Object getItem (int i)
		{
			return getCategories().get(i).getName();
		}

		@Override
		public long getItemId (int i)
		{
			return (long) i;
		}

		@Override
		public View getView (int i, View convertView, ViewGroup viewgroup)
		{

			View newView = convertView;
			CategoryHolder categoryHolder;
			if (convertView == null)
			{
				categoryHolder = new CategoryHolder();
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				newView = inflater.inflate(R.layout.select_toolbar_dropdown, viewgroup, false);
				categoryHolder.categoryNameText = newView.findViewById(R.id.selectservice_txt);
				categoryHolder.categoryIcon = newView.findViewById(R.id.search_item_icon);

				newView.setTag(categoryHolder);
			}
			else
			{
				categoryHolder = (CategoryHolder) convertView.getTag();
			}
			// set text
			categoryHolder.categoryNameText.setText(getCategories().get(i).getName());
			// Icons come from a resource id on each item rather than from the image loader.
			categoryHolder.categoryIcon.setImageResource(getCategories().get(i).getImageResId());
			return newView;
		}


		private void setCategories (ArrayList<CategoryItem> categories)
		{
			this.categories = categories;
		}

		private ArrayList<CategoryItem> getCategories ()
		{
			return categories;
		}

		public class CategoryHolder
		{
			public TextView categoryNameText;
			public ImageView categoryIcon;
		}


		private class CategoryFilter extends Filter
		{
			@Override
			public FilterResults performFiltering (CharSequence sequence)
			{
				ArrayList<CategoryItem> customItems;
				FilterResults filterResults = new FilterResults();
				String debugText = "inside performFiltering.................................." + filtering;
				if ((sequence != null) && sequence.length() > 0 && !filtering)
				{
					customItems = getCategories();
					fetchAppSearch();
					filterResults.count = customItems.size();
					filterResults.values = customItems;
				}
				else
				{
					customItems = new ArrayList<>();
					filterResults.count = customItems.size();
					filterResults.values = customItems;
				}

				// Cleared after every pass, whichever branch ran.
				filtering = false;
				return filterResults;
			}

			@Override
			public void publishResults (CharSequence sequence, FilterResults results)
			{
				setCategories((ArrayList<CategoryItem>) results.values);
				notifyDataSetChanged();
			}
		}
	}


	/**
	 * Renders search results with row 0 as a header and the remaining rows as results. getItem
	 * returns null and getItemId returns 0, so a click is handled through the position given to
	 * ResultItemClickListener.
	 */
	public class SearchResultAdapter extends BaseAdapter
	{
		public ArrayList<SearchResultItem> results;

		public SearchResultAdapter (ArrayList<SearchResultItem> results)
		{
			this.results = results;
		}

		@Override
		public int getCount ()
		{
			return results.size();
		}

		@Override
		public Object getItem (int arg0)
		{
			return null;
		}

		@Override
		public long getItemId (int arg0)
		{
			return 0;
		}

		@Override
		public int getItemViewType (int position)
		{
			if (position == 0)
				return VIEW_TYPE_HEADER;
			return VIEW_TYPE_ITEM;
		}

		/**
		 * With two view types the list hands back only a recycled view of the same type, so each
		 * branch's tag cast finds its own holder.
		 */
		@Override
		public int getViewTypeCount ()
		{
			return 2;
		}

		@Override
		public View getView (int position, View convertView, ViewGroup viewgroup)
		{

			View newView = convertView;

			switch (getItemViewType(position))
			{
				case VIEW_TYPE_HEADER:
					ResultFoundHolder resultFoundHolder;
					if (convertView == null)
					{
						resultFoundHolder = new ResultFoundHolder();
						LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						newView = inflater.inflate(R.layout.result_found_item, null);
						resultFoundHolder.resultFoundText = newView.findViewById(R.id.resultFoundTxt);

						newView.setTag(resultFoundHolder);
					}
					else
					{
						resultFoundHolder = (ResultFoundHolder) convertView.getTag();
					}
					// The header text is the service name of entry 0, so index 0 of results holds
					// the header entry rather than a result.
					resultFoundHolder.resultFoundText.setText(results.get(position).getServiceName());
					break;

				case VIEW_TYPE_ITEM:
					ResultItemHolder resultHolder;
					if (convertView == null)
					{
						resultHolder = new ResultItemHolder();
						LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						newView = inflater.inflate(R.layout.search_result_list_item, null);
						resultHolder.serviceLayout = newView.findViewById(R.id.serviceLay);
						resultHolder.serviceImage = newView.findViewById(R.id.serviceImg);
						resultHolder.serviceText = newView.findViewById(R.id.serviceTxt);
						resultHolder.subServiceText = newView.findViewById(R.id.subServiceTxt);
						resultHolder.descriptionText = newView.findViewById(R.id.descriptionTxt);
						resultHolder.ratingText = newView.findViewById(R.id.ratingTxt);
						resultHolder.labelLayout = newView.findViewById(R.id.labelLayout);

						newView.setTag(resultHolder);
					}
					else
					{
						resultHolder = (ResultItemHolder) convertView.getTag();
					}

					imageLoader.displayImage(null, resultHolder.serviceImage, displayOptions);
					imageLoader.displayImage(results.get(position).getImage(), resultHolder.serviceImage, displayOptions);

					// Type D rows show only the item's name; other types show the service name
					// with the item's name below it.
					if (results.get(position).getType().equalsIgnoreCase("D"))
					{
						resultHolder.serviceText.setText(results.get(position).getName());
						resultHolder.subServiceText.setVisibility(View.GONE);
					}
					else
					{
						resultHolder.serviceText.setText(results.get(position).getServiceName());
						resultHolder.subServiceText.setVisibility(View.VISIBLE);
						resultHolder.subServiceText.setText(results.get(position).getName());
					}

					// The description is parsed as HTML so its markup renders as styled text.
					resultHolder.descriptionText.setText(Html.fromHtml(results.get(position).getDescription()));
					resultHolder.ratingText.setText(results.get(position).getRating());

					ArrayList<String> stateNames = new ArrayList<>();
					// Tags from an earlier use of a recycled row are removed before new ones are
					// added.
					resultHolder.labelLayout.removeAllViews();

					String catNames = results.get(position).getCategories();
					// Each comma-separated category becomes one category tag; a string without
					// commas gives a single tag.
					String cats[] = catNames.split(",");

					for (int i = 0; i < cats.length; i++)
					{
						addTagView(resultHolder.labelLayout, cats[i], "category");
					}

					String stateId = results.get(position).getStateId();
					// State 99 gets the central label as its only state tag.
					if (stateId.equalsIgnoreCase("99"))
					{
						stateNames.add(getResources().getString(R.string.central));
					}
					else
					{
						String otherStateIds = results.get(position).getOtherStates();

						String debugText = "otherStates:" + otherStateIds;

						// With no other states, the only tag is the name for the primary state id.
						if (otherStateIds.equalsIgnoreCase(""))
						{
							stateNames.add(StateUtils.getStateNameFromId(SearchScreenNew.this, stateId));
						}
						else
						{
							// Builds an id list without duplicates: the primary id first, then
							// each non-empty pipe-separated id. Example: stateId "7" and
							// otherStates "|3|7|12" give [7, 3, 12].
							ArrayList<String> stateIds = new ArrayList<>();
							stateIds.add(stateId);
							cats = otherStateIds.split("\\|");

							for (int i = 0; i < cats.length; i++)
							{
								if (!cats[i].equalsIgnoreCase(""))
								{
									if (!stateIds.contains(cats[i]))
									{
										stateIds.add(cats[i]);
									}
								}
							}

							try
							{
								// Signed-in users see their profile state first and then their
								// selected state, each only if it is in the list. Ids 0 and -1
								// become empty, and since empty ids were skipped above, an empty
								// value never matches. Example with [7, 3, 12] and profile state
								// 12: the tags are the name for 12, then the names for 7 and 3
								// sorted case-insensitively.
								if (!prefs.getString(PrefManager.KEY_TOKEN, "").isEmpty())
								{
									UserSession session = new UserSession(SearchScreenNew.this);
									UserProfile userObj = session.getUserProfile();
									String debugText1 = "userObj.getUserStateId()=" + userObj.getUserStateId();
									String profileState = (userObj.getUserStateId() == 0 || userObj.getUserStateId() == -1) ? "" : userObj.getUserStateId() + "";
									String debugText2 = "profileState:" + profileState ;

									String langState = prefs.getString(PrefManager.SELECTED_STATE, "");

									if (stateIds.contains(profileState))
									{
										stateNames.add(StateUtils.getStateNameFromId(SearchScreenNew.this, profileState));
										stateIds.remove(profileState);
									}

									if (stateIds.contains(langState))
									{
										stateNames.add(StateUtils.getStateNameFromId(SearchScreenNew.this, langState));
										stateIds.remove(langState);
									}
								}
								ArrayList<String> tempNames = new ArrayList<>();

								for (int i = 0; i < stateIds.size(); i++)
								{
									tempNames.add(StateUtils.getStateNameFromId(SearchScreenNew.this, stateIds.get(i)));
								}

								// Only the remaining names are sorted; the profile and selected
								// states keep their leading places.
								Collections.sort(tempNames,String.CASE_INSENSITIVE_ORDER);

								stateNames.addAll(tempNames);

							}
							catch (Exception e)
							{
								// The error is logged and only the names added before it become
								// tags.
								ErrorLogger.log(e);
							}
						}
					}

					for (int i = 0; i < stateNames.size(); i++)
					{
						addTagView(resultHolder.labelLayout, stateNames.get(i), "state");
					}

					// A new listener with this position is set on each bind, so a recycled row
					// always reports its current position.
					resultHolder.serviceLayout.setOnClickListener(new ResultItemClickListener(this, position));

					break;
			}

			return newView;
		}

		private class ResultFoundHolder
		{
			public TextView resultFoundText;
		}

		private class ResultItemHolder
		{
			public RelativeLayout serviceLayout;
			public ImageView serviceImage;
			public TextView serviceText, subServiceText, descriptionText, ratingText;
			public LinearLayout labelLayout;
		}


	}

	/**
	 * Adds one label to layout; a tagType of category picks the category style, and any other
	 * value picks the state style.
	 */
	private void addTagView (LinearLayout layout, String text, String tagType)
	{

		LayoutInflater inflater = LayoutInflater.from(this);
		ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.custom_category_state_item, layout, false);
		TextView textView = itemView.findViewById(R.id.labelTxt);
		textView.setText(text);
		if (tagType.equalsIgnoreCase("category"))
		{
			textView.setBackgroundResource(R.drawable.rounded_tag_bg);
			textView.setTextColor(ContextCompat.getColor(this, R.color.tag_category_color));
		}
		else
		{
			textView.setBackgroundResource(R.drawable.rounded_tag_state_bg);
			textView.setTextColor(ContextCompat.getColor(this, R.color.tag_state_color));
		}
		layout.addView(itemView);
	}

}
