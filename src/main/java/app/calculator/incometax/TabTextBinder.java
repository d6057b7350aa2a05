/*
 * Names each tab of a TabLayoutMediator from a list indexed by tab position. Type 0 expects text
 * items; any other type expects numbers that are used as string resource ids.
 */
package app.calculator.incometax;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.IncomeTaxCalculatorFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TabTextBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final int type;

    public final List titles;

    public TabTextBinder(List titles, int type) {
        this.type = type;
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.titles, "$fragmentTitles");
                Intrinsics.checkNotNullParameter(tab, "tab");
                // Position i must be a valid index into titles, and the item at that index is cast
                // to CharSequence.
                tab.setText((CharSequence) this.titles.get(i));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.titles, "$fragmentsTitle");
                Intrinsics.checkNotNullParameter(tab, "tab");
                // The number's int value goes to the setText overload that loads a string
                // resource.
                tab.setText(((Number) this.titles.get(i)).intValue());
                return;
            }
        }
    }
}
