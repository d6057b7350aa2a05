/*
 * Abstract binding base for a screen with a toolbar, a TabLayout, a ProgressBar and a RecyclerView
 * list, plus three fields that hold other bindings. Subclasses implement setOnBackClick, and
 * backHandler holds the back action.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class ToolbarListBinding extends ViewDataBinding {
    /**
     * pagerHolder, tabHolder and menuHolder are bindings themselves, so their views are reached
     * through them rather than directly.
     */
    public final SearchBarBinding2 pagerHolder;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final ThreeTextIconBinding tabHolder;
    public final ToolbarOptionsBinding menuHolder;
    public final Toolbar toolbar;
    public Function0<Unit> backHandler;

    public ToolbarListBinding(Object obj, View view, int i, ToolbarOptionsBinding toolbarOptionsBinding, AppBarLayout appBarLayout2, ThreeTextIconBinding threeTextIconBinding, SearchBarBinding2 searchBarBinding2, ProgressBar progressBar2, RecyclerView recyclerView2, TabLayout tabLayout2, Toolbar toolbar2) {
        super(obj, view, i);
        this.menuHolder = toolbarOptionsBinding;
        this.tabHolder = threeTextIconBinding;
        this.pagerHolder = searchBarBinding2;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
        this.tabLayout = tabLayout2;
        this.toolbar = toolbar2;
    }

    public abstract void setOnBackClick(Function0<Unit> UnitAction);
}
