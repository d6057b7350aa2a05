/*
 * One click listener whose actionId picks what it does to FinancialCalculatorSheetDialog. 0 shows
 * the report layout and logs an analytics event, and 1 shows the chart with its filter. 2 switches
 * to the yearly field, and any other value switches to the monthly one. The mode actions store the
 * chosen field on the fragment and then call populateCalculatorData. Each action ends by calling
 * highlightTab with that action's tab first and its counterpart second.
 */
package app.model;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ChartDashboardBinding;
import app.databinding.DetailScreenBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.CalculatorField;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AnalyticsKt;

public final class CalculatorClickListener implements android.view.View.OnClickListener {

    // Selects which click action this listener performs
    public final int actionId;
    /**
     * The views this listener shows, hides and highlights; its inReportFinancialCalculator part
     * holds the report and chart views.
     */
    public final DetailScreenBinding binding;
    public final FinancialCalculatorSheetDialog fragment;

    @Override
    public final void onClick(View view) {

        // Stays null unless a mode action finds a matching field, so a missing calculator, a
        // missing field list or no match leaves calculatorField null.
        CalculatorField field = null;
        DetailScreenBinding binding = this.binding;
        FinancialCalculatorSheetDialog fragment = this.fragment;

        switch (actionId) {

            case 0: {

                CalculatorFragmentFactory companion = FinancialCalculatorSheetDialog.Companion;
                // The fragment and binding must be non-null; each check fails fast before any view
                // is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                FinancialCalculator calculator = fragment.calculator;
                String type;
                // A null calculator or a null type falls back to an empty string for the analytics
                // event.
                if (calculator == null || (type = calculator.getType()) == null) {
                    type = "";
                }
                AnalyticsKt.logAnalyticsCalculatorEvent(activity, "Financial Calculator %s Table CAL_And", type);
                binding.inReportFinancialCalculator.reportLayout.setVisibility(View.VISIBLE);
                ChartDashboardBinding report = binding.inReportFinancialCalculator;
                report.chartLayout.setVisibility(View.GONE);
                report.chartFilterLayout.setVisibility(View.GONE);
                TextView selected = report.tvReport;
                Intrinsics.checkNotNullExpressionValue(selected, "inReportFinancialCalculator.tvReport");
                TextView other = report.tvGraph;
                Intrinsics.checkNotNullExpressionValue(other, "inReportFinancialCalculator.tvGraph");
                // The report tab goes first and the graph tab second; the graph action passes them
                // the other way round.
                fragment.highlightTab(selected, other);
                return;

            }

            case 1: {

                CalculatorFragmentFactory companion = FinancialCalculatorSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The mirror of action 0: filter and chart on, report off, and no analytics event
                // is logged.
                binding.inReportFinancialCalculator.chartFilterLayout.setVisibility(View.VISIBLE);
                ChartDashboardBinding report = binding.inReportFinancialCalculator;
                report.chartLayout.setVisibility(View.VISIBLE);
                report.reportLayout.setVisibility(View.GONE);
                TextView selected = report.tvGraph;
                Intrinsics.checkNotNullExpressionValue(selected, "inReportFinancialCalculator.tvGraph");
                TextView other = report.tvReport;
                Intrinsics.checkNotNullExpressionValue(other, "inReportFinancialCalculator.tvReport");
                fragment.highlightTab(selected, other);
                return;

            }

            case 2: {

                CalculatorFragmentFactory companion = FinancialCalculatorSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                FinancialCalculator calculator = fragment.calculator;
                if (calculator != null) {
                    List<CalculatorField> fields = calculator.getFields();
                    if (fields != null) {
                        for (CalculatorField candidate : fields) {
                            // The first field whose mode equals "yearly" wins and later matches
                            // are ignored; Intrinsics.areEqual tolerates a null mode, which simply
                            // does not match.
                            if (Intrinsics.areEqual(candidate.getMode(), "yearly")) {
                                field = candidate;
                                break;
                            }
                        }
                    }
                }
                // Set before populateCalculatorData so that call runs with the new field in place;
                // null here means no yearly field was found.
                fragment.calculatorField = field;
                TextView selected = binding.tvYearly;
                Intrinsics.checkNotNullExpressionValue(selected, "tvYearly");
                TextView other = binding.tvMonthly;
                Intrinsics.checkNotNullExpressionValue(other, "tvMonthly");
                fragment.highlightTab(selected, other);
                fragment.populateCalculatorData();
                return;

            }

            // Every actionId other than 0, 1 and 2 lands here. For example, 3 or -1 selects the
            // first "monthly" field, the same way action 2 selects the yearly one.
            default: {

                CalculatorFragmentFactory companion = FinancialCalculatorSheetDialog.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                FinancialCalculator calculator = fragment.calculator;
                if (calculator != null) {
                    List<CalculatorField> fields = calculator.getFields();
                    if (fields != null) {
                        for (CalculatorField candidate : fields) {
                            if (Intrinsics.areEqual(candidate.getMode(), "monthly")) {
                                field = candidate;
                                break;
                            }
                        }
                    }
                }
                fragment.calculatorField = field;
                TextView selected = binding.tvMonthly;
                Intrinsics.checkNotNullExpressionValue(selected, "tvMonthly");
                TextView other = binding.tvYearly;
                Intrinsics.checkNotNullExpressionValue(other, "tvYearly");
                fragment.highlightTab(selected, other);
                fragment.populateCalculatorData();
                return;

            }

        }

    }

    /**
     * The action value is not checked here, and unknown values act as the monthly action.
     */
    public CalculatorClickListener(FinancialCalculatorSheetDialog fragment, DetailScreenBinding binding, int actionId) {
        this.actionId = actionId;

        this.fragment = fragment;

        this.binding = binding;

    }

    /**
     * Fixed to action 1, the chart tab.
     */
    public CalculatorClickListener(DetailScreenBinding binding, FinancialCalculatorSheetDialog fragment) {
        this.actionId = 1;

        this.binding = binding;

        this.fragment = fragment;

    }
}
