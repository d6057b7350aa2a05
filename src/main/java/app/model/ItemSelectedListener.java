/*
 * Redraws the dialog's chart whenever an AdapterView selection changes. The chosen position is not
 * used, and clearing the selection does nothing.
 */
package app.model;

import android.view.View;
import android.widget.AdapterView;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final FinancialCalculatorSheetDialog fragment;

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public ItemSelectedListener(FinancialCalculatorSheetDialog fragment) {
       this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        this.fragment.updateChart();

    }
}
