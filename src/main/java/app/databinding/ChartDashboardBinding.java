/*
 * Abstract binding for a dashboard screen built on MPAndroidChart. It holds a line chart and a pie
 * legend chart, header and details layouts, and a history RecyclerView. It also holds a spinner
 * and text views for the title, balances, label, rate, amount and end date. A concrete subclass
 * finds the views and passes them to the constructor in a fixed order, and the constructor keeps a
 * subset of them in public final fields for screens to read. It extends the financial calculator
 * report binding, so it can be used wherever that type is expected.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Extends a report binding rather than ViewDataBinding directly, so a subclass instance can be
 * passed where the report binding type is expected.
 */
public abstract class ChartDashboardBinding extends in.gov.norbelix.negd.g2c.databinding.LayoutFinancialCalculatorReportBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart linechart1;
    /**
     * Typed as a PieChart, unlike linechart1.
     */
    @NonNull
    public final PieChart legendChart;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinner1;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvCurrentBalance;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvRate;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvEndDate;
    @NonNull
    public final android.widget.TextView tvOpeningBalance;

    /**
     * The arguments are matched by position only. Several share a type (four ConstraintLayouts,
     * eight TextViews), so a swapped argument still compiles but binds the wrong view.
     */
    public ChartDashboardBinding(Object bindingComponent, View root, int localFieldCount
            , com.github.mikephil.charting.charts.PieChart lineChart
            , com.github.mikephil.charting.charts.LineChart linechart1
            , com.github.mikephil.charting.charts.PieChart legendChart
            , androidx.constraintlayout.widget.ConstraintLayout header
            , androidx.constraintlayout.widget.ConstraintLayout layHeader
            , androidx.constraintlayout.widget.ConstraintLayout legendLayout
            , androidx.constraintlayout.widget.ConstraintLayout detailsLayout
            , android.widget.LinearLayout layHistory
            , androidx.recyclerview.widget.RecyclerView rvHistory
            , androidx.appcompat.widget.AppCompatSpinner spinner1
            , android.widget.TextView tvTitle
            , android.widget.TextView tvCurrentBalance
            , android.widget.TextView tvLabel
            , android.widget.TextView tvRate
            , android.widget.TextView tvAmount
            , android.widget.TextView tvStartDate
            , android.widget.TextView tvEndDate
            , android.widget.TextView tvOpeningBalance
    ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        // Each field keeps the reference to the view the subclass passed in, so updating a field's
        // view updates the screen.
        this.linechart1 = linechart1;
        this.legendChart = legendChart;
        this.detailsLayout = detailsLayout;
        this.layHeader = layHeader;
        this.rvHistory = rvHistory;
        this.spinner1 = spinner1;
        this.tvTitle = tvTitle;
        this.tvCurrentBalance = tvCurrentBalance;
        this.tvLabel = tvLabel;
        this.tvRate = tvRate;
        this.tvAmount = tvAmount;
        this.tvEndDate = tvEndDate;
        this.tvOpeningBalance = tvOpeningBalance;
    }
}
