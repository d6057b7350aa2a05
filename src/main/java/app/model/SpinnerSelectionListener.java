/*
 * Reruns calculate() on the owning FinancialCalculatorSheetDialog each time the spinner reports a
 * selection, so the dialog's result follows the chosen option; an emptied selection does nothing.
 */
package app.model;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final FinancialCalculatorSheetDialog owner;

    public SpinnerSelectionListener(FinancialCalculatorSheetDialog financialCalculatorSheetDialog) {
        this.owner = financialCalculatorSheetDialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.owner.calculate();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
