/*
 * Backs a ViewPager2 with a list of Fragment instances that the caller builds with addFragment.
 * The item count is the list size. Each position returns the stored instance itself instead of
 * creating a new one.
 */
package dashboard3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class HomePagerAdapter extends FragmentStateAdapter {
    /**
     * Page position equals insertion order, and nothing here removes entries, so the list only
     * grows.
     */
    public final ArrayList<Fragment> fragments;

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        return this.fragments.size();
    }

    public HomePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        // A null lifecycle fails here through requireNonNull, while fragmentManager is checked
        // only after the superclass constructor has run.
        super(fragmentManager, Objects.requireNonNull(lifecycle));
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragments = new ArrayList<>();
    }

    public final void addFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragments.add(fragment);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }
}
