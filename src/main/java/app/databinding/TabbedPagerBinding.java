/*
 * Abstract binding for a tabbed screen: an included toolbar-options binding, a TabLayout, a
 * Toolbar and a ViewPager2, with a back callback set through the abstract setOnBackClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarOptionsBinding appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public Function0<Unit> mOnBackClick;

  /**
   * The appBar parameter is the included binding, not the AppBarLayout passed next, so the two
   * must not be swapped.
   */
  public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarOptionsBinding appBar, AppBarLayout appBarLayout, TabLayout tabs, Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);
}
