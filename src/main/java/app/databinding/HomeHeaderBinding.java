/*
 * Abstract binding for a home screen with a top bar include, a pull-to-refresh list and a frame
 * container. It also holds bell, profile and logout callbacks whose setters a concrete binding
 * implements. The constructor takes four views and publishes each under several field names, so
 * code written against any of those names reaches the same objects. The getters return the
 * protected callback fields as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class HomeHeaderBinding extends ViewDataBinding {
  /**
   * loader, rootLayout, container and frameLayout all hold the one FrameLayout argument, so a
   * visibility or child change made through any of these names applies to the same view.
   */
  public final FrameLayout loader;

  public final FrameLayout rootLayout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final RecyclerView recyclerView;

  public final MainMenuBinding inCustomTopBar;

  protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnBellClick;

  protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnProfileClick;

  protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnLogoutClick;

    public final FrameLayout frameLayout;

    public final FrameLayout container;

    public final MainMenuBinding toolbarState;

    public final RecyclerView itemList;

    public final SwipeRefreshLayout refreshLayout;

    public HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             FrameLayout container, MainMenuBinding toolbarView,
                             RecyclerView list, SwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    // The this prefix is needed because the parameter named container shadows the field.
    this.container = container;
    this.loader = container;
    this.rootLayout = container;
    this.swipeRefreshLayout = swipeLayout;
    this.recyclerView = list;
    this.inCustomTopBar = toolbarView;
        this.frameLayout = container;
        this.toolbarState = toolbarView;
        this.itemList = list;
        this.refreshLayout = swipeLayout;
    }

    public abstract void setOnBellClick(Function0<Unit> mOnBellClick);

    public abstract void setOnProfileClick(Function0<Unit> mOnProfileClick);

    public abstract void setOnLogoutClick(Function0<Unit> mOnLogoutClick);
  public kotlin.jvm.functions.Function0<kotlin.Unit> getOnBellClick() {
    return mOnBellClick;
  }

  public kotlin.jvm.functions.Function0<kotlin.Unit> getOnProfileClick() {
    return mOnProfileClick;
  }

  public kotlin.jvm.functions.Function0<kotlin.Unit> getOnLogoutClick() {
    return mOnLogoutClick;
  }
}
