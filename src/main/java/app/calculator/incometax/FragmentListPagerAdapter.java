/*
 * Serves a fixed list of fragments to a ViewPager2. Page i shows the fragment at list index i, and
 * the page count is the list size.
 */
package app.calculator.incometax;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentListPagerAdapter extends FragmentStateAdapter {
    public final List fragments;

    public FragmentListPagerAdapter(List<? extends Fragment> fragments, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // The list reference is kept as given, and createFragment hands out these same instances
        // rather than building new ones. An index past the end of the list throws.
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int i) {
        return (Fragment) this.fragments.get(i);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
