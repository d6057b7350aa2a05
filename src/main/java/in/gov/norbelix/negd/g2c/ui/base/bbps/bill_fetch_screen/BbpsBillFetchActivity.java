/*
 * Fetches and shows one BBPS bill for a customer passed in the intent. onCreate starts the fetch
 * through the view model, which calls back onBillFetchSuccess or onBillFetchError on this activity
 * as its navigator. On success the layout gets the amount, name, phone and due date, plus one
 * key/value row per customer parameter and per non-empty additional parameter. FASTAG billers with
 * an exact-and-above or exact-and-below amount rule also get an editable amount field. Every other
 * bill with a positive amount is then stored locally under an id built from the biller id and the
 * customer details.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.bill_fetch_screen;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.gson.Gson;

import ef.ClickListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsCustomerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

import java.text.SimpleDateFormat;
import java.util.List;

import utils.AnalyticsUtils;

import org.json.JSONException;
import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.ActivityBbpsBillFetchBinding;
public class BbpsBillFetchActivity extends BaseActivity<ActivityBbpsBillFetchBinding, BbpsBillFetchActivityViewModel> implements BbpsBillFetchNavigator {

    public BbpsBillFetchActivityViewModel viewModel;
    public ActivityBbpsBillFetchBinding binding;
    public BbpsCustomerModel customerModel;
    /**
     * The reference id read from the fetch response payload; it stays null until
     * onBillFetchSuccess runs.
     */
    public String refId;
    public BbpsBillModel billModel;
    public static final int DEFAULT_INDEX=0;
    /**
     * An optional id from the launching intent. When it is present and the fetch reports no bill
     * due, the stored payment with this id is marked done.
     */
    public String paymentId=null;

    /**
     * Formats the due date as an abbreviated month name, a two-digit day and a four-digit year,
     * using the device's default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
    /**
     * Created only for FASTAG billers with an exact-and-above or exact-and-below rule; otherwise
     * it stays null.
     */
    public CustomEditTextView customEditText;
    /**
     * Set to true at the same moment customEditText is created and added to the layout.
     */
    public boolean exactAmount=false;

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558451;
    }

    @Override
    public BbpsBillFetchActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);

        setSupportActionBar(binding.a.l);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.a.i.setImageResource(2131231327);
        binding.a.k.setOnClickListener(new BbpsBillFetchToolbarClickListener(this));

        // Without this extra, no fetch is started and the toolbar title is never set.
        if(getIntent().hasExtra("customer_model")){
            customerModel = getIntent().getParcelableExtra("customer_model");
            binding.a.b.setText(customerModel.getBiller().getName());
            // Loading is shown only when a request actually goes out, and both navigator callbacks
            // hide it again. When offline, only a toast is shown.
            if(isNetworkConnected()){
                showLoading();
                viewModel.fetchBill(customerModel,BbpsBillFetchActivity.this);
            }else{
                showToast(getString(R.string.no_internet_connection));
            }
        }
        if(getIntent().hasExtra("paymentId")){
            paymentId = getIntent().getStringExtra("paymentId");
        }
        binding.k.setOnClickListener(new ClickListener(BbpsBillFetchActivity.this,22));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this,"BBPS Bill Fetch Screen");
    }

    // The payment id is built from the biller id and the customer's key/value details.
    public final void savePaymentForBill(BbpsBillModel billModel) {
        // Example: biller id "B1" with details [("Consumer No","12 34")] gives details "Consumer
        // No_12 34", then "Consumer_No_12_34", then "consumer_no_12_34", so the id is
        // "billerid_b1_consumer_no_12_34". Successive pairs are joined with no separator, so
        // ("a","1"),("b","2") gives "a_1b_2".
        String paymentId = "billerid"+"_"+ billModel.getBbpsBillModel().getId()+"_";
        String details = "";
        for(int i = 0; i<customerModel.getDetails().size();i++){
            details = details + customerModel.getDetails().get(i).getKey()+"_"+customerModel.getDetails().get(i).getValue();
            details = details.replaceAll(" ","_");
            details= details.toLowerCase();
        }
        paymentId = (paymentId+details).toLowerCase();
        // Nothing is stored when the amount is zero or negative.
        if(billModel.getAmount()>0){
            String billerdata = new Gson().toJson(billModel);
            String paymentdata = new Gson().toJson(billModel.getCustomerModel());
            // When all three values are present, the bill is saved directly as an unpaid "fetch"
            // record. Otherwise the view model first checks for an existing record with this id.
            if(paymentId != null && customerModel != null && billerdata != null){
                viewModel.savePaymentInfo(paymentId,billerdata,paymentdata,billModel.getBbpsBillModel().getCategoryName(),"fetch",false);
            }else{
                viewModel.checkPaymentIdExist(paymentId,billerdata,paymentdata,"fetch",billModel.getBbpsBillModel().getCategoryName());
            }
        }

    }

    /**
     * Called by the view model on a "200" response. It fills the fixed views, then appends dynamic
     * rows to one container in a set order: customer params, additional params, then the optional
     * amount field. Finally it decides whether to store the bill and whether to flag that nothing
     * is due.
     */
    @Override
    public void onBillFetchSuccess(BbpsBillModel billModel, String refId, List<BbpsTagModel> customerParams) {
        hideLoading();
        this.refId = refId;
        binding.q.setVisibility(View.VISIBLE);
        binding.i.setText(String.valueOf(billModel.getAmount()));
        binding.m.setText(billModel.getCustomerModel().getName());
        binding.l.setText(billModel.getCustomerModel().getPhone());
        binding.s.setText(String.valueOf(billModel.getAmount()));
        // If formatting the due date throws (for example when it is null), both due-date views are
        // hidden and the text falls back to "NA".
        try {
            binding.n.setText(dateFormat.format(billModel.getDueDate()));
        } catch (Exception e) {
            binding.n.setVisibility(View.GONE);
            binding.p.setVisibility(View.GONE);
            binding.n.setText("NA");
        }
        this.billModel = billModel;
        // Adds one inflated key/value row per customer parameter that matched the biller's
        // declared keys, in the order the view model collected them.
        if(customerParams!=null && customerParams.size()>0){
            for(int index=0;index<customerParams.size();index++){
                LinearLayoutCompat mLinearLayoutCustomer = (LinearLayoutCompat) this.getLayoutInflater().inflate(R.layout.row_bill_fetch_key_value, null);
                final TextView tx1 = mLinearLayoutCustomer.findViewById(R.id.tvKey);
                final TextView tv4 = mLinearLayoutCustomer.findViewById(R.id.tvValue);
                tx1.setText(customerParams.get(index).getKey());
                tv4.setText(customerParams.get(index).getValue());
                binding.o.addView(mLinearLayoutCustomer);
            }
        }
        // Any failure while adding the additional rows is swallowed, so the remaining steps still
        // run.
        try {
            addAdditionalParams(billModel);
        } catch (Exception e) {
        }

        BbpsBillerModel lit = billModel.getBbpsBillModel();
        // For FASTAG billers (category compared case-insensitively) with either exact rule, two
        // views are hidden and a numeric amount field is appended in their place.
        if(lit!=null && lit.getCategoryName().equalsIgnoreCase("FASTAG") && (lit.getPaymentAmountExactness().equalsIgnoreCase("EXACT_AND_ABOVE") || lit.getPaymentAmountExactness().equalsIgnoreCase("EXACT_AND_BELOW"))){
            exactAmount = true;
            binding.r.setVisibility(View.GONE);
            binding.b.setVisibility(View.GONE);
            customEditText = new CustomEditTextView(BbpsBillFetchActivity.this);
            customEditText.setEditTextTitle(getString(R.string.amount_hint));
            customEditText.setNumericDataType();
            customEditText.setHintText(getString(R.string.enter_amount));
            binding.o.addView(customEditText);
        }

        // Storing is skipped for the same FASTAG-with-exact-rule case handled above. Every other
        // biller goes through savePaymentForBill, which still requires a positive amount.
        BbpsBillerModel item = billModel.getBbpsBillModel();
        if(item.getCategoryName().equalsIgnoreCase("fastag")){
            if(!item.getPaymentAmountExactness().equalsIgnoreCase("EXACT_AND_ABOVE") && !item.getPaymentAmountExactness().equalsIgnoreCase("EXACT_AND_BELOW")){
                savePaymentForBill(billModel);
            }
        }else{
            savePaymentForBill(billModel);
        }
        // A zero or negative amount hides one view and shows a "No Bill Due" dialog; the rows
        // added above stay in place.
        if(billModel.getAmount()<=0){
            binding.k.setVisibility(View.GONE);
            AnalyticsUtils.showInfoDialogCancel(this,"No Bill Due",this);
        }
    }

    /**
     * Adds a row for each parameter the biller declares that also appears in the bill's
     * additional-params JSON with a value other than "" or "na" (ignoring case). Example: declared
     * [A, B, C] with JSON {"A":"x","B":"NA"} adds only A, because B is filtered out and C is
     * absent. It returns early when either source is null or the biller list is empty. Malformed
     * JSON throws before any row is added, and the error is only printed.
     */
    public final void addAdditionalParams(BbpsBillModel billModel) {

        BbpsBillerModel biller  =  billModel.getBbpsBillModel();
        if (biller.getAdditionalParams() == null || biller.getAdditionalParams().size() <= 0) {
            return;
        }
        if(billModel.getAdditionalParams()==null){
            return;
        }else {

            try {
                JSONObject additionalJsonObject = new JSONObject(billModel.getAdditionalParams());
                for (int index = 0; index < biller.getAdditionalParams().size(); index++) {
                    // A row is inflated for every declared parameter, but it is attached only when
                    // it passes the checks below.
                    LinearLayoutCompat mLinearLayoutAdditional = (LinearLayoutCompat) this.getLayoutInflater().inflate(R.layout.row_bill_fetch_key_value, null);
                    final TextView tx1 = mLinearLayoutAdditional.findViewById(R.id.tvKey);
                    final TextView tv4 = mLinearLayoutAdditional.findViewById(R.id.tvValue);

                    if(additionalJsonObject.has(biller.getAdditionalParams().get(index).getParamName())){
                        tx1.setText(biller.getAdditionalParams().get(index).getParamName());
                        tv4.setText(additionalJsonObject.getString(biller.getAdditionalParams().get(index).getParamName()));
                        if(!additionalJsonObject.getString(biller.getAdditionalParams().get(index).getParamName()).equalsIgnoreCase("na") &&
                            !additionalJsonObject.getString(biller.getAdditionalParams().get(index).getParamName()).equalsIgnoreCase("")){
                            binding.o.addView(mLinearLayoutAdditional);
                        }
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * A message containing "-no bill due" (a case-sensitive match) is shown, and the intent's
     * paymentId record, if there is one, is marked done. Any other message is shown as it is; a
     * null message becomes the generic try-later text.
     */
    @Override
    public void onBillFetchError(String errorMessage) {
        hideLoading();
        if(errorMessage!=null && errorMessage.length()>0 && errorMessage.contains("-no bill due")){
            AnalyticsUtils.showInfoDialogCancel(this,errorMessage,this);
            if(paymentId!=null){
                viewModel.updateBbpsPayment(paymentId,true);
            }
        }else{
            if(errorMessage==null){
                AnalyticsUtils.showInfoDialogCancel(this, getString(R.string.oops_try_after_some_time), this);
            }else{
                AnalyticsUtils.showInfoDialogCancel(this, errorMessage, this);
            }
        }
    }
}
