/*
 * Drives the email support screen: the view model forwards each click to a navigator callback
 * here, which switches between a department-feedback layout and an app-feedback layout, opens a
 * department picker, or opens a confirmation dialog. onDataSend receives a chosen DepartmentItem,
 * stores its email in recipientEmail, and shows either a contact message or, when that email is
 * empty, a message asking for another department. feedbackTarget records which flow was opened
 * last, holding appKey or departmentKey. onCreate must register this activity as the view model's
 * navigator before any of these callbacks can be reached.
 */
package in.gov.norbelix.negd.g2c.ui.base.email_support;

import dialogs.DialogDismissListener;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import bottomsheet.BottomSheetItemListener;

import bottomsheet.ConfirmBottomSheet;
import dropdown.DropDownClickListener;

import filter.DepartmentItem;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

import java.util.ArrayList;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.ActivityEmailSupportBinding;
import billers.BackClickListener;
import emailsupport.DepartmentSelectionListener;
import emailsupport.EmailSupportNavigator;
import emailsupport.FeedbackDialogListener;

public class EmailSupportActivity extends BaseActivity<ActivityEmailSupportBinding, EmailSupportViewModel> implements EmailSupportNavigator,
        DropDownClickListener, BottomSheetItemListener {

    public EmailSupportViewModel viewModel;
    public ActivityEmailSupportBinding binding;
    public final String appKey = "appfd";
    public final String departmentKey = "departmentfd";
    /**
     * Null until one of the two send-feedback handlers runs, then appKey or departmentKey
     * depending on which ran last.
     */
    public String feedbackTarget;
    /**
     * Raw list read only by onBottomItemSelected, which casts the element at the given position to
     * BottomSheetItemOption, so that position must be a valid index here.
     */
    public final ArrayList options = new ArrayList();
    public static final int DEFAULT_VALUE = 0;

    /**
     * Starts empty; each onDataSend call overwrites it with the chosen department's email, which
     * may itself be an empty string.
     */
    public String recipientEmail = "";

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_support;
    }

    @Override
    public EmailSupportViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onBottomItemSelected(int position, BottomSheetItemOption bottomSheetItemOption, int projection) {

        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps. The To address is
        // the option name at position, and the CC address is the support email saved in
        // preferences, or an empty string when none is stored.
        Intent i = new Intent(Intent.ACTION_SENDTO);
        i.setData(Uri.parse("mailto:"));
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{((BottomSheetItemOption)options.get(position)).getOptionName()});
        i.putExtra(Intent.EXTRA_CC, new String[]{((AppDataManager)viewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_APP_EMAIL_SUPPORT, "")});
        i.putExtra(Intent.EXTRA_SUBJECT, "Customer Support");
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set first so later view-model clicks reach this activity, and the
        // binding is then cached for every handler below.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        // Back-click handling is delegated to BackClickListener, which is handed this activity.
        binding.a.k.setOnClickListener(new BackClickListener(this));
        binding.a.b.setText(R.string.email_support);

    }

    @Override
    public void onDataSend(DepartmentItem departmentItem) {
        binding.q.setText(departmentItem.getName());
        recipientEmail = departmentItem.getEmail();
        departmentItem.getName();
        // Visibility is reset before the branch so a message left by an earlier empty-email choice
        // does not stay on screen after a valid one.
        binding.b.setVisibility(View.VISIBLE);
        binding.k.setVisibility(View.GONE);
        // A non-empty email shows the office contact message with the department name. An empty
        // email shows the inability message instead, shows again the view hidden just above, and
        // sets the select-another-department text naming the same department.
        if (!departmentItem.getEmail().isEmpty()) {
            binding.b.setText(getResources().getString(R.string.office_contact_information, departmentItem.getName()));
        } else {
            binding.b.setText(getResources().getString(R.string.inability_message));
            binding.k.setVisibility(View.VISIBLE);
            binding.l.setText(getResources().getString(R.string.select_another_department, departmentItem.getName()));
        }

    }

    @Override
    public void onDropDownClick() {
        // A new bottom sheet is built on every click, and its item listener is a
        // DepartmentSelectionListener holding this activity.
        ConfirmBottomSheet bottomSheet = ConfirmBottomSheet.newInstance(this.getString(R.string.select_department), "Department");
        bottomSheet.setOnRecylerItemListener(new DepartmentSelectionListener(this));
        bottomSheet.show(getSupportFragmentManager(), "Department");
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Email Support Screen");
    }

    @Override
    public void onSendFeedbackDepartment() {
        // Switches to the department flow: one group of views is shown and the other hidden, and
        // any message from an earlier department choice is hidden too.
        feedbackTarget = departmentKey;
        binding.m.setVisibility(View.VISIBLE);
        binding.n.setVisibility(View.GONE);
        binding.b.setVisibility(View.GONE);
        binding.k.setVisibility(View.GONE);
    }

    @Override
    public void onSendFeedbackUmangApp() {
        feedbackTarget = appKey;
        binding.n.setVisibility(View.VISIBLE);
        binding.m.setVisibility(View.GONE);
        // Clearing the department text removes the visible choice when moving to the app flow;
        // recipientEmail keeps whatever value it last had.
        binding.q.setText("");
        binding.k.setVisibility(View.GONE);
    }


    @Override
    public void onSubmitFeedbackDepartment() {
        try {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_app_feedback);
            // The dialog is neither cancelable nor closed by an outside touch, so the back key and
            // taps around it leave it open.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            final AppCompatButton yesBtn, noBtn;
            AppCompatTextView tvTitle;
            tvTitle = (AppCompatTextView) dialog.findViewById(R.id.tv_title);
            tvTitle.setText(getResources().getString(R.string.submit_feedback_email));
            yesBtn = (AppCompatButton) dialog.findViewById(R.id.yes_btn);
            noBtn = (AppCompatButton) dialog.findViewById(R.id.no_btn);
            // The 1 here and the 13 below are passed to the listeners as they stand. The
            // app-feedback dialog passes 0 and 12 instead, and apart from its analytics call that
            // is the only difference between the two dialogs.
            yesBtn.setOnClickListener(new FeedbackDialogListener(this, dialog, 1));
            noBtn.setOnClickListener(new DialogDismissListener(dialog, 13));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onSubmitFeedbackUmangApp() {
        // The click is logged before the dialog is built, so it is recorded even when building the
        // dialog throws and the exception is swallowed.
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Email Feedback Button", "clicked", "Email Support Screen");
        try {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_app_feedback);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            final AppCompatButton yesBtn, noBtn;
            AppCompatTextView tvTitle;
            tvTitle = (AppCompatTextView) dialog.findViewById(R.id.tv_title);
            tvTitle.setText(getResources().getString(R.string.submit_feedback_email));
            yesBtn = (AppCompatButton) dialog.findViewById(R.id.yes_btn);
            noBtn = (AppCompatButton) dialog.findViewById(R.id.no_btn);
            yesBtn.setOnClickListener(new FeedbackDialogListener(this, dialog, 0));
            noBtn.setOnClickListener(new DialogDismissListener(dialog, 12));
        } catch (Exception ignored) {
        }
    }

}
