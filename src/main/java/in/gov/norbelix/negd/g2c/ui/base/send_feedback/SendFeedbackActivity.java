/*
 * Collects free-text feedback in one of three categories (app, department, other), checks it, and
 * hands it to the view model to send, then reacts to the view model's navigator callbacks. Layout
 * clicks reach the view model, which calls back into the category and submit methods here. Each
 * category method records selectedFeedbackType and shows one input section. For department
 * feedback, picking a department starts a service lookup whose results fill a second bottom sheet,
 * setting departmentId and serviceId. submitClick combines these fields with the rating taken from
 * the launching intent.
 */
package in.gov.norbelix.negd.g2c.ui.base.send_feedback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import bottomsheet.BottomSheetFilterDialog;
import bottomsheet.BottomSheetItemListener;

import bottomsheet.ConfirmBottomSheet;
import dropdown.DropDownClickListener;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service.ServiceDataList;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import listeners.BearerRefreshListener;

import common.DialogClickListener;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.ActivitySendFeedbackBinding;
import qm.FeedbackClickListener;
import qm.SendFeedbackNavigator;

import filter.DepartmentItem;

public class SendFeedbackActivity extends BaseActivity<ActivitySendFeedbackBinding, SendFeedbackViewModel>
        implements SendFeedbackNavigator, DropDownClickListener, BottomSheetItemListener {

    public static final int DEFAULT_POSITION = 0;
    /**
     * These codes are sent as the request category, and submitClick compares selectedFeedbackType
     * with departmentFeedbackType to decide whether the ids go along.
     */
    public final String appFeedbackType = "appfd";
    public final String departmentFeedbackType = "departmentfd";
    public final String otherFeedbackType = "otherfd";
    @Inject
    public SendFeedbackViewModel viewModel;
    public ActivitySendFeedbackBinding binding;
    /**
     * Stays null until one of the three category methods runs; a null type makes equalsIgnoreCase
     * return false in submitClick, so the ids are blanked.
     */
    public String selectedFeedbackType;
    /**
     * Raw list of ServiceDataList items from the last successful lookup, kept so
     * showDataForServices can rebuild the sheet later.
     */
    public List services;
    /**
     * Empty strings here mean nothing was given or chosen; they are sent as they are.
     */
    public String rating = "";
    public String departmentId = "";
    public String serviceId = "";

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_feedback;
    }

    @Override
    public SendFeedbackViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onBottomItemSelected(int position, BottomSheetItemOption bottomSheetItemOption, int option) {
        // Only the service id and its label change; the department stays as chosen in onDataSend.
        serviceId = bottomSheetItemOption.getOptionId();
        binding.w.setText(bottomSheetItemOption.getOptionName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();

        // The rating is taken only when the extra is present, and binding.o is shown only in that
        // case.
        if (getIntent() != null && getIntent().hasExtra("rating")) {
            rating = getIntent().getStringExtra("rating");
            binding.o.setVisibility(View.VISIBLE);
        } else
            binding.o.setVisibility(View.GONE);

        binding.a.k.setOnClickListener(new FeedbackClickListener(this));
        binding.a.b.setText(R.string.title_feedback);
    }

    @Override
    public void onDataSend(DepartmentItem item) {
        departmentId = item.getId();
        // Clears the previous service id and label so a service from an earlier department is not
        // sent with the new one.
        serviceId = "";
        binding.w.setText("");
        binding.v.setText(item.getName());
        // Loading stays visible until onDepartmentServiceSuccess or onDepartmentServiceError hides
        // it.
        showLoading();
        viewModel.getDepartmentServices(item.getId(), SendFeedbackActivity.this);
    }

    @Override
    public void onDepartmentServiceError(String error) {
        hideLoading();
        // A null or empty message falls back to the generic retry text; the view model always
        // passes "", so the generic text is what shows.
        Toast.makeText(SendFeedbackActivity.this, error == null || error.isEmpty() ? getString(R.string.please_try_again) : error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDepartmentServiceSuccess(List<ServiceDataList> data) {
        binding.w.setVisibility(View.VISIBLE);
        binding.x.setVisibility(View.VISIBLE);
        new ArrayList<>();
        // Cached so onServiceClick can reopen the sheet without a second lookup.
        services = data;
        // Opens the service sheet right away; it returns early if the list is empty, though the
        // views above are still shown.
        showDataForServices();
        hideLoading();
    }

    @Override
    public void onDropDownClick() {
        ConfirmBottomSheet confirmBottomSheet = ConfirmBottomSheet.newInstance(getString(R.string.txt_select_department), "Department");
        confirmBottomSheet.setOnRecylerItemListener(new BearerRefreshListener(this, 16));
        confirmBottomSheet.show(SendFeedbackActivity.this.getSupportFragmentManager(), "Department");
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(SendFeedbackActivity.this, "Send Feedback Screen");
    }

    @Override
    public void onSendFeedBackFailure(String msg) {
        hideLoading();
        Toast.makeText(SendFeedbackActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSendFeedBackSuccess() {
        // Hides loading only, because the view model has already shown the result dialog before
        // calling this.
        hideLoading();
    }

    @Override
    public void onSendFeedbackDepartment() {
        // Each category method shows its own section and hides the other two, so only one form is
        // visible at a time.
        selectedFeedbackType = departmentFeedbackType;
        binding.p.setVisibility(View.VISIBLE);
        binding.q.setVisibility(View.GONE);
        binding.r.setVisibility(View.GONE);
    }

    @Override
    public void onSendFeedbackOther() {
        selectedFeedbackType = otherFeedbackType;
        binding.r.setVisibility(View.VISIBLE);
        binding.p.setVisibility(View.GONE);
        binding.q.setVisibility(View.GONE);
    }

    @Override
    public void onSendFeedbackUmangApp() {
        selectedFeedbackType = appFeedbackType;
        binding.q.setVisibility(View.VISIBLE);
        binding.p.setVisibility(View.GONE);
        binding.r.setVisibility(View.GONE);
    }

    @Override
    public void onSubmitFeedbackDepartment() {
        String feedback = Objects.requireNonNull(binding.m.getText()).toString().trim();
        // A label that still equals the placeholder text (case-insensitive) means no department
        // was picked; a service is not required, so serviceId may be "".
        if (binding.v.getText().toString().equalsIgnoreCase(getResources().getString(R.string.txt_select_department)))
            Toast.makeText(SendFeedbackActivity.this, getResources().getString(R.string.err_dept_not_selected), Toast.LENGTH_SHORT).show();
        else if (feedback.length() < 1)
            Toast.makeText(SendFeedbackActivity.this, getResources().getString(R.string.err_enter_feedback), Toast.LENGTH_SHORT).show();
        else {
            //send analytics event
            AnalyticsUtils.sendClickEventAnalytics(SendFeedbackActivity.this, null, "Department Feedback Button", "clicked", "Feedback Screen");
            submitClick(feedback);
        }
    }

    @Override
    public void onSubmitFeedbackOther() {
        String feedback = Objects.requireNonNull(binding.n.getText()).toString().trim();
        // Trimming first means whitespace-only input such as "  " becomes "" and is rejected.
        if (feedback.length() < 1)
            Toast.makeText(SendFeedbackActivity.this, getResources().getString(R.string.err_enter_feedback), Toast.LENGTH_SHORT).show();
        else {
            //send analytics event
            AnalyticsUtils.sendClickEventAnalytics(SendFeedbackActivity.this, null, "Other Feedback Button", "clicked", "Feedback Screen");
            submitClick(feedback);
        }
    }

    @Override
    public void onSubmitFeedbackUmangApp() {
        String feedback = Objects.requireNonNull(binding.l.getText()).toString().trim();
        if (feedback.length() < 1)
            Toast.makeText(SendFeedbackActivity.this, getResources().getString(R.string.err_enter_feedback), Toast.LENGTH_SHORT).show();
        else {
            //send analytics event
            AnalyticsUtils.sendClickEventAnalytics(SendFeedbackActivity.this, null, "App Feedback Button", "clicked", "Feedback Screen");
            submitClick(feedback);
        }
    }

    @Override
    public void showDataForServices() {
        // With no services, no sheet opens and nothing is shown to the user.
        if (services == null || services.size() == 0)
            return;

        final ArrayList<BottomSheetItemOption> bottomSheetItemOptions = new ArrayList<BottomSheetItemOption>();
        for (int i = 0; i < services.size(); i++) {
            BottomSheetItemOption option = new BottomSheetItemOption(((ServiceDataList) services.get(i)).getServerName(),
                    ((ServiceDataList) services.get(i)).getServiceID(), false);
            bottomSheetItemOptions.add(option);
        }
        BottomSheetFilterDialog bottomSheetFilterDialog = BottomSheetFilterDialog.newInstance(getString(R.string.txt_select_service), bottomSheetItemOptions);
        // The chosen option comes back through onBottomItemSelected.
        bottomSheetFilterDialog.setOnBottomSheetItemListener(SendFeedbackActivity.this);
        bottomSheetFilterDialog.show(SendFeedbackActivity.this.getSupportFragmentManager(), "FEEDBACK");
    }

    @Override
    public void showDialog(String dialogTitle) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout);
        // Neither back nor an outside touch closes it, so only the dismiss button can.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        AppCompatTextView dTxt = dialog.findViewById(R.id.dialog_title);
        dTxt.setText(dialogTitle);
        CustomButtonView customTextView = dialog.findViewById(R.id.dialog_dismiss);
        customTextView.setOnClickListener(new DialogClickListener(26, this, dialog));
    }

    public void submitClick(String feedback) {
        // Checked before showLoading, so no spinner appears when no request is made.
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet));
            return;
        }
        hideKeyboard();
        showLoading();
        // Local copies are blanked instead of the fields, so switching back to department feedback
        // still has the earlier choices.
        String secondId = departmentId;
        String serviceIdcopy = serviceId;
        // department and service ids are only sent with department feedback
        if (!departmentFeedbackType.equalsIgnoreCase(selectedFeedbackType)) {
            secondId = "";
            serviceIdcopy = "";
        }
        // For app feedback with no rating extra, this sends the category code, the text, "", ""
        // and "".
        viewModel.doSendFeedback(SendFeedbackActivity.this, selectedFeedbackType, feedback, secondId, serviceIdcopy, rating);
    }

}
