/*
 * Shows a stats screen whose numbers come only from Intent extras, not from the view model.
 * onCreate picks one of two labelings. When the intent carries "is_for_dept", it shows the
 * department icon and labels. Otherwise it shows the all-services icon and labels and also fills
 * the bill-pay count. Both branches take the main, central and state counts from the same extra
 * keys and hide the utility service row, and the close button ends the activity.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.stats_fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import in.gov.norbelix.negd.g2c.databinding.StatsActivityLayoutNewBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

public class StatsActivity extends BaseActivity<StatsActivityLayoutNewBinding, StatsActivityViewModel> {

    public static final int DEFAULT_FLAG = 0;
    public StatsActivityViewModel statsViewModel;

    @Override
    public StatsActivityViewModel getViewModel() {
        return statsViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.stats_activity_layout_new;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The close icon ends the activity directly, which matches what a back press does.
        findViewById(R.id.app_closeBtnIV).setOnClickListener(v -> {
            finish();
        });
        // Only whether the extra is present matters, not its value, so a caller passing
        // is_for_dept=false still gets the department labeling. A count extra that is absent comes
        // back from getStringExtra as null.
        if (getIntent().hasExtra("is_for_dept")) {
            ((AppCompatImageView) findViewById(R.id.infoWidgetIV)).setImageResource(R.drawable.ic_department_icon);
            ((AppCompatTextView) findViewById(R.id.appCount)).setText(getIntent().getStringExtra("main_count"));
            ((AppCompatTextView) findViewById(R.id.totalDept_txt)).setText(getResources().getString(R.string.label_stats_dept));
            ((AppCompatTextView) findViewById(R.id.deptTxt)).setText(getResources().getString(R.string.label_stats_dept));
            ((AppCompatTextView) findViewById(R.id.centralCountTXT)).setText(getIntent().getStringExtra("central_count"));
            ((AppCompatTextView) findViewById(R.id.stateCountTXT)).setText(getIntent().getStringExtra("state_count"));
            ((LinearLayoutCompat) findViewById(R.id.utilityServiceLL)).setVisibility(View.GONE);
        } else {
            ((AppCompatImageView) findViewById(R.id.infoWidgetIV)).setImageResource(R.drawable.ic_stats_department);
            ((AppCompatTextView) findViewById(R.id.appCount)).setText(getIntent().getStringExtra("main_count"));
            ((AppCompatTextView) findViewById(R.id.totalDept_txt)).setText(getResources().getString(R.string.all_services));
            ((AppCompatTextView) findViewById(R.id.deptTxt)).setText(getResources().getString(R.string.all_services));
            ((AppCompatTextView) findViewById(R.id.centralCountTXT)).setText(getIntent().getStringExtra("central_count"));
            ((AppCompatTextView) findViewById(R.id.stateCountTXT)).setText(getIntent().getStringExtra("state_count"));
            ((AppCompatTextView) findViewById(R.id.utilityCountTXT)).setText(getIntent().getStringExtra("bill_pay_count"));
            ((LinearLayoutCompat) findViewById(R.id.utilityServiceLL)).setVisibility(View.GONE);
        }

    }
}
