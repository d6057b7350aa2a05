/*
 * Refreshes the fragment's list whenever a spinner item is selected. It asks the view model for
 * the asset category list that matches the unit spinner's current position and the fragment's
 * asset, then submits that list to the fragment's adapter. Clearing the selection does nothing.
 */
package app.lanvara;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.ListAdapter;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.LanvaRaTaxFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.LanvaRaTaxFragmentViewModel;

import java.util.List;

public final class LanvaRaSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final LanvaRaTaxFragment fragment;

    public LanvaRaSpinnerListener(LanvaRaTaxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ListAdapter eventAdapter = this.fragment.getAdapter();
        // When the fragment has no adapter yet, the selection is ignored.
        if (eventAdapter != null) {
            eventAdapter.submitList((List) ((LanvaRaTaxFragmentViewModel) this.fragment.getViewModel()).getSelectedAssetCategoryList(this.fragment.getViewDataBinding().calculatorInput.unitSpinner.getSelectedItemPosition(), this.fragment.getAsset()));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
