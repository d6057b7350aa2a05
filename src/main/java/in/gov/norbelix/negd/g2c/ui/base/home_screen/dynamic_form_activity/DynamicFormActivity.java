/*
 * Builds an input form at runtime from field descriptions carried in the launching intent, checks
 * what the user entered, sends it through the view model and then opens the result screen.
 * onCreate reads either one form or one step of a list of nested forms, and addFormFields creates
 * a text, select or date view per field and stores it in fieldViews under the field's submit key.
 * The date picker, bottom sheet and select callbacks all find their target view through that same
 * key. submitForm validates each view and collects key/value pairs. It then either calls the API
 * or, for a nested step that is not the last, marks the step valid and clicks the submit button.
 * onSuccess and onError handle the view model's reply.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import bottomsheet.BottomSheetFilterDialog;
import bottomsheet.BottomSheetItemListener;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicApiRequest;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicFormInfo;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormData;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormFieldData;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormResponse;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.nested_form.NestedFormData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.DynamicFormResultActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomSelectView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import jl.ActivityClickListener;

import listeners.BearerRefreshListener;

import kn.DatePickerDialog;
import kn.DatePickerListener;
import kn.SelectListener;

import utils.AnalyticsUtils;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.DynamicFormBinding;
import dynamicform.DynamicDialogFragment;

import rk.DynamicFormClickListener;
import rk.DynamicFormNavigator;

/**
 * Serves as the navigator the view model reports to, and as the listener for date picks, bottom
 * sheet choices and select taps coming from its own field views.
 */
public class DynamicFormActivity extends BaseActivity<DynamicFormBinding, DynamicFormActivityViewModel> implements DynamicFormNavigator, DatePickerListener, BottomSheetItemListener, SelectListener
{
    public DispatchingAndroidInjector fragmentInjector;
    /**
     * Used directly in onCreate and submitForm, so it must be set before onCreate runs.
     */
    public DynamicFormActivityViewModel viewModel;
    public DynamicFormBinding binding;

    /**
     * Maps each field's submit key to the view created for it, including hidden fields that are
     * never added to the layout. A Hashtable rejects null keys and values, so every field needs a
     * non-null submit key.
     */
    public final Hashtable fieldViews = new Hashtable();

    public FormData formData;
    /**
     * Steps of a nested form flow. It stays empty for a single form, and submitForm only checks
     * its size when a nested model is passed.
     */
    public List<NestedFormData> nestedForms = new ArrayList<>();
    /**
     * Response description for the form being submitted. submitForm sets it just before the API
     * call, and onSuccess compares the reply's "rc" value with its code.
     */
    public FormResponse formResponse = null;

    /**
     * Serves both as the starting index of loops and as the zero in size and length checks.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Position of the current step within nestedForms, read from the intent's form_index extra.
     */
    public int nestedIndex = DEFAULT_INDEX;
    /**
     * Submit key of the date field whose picker is open, so the two-argument onDatePick knows
     * which view receives the chosen date.
     */
    public String pendingDateKey = null;

    @Override
    public int getBindingVariable()
    { return 310; }

    @Override
    public int getLayoutId()
    { return R.layout.dynamic_form; }

    @Override
    public DynamicFormActivityViewModel getViewModel()
    { return viewModel; }

