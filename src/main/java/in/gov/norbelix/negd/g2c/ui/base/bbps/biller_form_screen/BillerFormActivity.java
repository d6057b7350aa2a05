/*
 * Builds a bill-payment input form for one biller and passes the entered customer data on to the
 * payment gateway screen. The biller either arrives as a parcelable extra, optionally with a saved
 * customer used to prefill fields, or is fetched by id through the view model. The view model
 * reports back through onBillerSuccess or onError. populateForm picks the layout: a biller with
 * more than one parameter group gets a group chooser and only the first group's fields, built by
 * buildCustomerFields; any other biller gets a field for every customer parameter. Every built
 * field is recorded in fieldViews, and the select and bottom-sheet callbacks find their views
 * there; proceedToPayment then assembles the gateway model and replaces this screen.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.biller_form_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bottomsheet.BottomSheetFilterDialog;
import bottomsheet.BottomSheetItemListener;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import ih.AppConfig;

import ii.BillerFormNavigator;
import ii.GroupSelectClickListener;
import ii.NavigationClickListener;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsCustomerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsFormGroupInnerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsPaymentGatewayModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagTypeModel;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormSelectValues;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.payment_gateway_screen.BbpsPaymentGatewayActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomSelectView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import kn.DatePickerListener;

import utils.AnalyticsUtils;
import ln.RandomStringUtils;

import in.gov.norbelix.negd.g2c.databinding.ActivityBillerFormBinding;
import d1.DeleteConfirmListener;
import ef.ClickListener;

public class BillerFormActivity extends BaseActivity<ActivityBillerFormBinding, BillerFormActivityViewModel> implements BillerFormNavigator, BottomSheetItemListener, DatePickerListener {
    public ActivityBillerFormBinding binding;

    public BillerFormActivityViewModel viewModel;

    public DispatchingAndroidInjector fragmentInjector;

    public static final int DEFAULT_POSITION = 0;
    /**
     * Holds one option per parameter group, in group order, so an option's position matches its
     * group index. It is filled only in the multi-group branch of populateForm.
     */
    public final ArrayList<BottomSheetItemOption> bottomSheetOptions = new ArrayList<>();

    public BbpsBillerModel biller;
    /**
     * Set only from the "customer_model" extra. When non-null, its details are used to prefill the
     * text fields.
     */
    public BbpsCustomerModel customer;

    /**
     * Maps a parameter name, or "Email", "Phone" or "Amount", to the view built for it. It stays
     * null until a form is built, and each rebuild replaces it with a fresh table so that stale
     * views from another group are dropped.
     */
    public Hashtable fieldViews = null;

    @Override
    public BillerFormActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_biller_form;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The navigator is set first so that the getBiller call below has a target for its success
        // and error callbacks.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarLayout.toolbarLogo.setImageResource(R.drawable.ic_umang_logo);
        binding.toolbarLayout.navigationButton.setOnClickListener(new NavigationClickListener(this));

        binding.selectGroupIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fetch_black));
        binding.proceedButton.setOnClickListener(new ClickListener(this,12));
        binding.selectGroupLayout.setOnClickListener(new GroupSelectClickListener(this));

        // There are three entry modes: a ready biller model, which is rendered at once; a biller
        // id, which is fetched over the network; and neither, which leaves the form container
        // empty.
        if(this.getIntent().hasExtra("biller_model")) {
            biller= getIntent().getParcelableExtra("biller_model");
            binding.toolbarLayout.toolbarTitle.setText(biller.getName());
                    if(this.getIntent().hasExtra("customer_model")){
                        customer= this.getIntent().getParcelableExtra("customer_model");
                    }
            populateForm();
        } else {
            if(this.getIntent().hasExtra("biller_id")) {
                if (isNetworkConnected()) {
                    showLoading();
                    // The loading indicator stays visible until onBillerSuccess or onError hides
                    // it. Both ids are read as string extras.
                    viewModel.getBiller(this.getIntent().getStringExtra("category_id"),this.getIntent().getStringExtra("biller_id"),this);
                } else {
                    showToast(getString(R.string.no_internet_error));
                    // Without connectivity the screen closes immediately instead of showing an
                    // empty form.
                    finish();
                }
            }
        }


    }

    /**
     * Chooses between the group-chooser layout and the flat all-parameters layout. A list of
     * exactly one group falls into the flat branch, because the test is size() > 1.
     */
    public final void populateForm() {
        if (biller!=null && biller.getFormGroupList() != null && biller.getFormGroupList().size() > 1) {
            // Multiple parameter groups: the first group is shown, the rest are offered in the bottom sheet

            binding.selectGroupLayout.setVisibility(View.VISIBLE);
            binding.selectGroupTitle.setVisibility(View.VISIBLE);

            // The two branches differ in only two ways: the first group's option starts selected,
            // and only that group's fields are rendered now.
            for (int i = 0; i < biller.getFormGroupList().size(); i++) {
                if (i == 0) {
                    String value = "";
                    // The option label joins the group's parameter names with " & ", so ["Consumer
                    // Number", "Mobile"] becomes "Consumer Number & Mobile". A group with a single
                    // name uses that name as it is.
                    if (biller.getFormGroupList().get(i).getGrpParamNameList().size() > 1) {
                        for (int j = 0; j < biller.getFormGroupList().get(i).getGrpParamNameList().size(); j++) {
                            if (j < biller.getFormGroupList().get(i).getGrpParamNameList().size() - 1) {
                                value = value + biller.getFormGroupList().get(i).getGrpParamNameList().get(j) + " & ";
                            } else {
                                value = value + biller.getFormGroupList().get(i).getGrpParamNameList().get(j);
                            }
                        }
                    } else {
                        value = biller.getFormGroupList().get(i).getGrpParamNameList().get(0);
                    }
                    bottomSheetOptions.add(new BottomSheetItemOption(value, "TYPE_SELECT", true));
                    // The header shows only the first parameter name of group 0. After a pick in
                    // the sheet, onBottomItemSelected shows the option's full joined label
                    // instead.
                    binding.selectedGroupText.setText(biller.getFormGroupList().get(i).getGrpParamNameList().get(0));
                    buildCustomerFields(biller.getFormGroupList().get(i).getGrpParamNameList());
                } else {
                    String value = "";
                    if (biller.getFormGroupList().get(i).getGrpParamNameList().size() > 1) {
                        for (int j = 0; j < biller.getFormGroupList().get(i).getGrpParamNameList().size(); j++) {
                            if (j < biller.getFormGroupList().get(i).getGrpParamNameList().size() - 1) {
                                value = value + biller.getFormGroupList().get(i).getGrpParamNameList().get(j) + " & ";
                            } else {
                                value = value + biller.getFormGroupList().get(i).getGrpParamNameList().get(j);
                            }
                        }
                    } else {
                        value = biller.getFormGroupList().get(i).getGrpParamNameList().get(0);
                    }
                    bottomSheetOptions.add(new BottomSheetItemOption(value, "TYPE_SELECT", false));
                }
            }
        } else {
            // Single parameter group: every customer parameter gets its own field
            if (biller!=null) {
                fieldViews = new Hashtable();
                // With no customer parameters at all, nothing is added, not even the email and
                // phone fields, and the button text is left unchanged.
                if (biller.getCustomerParams() != null && biller.getCustomerParams().size() > 0) {
                    // Index into customer.getDetails(). It advances only for text fields, so a
                    // dropdown parameter does not use up a detail position. A field is prefilled
                    // only when the detail at the current position has a key equal to the
                    // parameter name, ignoring case.
                    int i=0;
                    for (BbpsTagTypeModel bbpsTagTypeModel : biller.getCustomerParams()) {
                        // A non-empty values string turns the parameter into a dropdown. For
                        // example, "Prepaid,Postpaid" splits into two options, each using the same
                        // string as its id and its label.
                        if (bbpsTagTypeModel.getValues() != null && bbpsTagTypeModel.getValues().length() > 0) {
                            CustomSelectView customSelectView = new CustomSelectView(this);
                            String title = bbpsTagTypeModel.getParamName();
                            // A required parameter is marked by appending " *" to its title.
                            if (!bbpsTagTypeModel.getOptional())
                                title = title + " *";
                            customSelectView.setTitle(title);
                            ArrayList<FormSelectValues> values = new ArrayList<>();
                            String[] valuesArray = bbpsTagTypeModel.getValues().split(",");
                            for (int j = 0; j < valuesArray.length; j++) {
                                values.add(new FormSelectValues(valuesArray[j], valuesArray[j]));
                            }
                            customSelectView.setSelectValues(values);
                            customSelectView.setBottomSheetList(values, bbpsTagTypeModel.getParamName());
                            customSelectView.setSelectListener(BillerFormActivity.this);
                            // The parameter name serves as both the view id and the fieldViews
                            // key. onSelectClick looks up fieldViews by the id it is given, so the
                            // two must stay equal.
                            customSelectView.setNewId(bbpsTagTypeModel.getParamName());
                            binding.formContainer.addView(customSelectView);
                            fieldViews.put(bbpsTagTypeModel.getParamName(), customSelectView);

                        } else {

                            CustomEditTextView customEditTextView = new CustomEditTextView(this);
                            String title = bbpsTagTypeModel.getParamName();
                            if (!bbpsTagTypeModel.getOptional())
                                title = title + " *";
                            customEditTextView.setEditTextTitle(title);
                            customEditTextView.setMaxLength(bbpsTagTypeModel.getMaxLength());
                            // The data type is compared to "numeric" ignoring case; any other type
                            // stays a plain text input.
                            if (bbpsTagTypeModel.getDataType().equalsIgnoreCase("numeric")) {
                                customEditTextView.setNumericDataType();
                            }
                            customEditTextView.setHintText("Enter " + bbpsTagTypeModel.getParamName());

                            binding.formContainer.addView(customEditTextView);

                            fieldViews.put(bbpsTagTypeModel.getParamName(), customEditTextView);

                            // If the customer has fewer details than i, or a detail lookup fails,
                            // the exception is swallowed and the field stays empty. In that case i
                            // is not advanced.
                            try {
                                if (customer != null && customer.getDetails().get(i).getKey().equalsIgnoreCase(bbpsTagTypeModel.getParamName()))
                                    customEditTextView.setEditText(customer.getDetails().get(i).getValue());
                                i++;
                            } catch (Exception ignored) {

                            }
                        }

                    }


                    // Email and phone are always appended after the parameter fields. Each is
                    // prefilled from stored preferences only when the stored value is non-empty.
                    CustomEditTextView emailView = new CustomEditTextView(this);
                    emailView.setEditTextTitle(getString(R.string.email));
                    emailView.setHintText(getString(R.string.enter_email));
                    String email= viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_EMAIL,"");
                    if(email.length()>0)
                        emailView.setEditText(email);
                    binding.formContainer.addView(emailView);

                    fieldViews.put("Email", emailView);

                    CustomEditTextView phoneView = new CustomEditTextView(this);

                    // The category check lowercases the name first, so any category name
                    // containing "mobile postpaid" in any case gets the alternate-phone title and
                    // hint.
                    if(biller.getCategoryName().toLowerCase().contains("mobile postpaid")){
                        phoneView.setEditTextTitle(getString(R.string.invoice_alternate_phone));
                    }else{
                        phoneView.setEditTextTitle(getString(R.string.phone));
                    }
                    String mobile= viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER,"");
                    if(mobile.length()>0)
                        phoneView.setEditText(mobile);
                    // The phone field is limited to 10 characters and set to numeric input.
                    phoneView.setMaxLength(10);
                    phoneView.setNumericDataType();
                    if(biller.getCategoryName().toLowerCase().contains("mobile postpaid")){
                        phoneView.setHintText("Enter Alternate Phone");
                    }else {
                        phoneView.setHintText("Enter Phone");
                    }
                    binding.formContainer.addView(phoneView);

                    fieldViews.put("Phone", phoneView);

                    // An Amount field is added only when the fetch option is exactly
                    // "NOT_SUPPORTED" and the ad-hoc flag equals "true" in any case. In that case
                    // the button reads proceed-to-pay; otherwise it reads "Next".
                    if("NOT_SUPPORTED".equals(biller.getFetchOption()) && biller.getIsAdHoc().equalsIgnoreCase("true")){
                        CustomEditTextView amountView = new CustomEditTextView(this);
                        amountView.setEditTextTitle(getString(R.string.enter_amount));
                        amountView.setNumericDataType();
                        amountView.setHintText(getString(R.string.amount_hint));
                        binding.formContainer.addView(amountView);

                        fieldViews.put("Amount", amountView);
                        binding.proceedButton.setText(getString(R.string.proceed_to_pay));
                    }else{
                        binding.proceedButton.setText("Next");
                    }
                }
            }
        }
    }

    /**
     * Re-renders the form for one parameter group. It clears the container, keeps each customer
     * parameter whose name matches a group name ignoring case, and adds text fields only, with no
     * dropdowns, followed by the same email, phone and amount tail as populateForm. Matched fields
     * follow the biller's parameter order, not the group's order.
     */
    public final void buildCustomerFields(List<String> customerFields) {
        binding.formContainer.removeAllViews();
        ArrayList<BbpsTagTypeModel> selectedGroupFields = new ArrayList<>();
        if(biller!=null){
            fieldViews = new Hashtable();
            for(int i=0;i<biller.getCustomerParams().size();i++){
                for(int j=0;j<customerFields.size();j++){
                    if(customerFields.get(j).equalsIgnoreCase(biller.getCustomerParams().get(i).getParamName())){
                        selectedGroupFields.add(biller.getCustomerParams().get(i));
                    }
                }
            }

            // When no parameter matches the group names, the container and fieldViews are both
            // left empty.
            if (selectedGroupFields.size() > 0) {
                // Same prefill rule as in populateForm: the detail at position i must carry this
                // parameter's name.
                int i=0;
                for (BbpsTagTypeModel bbpsTagTypeModel : selectedGroupFields) {
                    CustomEditTextView customEditTextView = new CustomEditTextView(this);
                    String title = bbpsTagTypeModel.getParamName();
                    if (!bbpsTagTypeModel.getOptional())
                        title = title + " *";
                    customEditTextView.setEditTextTitle(title);
                    customEditTextView.setMaxLength(bbpsTagTypeModel.getMaxLength());
                    if (bbpsTagTypeModel.getDataType().equalsIgnoreCase("numeric")) {
                        customEditTextView.setNumericDataType();
                    }
                    customEditTextView.setHintText("Enter " + bbpsTagTypeModel.getParamName());

                    binding.formContainer.addView(customEditTextView);

                    fieldViews.put(bbpsTagTypeModel.getParamName(), customEditTextView);

                    try {
                        if (customer != null && customer.getDetails().get(i).getKey().equalsIgnoreCase(bbpsTagTypeModel.getParamName()))
                            customEditTextView.setEditText(customer.getDetails().get(i).getValue());
                        i++;
                    } catch (Exception ignored) {

                    }
                }


                CustomEditTextView emailView = new CustomEditTextView(this);
                emailView.setEditTextTitle(getString(R.string.email));
                emailView.setHintText(getString(R.string.enter_email));
                String email= viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_EMAIL,"");
                if(email.length()>0)
                    emailView.setEditText(email);
                binding.formContainer.addView(emailView);

                fieldViews.put("Email", emailView);

                CustomEditTextView phoneView = new CustomEditTextView(this);

                if(biller.getCategoryName().toLowerCase().contains("mobile postpaid")){
                    phoneView.setEditTextTitle(getString(R.string.invoice_alternate_phone));
                }else{
                    phoneView.setEditTextTitle(getString(R.string.phone));
                }
                String mobile= viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER,"");
                if(mobile.length()>0)
                    phoneView.setEditText(mobile);
                phoneView.setMaxLength(10);
                phoneView.setNumericDataType();
                if(biller.getCategoryName().toLowerCase().contains("mobile postpaid")){
                    phoneView.setHintText("Enter Alternate Phone");
                }else {
                    phoneView.setHintText("Enter Phone");
                }
                binding.formContainer.addView(phoneView);

                fieldViews.put("Phone", phoneView);

                if("NOT_SUPPORTED".equals(biller.getFetchOption()) && biller.getIsAdHoc().equalsIgnoreCase("true")){
                    CustomEditTextView amountView = new CustomEditTextView(this);
                    amountView.setEditTextTitle(getString(R.string.enter_amount));
                    amountView.setNumericDataType();
                    amountView.setHintText(getString(R.string.amount_hint));
                    binding.formContainer.addView(amountView);

                    fieldViews.put("Amount", amountView);
                    binding.proceedButton.setText(getString(R.string.proceed_to_pay));
                }else{
                    binding.proceedButton.setText("Next");
                }
            }
        }
    }

    /**
     * The customer's name is overwritten with the stored user name, or with the stored user id
     * when the name preference is empty.
     */
    public final void proceedToPayment(BbpsCustomerModel customer, Double amount) {
        String customer_name= viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_NAME,"");
        if(customer_name.length()!=0){
            customer.setName(viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_NAME,""));
        }else {
            customer.setName(viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID,""));
        }
        // The biller id comes from the customer's own biller reference, not from this.biller. The
        // order id is generated by RandomStringUtils.getJulianDateAlphanumeric(35).
        BbpsPaymentGatewayModel paymentGatewayModel = new BbpsPaymentGatewayModel(AppConfig.config.getBBPSMerchant(), RandomStringUtils.getJulianDateAlphanumeric(35),amount, customer.getBiller().getId(),
                customer.getName(), customer.getEmail(), customer.getPhone(), "",
                "https://web.service.example/bbps/successful.jsp",
                "https://web.service.example/bbps/successful.jsp",
                "https://web.service.example/bbps/successful.jsp");
        paymentGatewayModel.setIsQuickPay("true");
        BbpsBillModel bbpsBillModel= new BbpsBillModel();
        bbpsBillModel.setCustomerModel(customer);
        bbpsBillModel.setBbpsBillerModel(biller);
        bbpsBillModel.setAmount(amount);
        // The due date is set to the current time.
        bbpsBillModel.setDueDate(new Date());
        paymentGatewayModel.setBbpsBillModel(bbpsBillModel);
        paymentGatewayModel.setCustomerModel(customer);

        Intent i = new Intent(this, BbpsPaymentGatewayActivity.class);
        i.putExtra("payment_gateway_model", paymentGatewayModel);
        startActivity(i);
        // This screen is finished, so going back from the gateway screen does not return to this
        // form.
        finish();

    }

    /**
     * Called by the view model only for a biller whose id matches the one requested. Assigning the
     * field before calling populateForm is required, because populateForm reads this.biller.
     */
    @Override
    public void onBillerSuccess(BbpsBillerModel biller) {
        hideLoading();
        this.biller= biller;
        binding.toolbarLayout.toolbarTitle.setText(biller.getName());

        populateForm();
    }

    /**
     * A null message falls back to the generic something-went-wrong text.
     */
    @Override
    public void onError(String message) {
        hideLoading();
        if(message==null) {
            AnalyticsUtils.showInfoDialogCancel(this, getString(R.string.something_went_wrong), this);
        }else {
            AnalyticsUtils.showInfoDialogCancel(this, message, this);
        }
    }

    @Override
    public void onDatePick(String date) {

    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is sent to analytics on every resume, not just on first creation.
        AnalyticsUtils.sendScreenNameAnalytics(this, "BBPS Biller Form Screen");
    }

    /**
     * Opens a sheet listing the option list of the dropdown registered under the given id, using
     * the id as the fragment tag. If the view is missing or is not a CustomSelectView, the
     * exception is swallowed and no sheet appears.
     */
    @Override
    public void onSelectClick(String id) {
        try {
            BottomSheetFilterDialog bottomSheetFragment = BottomSheetFilterDialog.newInstance("Please Select Value", ((CustomSelectView) fieldViews.get(id)).getBottomSheetList());
            bottomSheetFragment.setOnBottomSheetItemListener(new DeleteConfirmListener(this,15));
            bottomSheetFragment.show(this.getSupportFragmentManager(), id);
        }catch (Exception ignored){

        }
    }

    /**
     * The item's option id decides between two cases. If it matches a fieldViews key, the pick
     * fills that dropdown. Otherwise it is treated as a group pick, and type is used as the index
     * into the biller's form groups.
     */
    @Override
    public void onBottomItemSelected(int type, BottomSheetItemOption item, int pos) {
        if(fieldViews.get(item.getOptionId() )!=null) {
            CustomSelectView customSelectView = ((CustomSelectView) fieldViews.get(item.getOptionId()));
            customSelectView.setSelectValue(item.getOptionName());
            // Clears every selection flag in the dropdown's list before marking the picked item,
            // so at most one option stays selected.
            for (int k = 0; k < customSelectView.getBottomSheetList().size(); k++) {
                customSelectView.getBottomSheetList().get(k).setSelected(false);
            }
            item.setSelected(true);
        }else {
            // Rebuilding for the chosen group replaces fieldViews and every field, so any values
            // already typed are lost.
            buildCustomerFields(biller.getFormGroupList().get(type).getGrpParamNameList());
            binding.selectedGroupText.setText(item.getOptionName());
            for (int k = 0; k < bottomSheetOptions.size(); k++) {
                bottomSheetOptions.get(k).setSelected(false);
            }
            item.setSelected(true);
        }

    }
}
