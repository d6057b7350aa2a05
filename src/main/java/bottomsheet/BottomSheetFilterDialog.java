package bottomsheet;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet with a title and a list of options, the selected one marked. Picking an option
 * tells the listener and closes the sheet; the screen marks the new selection itself.
 */
public class BottomSheetFilterDialog extends BottomSheetDialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_OPTIONS = "options";

    private String title;
    private List<BottomSheetItemOption> options = new ArrayList<>();
    private BottomSheetItemListener listener;

    public static BottomSheetFilterDialog newInstance(String title, List<BottomSheetItemOption> options) {
        BottomSheetFilterDialog dialog = new BottomSheetFilterDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        dialog.setArguments(args);
        dialog.title = title;
        dialog.options = options;
        return dialog;
    }

    public void setOnBottomSheetItemListener(BottomSheetItemListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int padding = dp(16);
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(requireContext());
        titleView.setText(title != null ? title : (getArguments() != null ? getArguments().getString(ARG_TITLE) : ""));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(0, 0, 0, padding / 2);
        content.addView(titleView);
        int lastSelected = -1;
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).isSelected()) {
                lastSelected = i;
            }
        }
        for (int i = 0; i < options.size(); i++) {
            BottomSheetItemOption option = options.get(i);
            RadioButton item = new RadioButton(requireContext());
            item.setText(option.getOptionName());
            item.setChecked(option.isSelected());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setPadding(0, padding / 2, 0, padding / 2);
            final int position = i;
            final int previous = lastSelected;
            item.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onBottomItemSelected(position, option, previous);
                }
                dismissAllowingStateLoss();
            });
            content.addView(item);
        }
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(content);
        return scroll;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
