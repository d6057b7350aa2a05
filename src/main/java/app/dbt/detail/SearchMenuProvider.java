/*
 * Supplies the detail screen's toolbar menu by inflating one menu resource. When the item with the
 * matching id is selected, it asks the fragment to start GlobalSearchActivity through its
 * startNewActivity helper.
 */
package app.dbt.detail;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMenuProvider implements MenuProvider {
    public final CydaRelDetailsFragment fragment;

    public SearchMenuProvider(CydaRelDetailsFragment cydaRelDetailsFragment) {
        this.fragment = cydaRelDetailsFragment;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(2131689481, menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Any other item id falls through, and the method still returns true, so every selection
        // is reported as handled and is not passed on.
        switch (menuItem.getItemId()) {
            case 2131363557:
                CydaRelDetailsFragment cydaRelDetailsFragment = this.fragment;
                // requireActivity throws if the fragment is not attached to an activity.
                cydaRelDetailsFragment.startNewActivity(new Intent(cydaRelDetailsFragment.requireActivity(), GlobalSearchActivity.class), true);
                break;
        }
        return true;
    }
}
