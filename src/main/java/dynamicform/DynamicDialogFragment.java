package dynamicform;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicFormInfo;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormData;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormFieldData;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormParentModel;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.InfoData;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_activity.DynamicFormActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The sheet the home screen shows for the dynamic forms the server sent: one chip per active form,
 * and for the chip picked its heading, text and button. The button of a "form" opens the form
 * (DynamicFormActivity with form_data), of a "nested" form its first step (is_nested,
 * nested_form_data, form_index 0); an "info" chip only informs. Picking another chip asks the
 * listener to open the sheet again on it.
 */
public class DynamicDialogFragment extends DialogFragment {

    /** Fields a previous step kept for the form's submit (DynamicFormActivity reads and clears them). */
    public static final List<FormFieldData> savedFormFields = new ArrayList<>();

    private FormParentModel formModel;
    private int chip;
    private DynamicDialogListener listener;

    public static DynamicDialogFragment getInstance(FormParentModel formModel) {
        DynamicDialogFragment fragment = new DynamicDialogFragment();
        fragment.formModel = formModel;
        return fragment;
    }

    public void setOnDynamicDialogDismissListener(DynamicDialogListener listener) {
        this.listener = listener;
    }

    /** The chip shown first. */
    public void setChip(int chip) {
        this.chip = chip;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);

        List<DynamicFormInfo> forms = formModel != null && formModel.getFormData() != null
                && formModel.getFormData().getDynamicFormInfoList() != null
                ? formModel.getFormData().getDynamicFormInfoList() : new ArrayList<>();
        if (chip < 0 || chip >= forms.size()) {
            chip = 0;
        }

        LinearLayout chips = new LinearLayout(requireContext());
        chips.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < forms.size(); i++) {
            final int position = i;
            Button chipButton = new Button(requireContext());
            chipButton.setText(forms.get(i).getChipHeader());
            chipButton.setSelected(i == chip);
            chipButton.setTypeface(null, i == chip ? Typeface.BOLD : Typeface.NORMAL);
            chipButton.setOnClickListener(v -> onChipClick(position));
            chips.addView(chipButton);
        }
        HorizontalScrollView chipScroll = new HorizontalScrollView(requireContext());
        chipScroll.addView(chips);
        content.addView(chipScroll);

        if (!forms.isEmpty()) {
            addSelected(content, forms.get(chip));
        }

        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(content);
        return new AlertDialog.Builder(requireContext()).setView(scroll).create();
    }

    private void addSelected(LinearLayout content, DynamicFormInfo info) {
        String heading = null;
        String subHeading = null;
        String button = null;
        String type = info.getType() != null ? info.getType().trim() : "";
        if (type.equalsIgnoreCase("info") && info.getInfoData() != null) {
            InfoData data = info.getInfoData();
            heading = data.getInfoHeadingText();
            subHeading = data.getInfoSubHeading();
            button = data.getInfoBtnText();
        } else if (type.equalsIgnoreCase("form") && info.getFormData() != null) {
            FormData data = info.getFormData();
            heading = data.isFromHaveInfo() ? data.getFormInfoHeading() : data.getFormHeaderText();
            subHeading = data.isFromHaveInfo() ? data.getFormInfoSubHeading() : null;
            button = data.isFromHaveInfo() ? data.getFormInfoButton() : data.getFormBtnText();
        } else if (info.getNestedFormDataList() != null && !info.getNestedFormDataList().isEmpty()) {
            heading = info.getNestedFormDataList().get(0).getHeading();
            subHeading = info.getNestedFormDataList().get(0).getSubHeading();
            button = info.getNestedFormDataList().get(0).getBtnText();
        }
        if (heading != null && !heading.trim().isEmpty()) {
            TextView headingView = new TextView(requireContext());
            headingView.setText(heading.trim());
            headingView.setTypeface(null, Typeface.BOLD);
            content.addView(headingView);
        }
        if (subHeading != null && !subHeading.trim().isEmpty()) {
            TextView subHeadingView = new TextView(requireContext());
            subHeadingView.setText(subHeading.trim());
            content.addView(subHeadingView);
        }
        Button action = new Button(requireContext());
        action.setText(button != null && !button.trim().isEmpty() ? button.trim() : "Continue");
        action.setOnClickListener(v -> onAction(info));
        content.addView(action);
    }

    private void onChipClick(int position) {
        if (position == chip) {
            return;
        }
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.resetDialog(position, formModel);
        }
    }

    private void onAction(DynamicFormInfo info) {
        String type = info.getType() != null ? info.getType().trim() : "";
        Intent intent = null;
        if (type.equalsIgnoreCase("form") && info.getFormData() != null) {
            intent = new Intent(requireContext(), DynamicFormActivity.class)
                    .putExtra("form_data", info.getFormData())
                    .putExtra("header", info.getChipHeader());
        } else if (info.getNestedFormDataList() != null && !info.getNestedFormDataList().isEmpty()) {
            intent = new Intent(requireContext(), DynamicFormActivity.class)
                    .putExtra("is_nested", true)
                    .putExtra("nested_form_data", info)
                    .putExtra("form_index", 0)
                    .putExtra("header", info.getChipHeader());
        }
        dismissAllowingStateLoss();
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