    /**
     * Called when a date field is tapped. It remembers the key, then opens the picker with that
     * field's return format. Fields that forbid future dates pass the current date's toString to
     * newInstance, and the others pass an empty string. If no date view is stored under the key,
     * the lookup or cast throws, the exception is swallowed and no picker opens.
     */
    @Override
    public void onDatePick(String fieldKey)
    {
        try
        {
            pendingDateKey = fieldKey;
            CustomSelectView csv = (CustomSelectView) fieldViews.get(fieldKey);

            if (csv.isFutureDateCanSelect())
            {
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance("", DynamicFormActivity.this);
                datePickerDialog.setReturnDateFormat(csv.getReturnDateFormat());
                datePickerDialog.show(getSupportFragmentManager(), "DATE_PICKER");
            }
            else
            {
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new Date().toString(), DynamicFormActivity.this);
                datePickerDialog.setReturnDateFormat(csv.getReturnDateFormat());
                datePickerDialog.show(getSupportFragmentManager(), "DATE_PICKER");
            }
        }
        catch (Exception ignored)
        { }
    }

    /**
     * Writes the picked date into the field stored under pendingDateKey. If no picker was opened
     * through this class, the key is null and nothing changes.
     */
    @Override
    public void onDatePick(String date, String format)
    {
        if (pendingDateKey != null)
        {
            CustomSelectView csv = (CustomSelectView) fieldViews.get(pendingDateKey);
            csv.setValue(date);
        }
    }

    /* Dynamic Form Imp. */

    @Override
    public void onSelectClick(String fieldKey)
    {
        // Opens a bottom sheet listing the tapped select field's options, using the field's submit
        // key as the fragment tag. A key with no select view makes the cast or lookup throw, which
        // is swallowed, so no sheet appears.
        try
        {
            BottomSheetFilterDialog bottomSheetDialog = BottomSheetFilterDialog.newInstance("Sort By", ((CustomSelectView) fieldViews.get(fieldKey)).getBottomSheetList());
            bottomSheetDialog.setOnBottomSheetItemListener(new BearerRefreshListener(this, 17));
            bottomSheetDialog.show(getSupportFragmentManager(), fieldKey);
        }
        catch (Exception ignored) { }
    }

    /**
     * Creates one view per field description, in list order, for the types text, select and
     * date_picker, matched ignoring case. Other types get no view and are later skipped by
     * submitForm. Every created view goes into fieldViews even when the field is hidden, but only
     * shown fields are added to the layout. A repeated submit key replaces the earlier view in the
     * map, while both views may still appear on screen.
     */
    public final void addFormFields(List<FormFieldData> fields)
    {
        if (fields != null && fields.size() > DEFAULT_INDEX)
        {
            FormFieldData fieldData = null;

            for (int i = DEFAULT_INDEX; i < fields.size(); i++)
            {
                fieldData = fields.get(i);

                if (fieldData.getFieldType().equalsIgnoreCase("text"))
                {
                    CustomEditTextView customEditTextView = new CustomEditTextView(this);
                    customEditTextView.setEditTextTitle(fieldData.getFieldLabel());
                    customEditTextView.setMaxLength(fieldData.getFieldMaxLength());

                    if (fieldData.getFieldInputType().equalsIgnoreCase("numeric"))
                    { customEditTextView.setNumericDataType(); }

                    customEditTextView.setHintText(fieldData.getFieldPlaceHolder());

                    if (fieldData.isFieldIsShow()) { binding.formFieldsContainer.addView(customEditTextView); }

                    customEditTextView.setEditText(fieldData.getFieldDefaultValue());
                    // The id is the field's position in this call's list, so ids repeat across
                    // calls, e.g. when onCreate adds the previous step's fields and then the
                    // current step's.
                    customEditTextView.setId(i);

                    fieldViews.put(fieldData.getFieldSubmitKey(), customEditTextView);
                }
                else if (fieldData.getFieldType().equalsIgnoreCase("select"))
                {
                    CustomSelectView customSelectView = new CustomSelectView(this);
                    customSelectView.setTitle(fieldData.getFieldLabel());
                    customSelectView.setSelectValues(fieldData.getSelectValuesList());
                    customSelectView.setBottomSheetList(fieldData.getSelectValuesList(), fieldData.getFieldSubmitKey());
                    customSelectView.setNewId(fieldData.getFieldSubmitKey());

                    // Only a non-empty default pre-fills the select. A null or empty default
                    // leaves it blank, and submitForm rejects a blank select.
                    if (fieldData.getFieldDefaultValue() != null && fieldData.getFieldDefaultValue().length() > DEFAULT_INDEX)
                    { customSelectView.setValue(fieldData.getFieldDefaultValue()); }

                    customSelectView.setSelectListener(this);
                    if (fieldData.isFieldIsShow()) { binding.formFieldsContainer.addView(customSelectView); }

                    fieldViews.put(fieldData.getFieldSubmitKey(), customSelectView);
                }
                else if (fieldData.getFieldType().equalsIgnoreCase("date_picker"))
                {
                    CustomSelectView customSelectView = new CustomSelectView(this);
                    customSelectView.setTitle(fieldData.getFieldLabel());
                    customSelectView.setIsForDate(true);
                    customSelectView.setFutureDateCanSelect(fieldData.isFutureDateSelect());
                    // For date fields the input-type value is reused as the date format the picker
                    // returns.
                    customSelectView.setReturnDateFormat(fieldData.getFieldInputType());
                    customSelectView.setNewId(fieldData.getFieldSubmitKey());

                    customSelectView.setSelectListener(this);

                    if (fieldData.getFieldDefaultValue() != null && fieldData.getFieldDefaultValue().length() > DEFAULT_INDEX)
                    { customSelectView.setValue(fieldData.getFieldDefaultValue()); }

                    if (fieldData.isFieldIsShow()) { binding.formFieldsContainer.addView(customSelectView); }

                    fieldViews.put(fieldData.getFieldSubmitKey(), customSelectView);
                }
            }
        }
    }

    /**
     * Takes either a single form (formData non-null) or one nested step. The fields saved by
     * DynamicDialogFragment are gathered first. With formData, the form's own field list replaces
     * that gathered list. Otherwise the step's parameters are appended to it.
     */
    public final void submitForm(FormData formData, NestedFormData nestedFormModel)
    {
        /* Custom/Dynamic Parameters */
        ArrayList<DynamicApiRequest> dynamicApiRequests = new ArrayList<>();
        List<FormFieldData> fieldsItem = new ArrayList<>();

        if (DynamicDialogFragment.savedFormFields.size() > DEFAULT_INDEX) { fieldsItem.addAll(DynamicDialogFragment.savedFormFields); }

        if (formData != null) { fieldsItem = formData.getFormFieldDataList(); }
        else
        {
            for (int i = DEFAULT_INDEX; i < nestedFormModel.getFormParamList().size(); i++)
            {
                // contains relies on FormFieldData equality, so a step parameter equal to a saved
                // field is not added twice.
                if (!fieldsItem.contains(nestedFormModel.getFormParamList().get(i)))
                { fieldsItem.add((FormFieldData) nestedFormModel.getFormParamList().get(i)); }
            }
        }

        // The loop runs once per entry of fieldsItem and looks up each field's view by its submit
        // key. Fields with no view are skipped. The first failing field shows its error and
        // returns, and nothing is sent.
        for (int i = DEFAULT_INDEX; i < fieldsItem.size(); i++)
        {
            if (fieldViews.get(fieldsItem.get(i).getFieldSubmitKey()) instanceof CustomEditTextView)
            {
                CustomEditTextView customEditTextView = (CustomEditTextView) fieldViews.get(fieldsItem.get(i).getFieldSubmitKey());

                // Only visible mandatory text fields are validated and sent. Hidden ones send
                // their default value, and visible optional ones send nothing.
                if (fieldsItem.get(i).isFieldIsMandatory() && fieldsItem.get(i).isFieldIsShow())
                {
                    if (customEditTextView.getEditText().trim().isEmpty())
                    {
                        customEditTextView.setEditTextError("Please enter " + fieldsItem.get(i).getFieldLabel().replace("*", ""));
                        return;
                    }
                    else if (fieldsItem.get(i).getFieldLabel().contains("Mobile Number"))
                    {
                        String txtMobile = customEditTextView.getEditText().trim();

                        if (txtMobile.length() < 10)
                        {
                            customEditTextView.setEditTextError(fieldsItem.get(i).getFieldLabel() + " should be of 10 digits");
                            return;
                        }
                        else if (txtMobile.startsWith("0") || txtMobile.startsWith("1") || txtMobile.startsWith("2") || txtMobile.startsWith("3") || txtMobile.startsWith("4") || txtMobile.startsWith("5"))
                        {
                            customEditTextView.setEditTextError(getString(R.string.lbl_enter_mobile) + " " + fieldsItem.get(i).getFieldLabel().replace("*", ""));
                            return;
                        }
                        else { dynamicApiRequests.add(new DynamicApiRequest(fieldsItem.get(i).getFieldSubmitKey(), customEditTextView.getEditText())); }
                    }
                    else if (fieldsItem.get(i).getFieldMinLength() == fieldsItem.get(i).getFieldMaxLength() && customEditTextView.getEditText().length() < fieldsItem.get(i).getFieldMaxLength())
                    {
                        customEditTextView.setEditTextError(getString(R.string.please_enter_valid) + " " + fieldsItem.get(i).getFieldLabel().replace("*", "") + " " + getString(R.string.lbl_slash_of) + " " + fieldsItem.get(i).getFieldMaxLength());
                        return;
                    }
                    else if (fieldsItem.get(i).getFieldMinLength() != fieldsItem.get(i).getFieldMaxLength() && customEditTextView.getEditText().length() < fieldsItem.get(i).getFieldMinLength())
                    {
                        customEditTextView.setEditTextError(getString(R.string.please_enter_valid) + " " + fieldsItem.get(i).getFieldLabel().replace("*", "") + " " + getString(R.string.length_between) + " " + fieldsItem.get(i).getFieldMinLength());
                        return;
                    }
                    else { dynamicApiRequests.add(new DynamicApiRequest(fieldsItem.get(i).getFieldSubmitKey(), customEditTextView.getEditText())); }
                }
                else if (!fieldsItem.get(i).isFieldIsShow()) { dynamicApiRequests.add(new DynamicApiRequest(fieldsItem.get(i).getFieldSubmitKey(), fieldsItem.get(i).getFieldDefaultValue())); }
            }
            else if (fieldViews.get(fieldsItem.get(i).getFieldSubmitKey()) instanceof CustomSelectView)
            {
                CustomSelectView customSelectView = (CustomSelectView) fieldViews.get(fieldsItem.get(i).getFieldSubmitKey());

                // Every select or date view must have a value, mandatory or not. An empty one
                // shows a toast and stops submission.
                if (customSelectView.getValue().isEmpty())
                {
                    Toast.makeText(this, "Please Select " + fieldsItem.get(i).getFieldLabel().replace("*", ""), Toast.LENGTH_LONG).show();
                    return;
                }
                else
                {
                    // A select sends the option value mapped from its shown label, and is left out
                    // without an error if no option matches. Date fields send the view's selected
                    // date instead.
                    if (!customSelectView.getIsForDate())
                    {
                        String selectValue = customSelectView.getSelectOptionValue(customSelectView.getValue());

                        if (selectValue != null)
                        { dynamicApiRequests.add(new DynamicApiRequest(fieldsItem.get(i).getFieldSubmitKey(), customSelectView.getSelectOptionValue(customSelectView.getValue()))); }
                    }
                    else
                    { dynamicApiRequests.add(new DynamicApiRequest(fieldsItem.get(i).getFieldSubmitKey(), customSelectView.getSelectedDate())); }
                }
            }
        }

        // Sends only for a single form or the last nested step. E.g. with three steps, index 2
        // calls the API, while indexes 0 and 1 mark the step valid and fire the submit button's
        // click listener instead.
        if (nestedFormModel == null || nestedForms.size() == nestedIndex + 1)
        {
            if (isNetworkConnected())
            {
                showLoading();

                if (formData != null)
                {
                    formResponse = formData.getFormResponse();
                    viewModel.callDynamicApi(formData, dynamicApiRequests, this);
                }
                else
                {
                    // A nested step has no FormData, so one is built carrying only its headers,
                    // submit URL, request parameters and method for the view model's call.
                    FormData form = new FormData();
                    form.setFormHeaderList(nestedFormModel.getFormHeaderList());
                    form.setFormSubmitApiUrl(nestedFormModel.getFormSubmitUrl());
                    form.setFormSubmitRequestParamsList(nestedFormModel.getFormRequestParamsList());
                    form.setFormSumbitMethod(nestedFormModel.getFormSubmitType());

                    formResponse = nestedFormModel.getFormResponse();
                    viewModel.callDynamicApi(form, dynamicApiRequests, this);
                }
            }
            else
            { showToast(getString(R.string.err_msg_network_not_available)); }
        }
        else { nestedForms.get(nestedIndex).setValid(true); binding.submitButton.performClick(); }
    }

    /* Bottom Sheet Imp. */

    @Override
    public void onBottomItemSelected(int id, BottomSheetItemOption item, int index)
    {
        // The option id is used as the key into fieldViews, so it must equal the select field's
        // submit key. The label, index and sheet id are then stored on that view.
        CustomSelectView customSelectView = ((CustomSelectView) fieldViews.get(item.getOptionId()));
        customSelectView.setValue(item.getOptionName(), index, id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = getViewDataBinding();
        viewModel.setNavigator(this);

        // Intents without is_nested carry one form in form_data, and that form must be present or
        // reading its field list fails.
        if (!getIntent().hasExtra("is_nested"))
        {
            formData = getIntent().getParcelableExtra("form_data");
            viewModel.setFormModel(formData);
            addFormFields(formData.getFormFieldDataList());

            binding.toolbar.titleText.setText(getIntent().getStringExtra("header"));
        }
        else
        {
            DynamicFormInfo dynamicFormInfo = getIntent().getParcelableExtra("nested_form_data");
            nestedForms = dynamicFormInfo.getNestedFormDataList();
            nestedIndex = getIntent().getIntExtra("form_index", DEFAULT_INDEX);

            binding.toolbar.titleText.setText(getIntent().getStringExtra("header"));

            if (nestedForms != null)
            {
                viewModel.setNestedFormModel(nestedForms.get(nestedIndex));

                // For a "form" step, the previous step's fields are added first when that step is
                // also a form, so they appear above the current ones. At index 0 the lookup of
                // index -1 throws and is ignored.
                if (nestedForms.get(nestedIndex).getType().equalsIgnoreCase("form"))
                {
                    try
                    { if (nestedForms.get(nestedIndex - 1).getType().equalsIgnoreCase("form")) { addFormFields(nestedForms.get(nestedIndex - 1).getFormParamList()); } }
                    catch (Exception ignored)
                    { }

                    addFormFields(nestedForms.get(nestedIndex).getFormParamList());
                }
            }
        }

        binding.toolbar.backButton.setOnClickListener(new DynamicFormClickListener(this));

        binding.submitButton.setOnClickListener(new ActivityClickListener(this, 19));
    }

    /**
     * The view model's error paths pass null, which shows the generic message. Non-null text is
     * shown as is.
     */
    @Override
    public void onError(String err)
    {
        hideLoading();

        if (err != null) { showToast(err); }
        else { showToast(getString(R.string.msg_opps)); }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        AnalyticsUtils.sendScreenNameAnalytics(this, "Dynamic Form Screen");
    }

    /**
     * A reply whose "rs" is "F" counts as failure and shows its "rd" text, or a generic message.
     * Otherwise, an "rc" equal to formResponse's code (ignoring case) opens the result screen with
     * the raw JSON, the response description and the header. It also clears the fields saved by
     * DynamicDialogFragment and closes this screen. Any other reply shows "rd" or the generic
     * message.
     */
    @Override
    public void onSuccess(JSONObject result)
    {
        hideLoading();

        if (result.opt("rs") != null && result.optString("rs").equalsIgnoreCase("F"))
        {
            if (result.opt("rd") != null)
            { showToast(result.optString("rd")); }
            else { showToast(getString(R.string.msg_opps)); }
            return;
        }

        if (result.opt("rc") != null && result.optString("rc").equalsIgnoreCase(formResponse.getResCode()))
        {
            Intent intent = new Intent(DynamicFormActivity.this, DynamicFormResultActivity.class).putExtra("api_response", result.toString()).putExtra("api_response_structure", formResponse).putExtra("header", getIntent().getStringExtra("header"));
            DynamicDialogFragment.savedFormFields.clear();
            startActivity(intent);
            finish();
        }
        else if (result.opt("rd") != null) { showToast(result.optString("rd")); }
        else { showToast(getString(R.string.msg_opps)); }
    }

    @Override
    public AndroidInjector supportFragmentInjector()
    { return fragmentInjector; }
}
