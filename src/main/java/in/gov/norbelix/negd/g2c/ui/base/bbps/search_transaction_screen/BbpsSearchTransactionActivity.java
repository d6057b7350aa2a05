/*
 * Screen that lists the user's BBPS bill transactions, or the complaint history when the intent
 * extra "is_complaint" is true. onCreate wires the binding, adapter and LiveData observer, then
 * asks the view model for page "0" of the history. The complaint flag also sets the title, turns
 * on filtering in the view model, removes the search menu and changes what an item tap does.
 * Results come back through the navigator callbacks, which hide the loader and either open a
 * detail screen or show an error.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import bottomsheet.BottomSheetItemListener;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import transhistory.ThItemClickListener;
import transhistory.TransactionHistoryAdapter;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.THRequest;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetail;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailData;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailRequest;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.detail_screen.BbpsSearchTransactionDetailActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_detail_screen.TransactionHistoryDetailActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import utils.AnalyticsUtils;
import app.files.DateUtils;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.ActivityBbpsSearchTransactionBinding;
import searchtransaction.BbpsSearchTransactionNavigator;
import searchtransaction.FilterClickListener;
import searchtransaction.QueryFocusChangeListener;
import searchtransaction.QueryTextListener;
import searchtransaction.ToolbarClickListener;
import searchtransaction.TransactionListObserver;

public class BbpsSearchTransactionActivity extends BaseActivity<ActivityBbpsSearchTransactionBinding, BbpsSearchTransactionViewModel> implements BbpsSearchTransactionNavigator,
        BottomSheetItemListener, ThItemClickListener {

    public static final int DEFAULT_INDEX = 0;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    public BbpsSearchTransactionViewModel viewModel;
    public final ArrayList<BottomSheetItemOption> optionItems = new ArrayList<>();
    public ActivityBbpsSearchTransactionBinding binding;
    @Inject
    public TransactionHistoryAdapter transactionAdapter;
    public String selectedOptionName = "";

    @Override
    public BbpsSearchTransactionViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbps_search_transaction;
    }

    @Override
    public void onBillFetchError(String error) {
        hideLoading();
        if (error == null)
            AnalyticsUtils.showInfoDialogCancel(this, getString(R.string.float_error_), this);
        else
            AnalyticsUtils.showInfoDialogCancel(this, error, this);
    }

    @Override
    public void onBottomItemSelected(int position, BottomSheetItemOption option, int listSize) {
        // The chosen option becomes selected, and the entry of optionItems at index listSize is
        // deselected. listSize is used directly as that index, so it must be within optionItems'
        // bounds.
        selectedOptionName = option.getOptionName();
        option.setSelected(true);
        optionItems.get(listSize).setSelected(false);
        binding.selectedOption.setText(selectedOptionName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before any request starts, because the view model reports
        // every result through getNavigator().
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.header.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (getIntent().hasExtra("is_complaint") && getIntent().getBooleanExtra("is_complaint", false)) {
            binding.header.title.setText(getString(R.string.menu_complaint_history));
            binding.header.icon.setImageResource(R.drawable.ic_complaint_history_menu);
        } else {
            binding.header.title.setText(getString(R.string.transaction_history));
            binding.header.icon.setImageResource(R.drawable.ic_complaint_history_menu);
        }
        // The later setOnClickListener on the same view replaces this listener, because a View
        // keeps only one click listener. The FilterClickListener is the one that takes effect.
        binding.header.filter.setOnClickListener(new ToolbarClickListener(this));

        binding.recyclerView.setAdapter(transactionAdapter);
        transactionAdapter.setThItemClickListener(this);
        transactionAdapter.hideItemImageVisibilty();
        transactionAdapter.setBppsSearch(true);
        binding.header.filter.setOnClickListener(new FilterClickListener(this));
        // Date-sorted, filtered lists from getTransactions arrive through this LiveData. Observing
        // with this activity ties updates to its lifecycle.
        viewModel.getListMutableLiveData().observe(this, new TransactionListObserver(this));

        // Empty sort, category, service and keyword fields ask for the unfiltered first page.
        THRequest thRequest = new THRequest();
        thRequest.init(this, viewModel.getDataManager());
        thRequest.setPage("0");
        thRequest.setSortby("");
        thRequest.setCategoryIds("");
        thRequest.setServiceIds("");
        thRequest.setSearchKeyword("");
        thRequest.setSource("app");
        // Without a network the screen shows a toast and sends no request, so the list stays empty
        // and no loader is shown.
        if (isNetworkConnected()) {
            showLoading();
            if (getIntent().hasExtra("is_complaint") && getIntent().getBooleanExtra("is_complaint", false)) {
                // The flag must be set before the response is handled, because getTransactions
                // reads isComplaint there to pick which records to keep.
                viewModel.isComplaint = true;
            }
            viewModel.getTransactions(thRequest, this, false);
        } else {
            showToast(getString(R.string.network_error));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // In complaint mode the search menu is not inflated, so no search query listeners are
        // attached.
        if (getIntent().hasExtra("is_complaint") && getIntent().getBooleanExtra("is_complaint", false)) {
            return super.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(R.menu.transaction_sevice_search_menu, menu);
        // The SearchView comes from the inflated "search" item. Focus and text changes are handed
        // to the listener classes, which get this activity.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        searchView.setOnQueryTextFocusChangeListener(new QueryFocusChangeListener(this));
        searchView.setOnQueryTextListener(new QueryTextListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onHideLoader() {
        hideLoading();
    }

    @Override
    public void onItemClick(THDbData data) {
        // Complaint items open the history detail screen straight from the row data, with no
        // network call. Other items fetch details first.
        if (getIntent().hasExtra("is_complaint") && getIntent().getBooleanExtra("is_complaint", false)) {
            Intent intent = new Intent(BbpsSearchTransactionActivity.this, TransactionHistoryDetailActivity.class);
            intent.putExtra("TH_ITEM_ID", data.getSdltid());
            intent.putExtra("TH_ITEM_ID2", data.getUid());
            intent.putExtra("TH_ITEM_IMAGE", data.getImage());
            intent.putExtra("TH_ITEM_NAME", data.getServicename());
            // The formatted date is split on spaces and needs at least four parts, or indexing
            // throws. For parts "a b c d" the extra is "a b c | d".
            String[] dateTime = DateUtils.getDateForTH(data.getTdatezone()).split(" ");
            intent.putExtra("TH_ITEM_Date", dateTime[0] + " " + dateTime[1] + " " + dateTime[2] + " | " + dateTime[3]);
            intent.putExtra("TH_ITEM_DESCP", getString(R.string.caption_performed_successfully));
            intent.putExtra("TH_FOR_COMPLAINT", true);
            startActivity(intent);
        } else {
            THDetailRequest thDetailRequest = new THDetailRequest();
            thDetailRequest.init(this, viewModel.getDataManager());
            thDetailRequest.setSdltid(data.getSdltid());
            if (isNetworkConnected()) {
                showLoading();
                // The result comes back through onTransactionDetaile2 on success, or
                // onBillFetchError on failure, and each of these hides the loader.
                viewModel.getTransactionDetail(thDetailRequest, this);
            } else {
                showToast(getString(R.string.error_network_connection));
            }
        }
    }

    @Override
    public void onNoData(boolean canProceed) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs this screen name to analytics each time the screen comes to the foreground.
        AnalyticsUtils.sendScreenNameAnalytics(this, "BBPS Search Transaction Screen");
    }

    @Override
    public void onTransactionDetail(List<THDetail> transactionDetailList) {

    }

    @Override
    public void onTransactionDetaile2(THDetailData responseDetails) {
        hideLoading();
        // manageDetails in the view model has already sorted the transaction list inside
        // responseDetails before this call.
        Intent intent = new Intent(this, BbpsSearchTransactionDetailActivity.class);
        intent.putExtra("transaction_param_list", responseDetails);
        startActivity(intent);
    }

    @Override
    public void onTransactionSearchSuccess(JSONObject searchResponse) {
        hideLoading();
        try {
            String status = searchResponse.getString("txnStatus");
            // A status containing "RECORD_NOT_FOUND" shows a toast and keeps this screen open.
            if (status.contains("RECORD_NOT_FOUND")) {
                Toast.makeText(this, R.string.transaction_not_found, Toast.LENGTH_LONG).show();
            } else {
                // Every field read here, including additionalParams.txnReferenceId, must be
                // present. A missing key throws JSONException, which the catch turns into a
                // generic error toast.
                String refId = searchResponse.getString("refId");
                String transDate = searchResponse.getString("requestTimeStamp");
                String paidAmount = searchResponse.getString("paidAmount");
                String billerId = searchResponse.getString("billerId");
                String transId = searchResponse.getJSONObject("additionalParams").getString("txnReferenceId");
                Intent intent = new Intent(this, BbpsSearchTransactionDetailActivity.class);
                intent.putExtra("transaction_id", transId);
                intent.putExtra("transaction_amount", paidAmount);
                intent.putExtra("transaction_biller_id", billerId);
                intent.putExtra("transaction_date", transDate);
                intent.putExtra("transaction_status", status);
                intent.putExtra("transaction_ref_id", refId);
                startActivity(intent);
                // Closing this screen means going back from the detail screen skips the search
                // list.
                finish();
            }
        } catch (Exception e) {
            showToast(getString(R.string.float_error_));
        }

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
