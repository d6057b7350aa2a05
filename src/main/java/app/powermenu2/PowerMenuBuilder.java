/*
 * Collects settings and items for a CustomPowerMenu, then passes itself as the configuration in
 * build. Setters change the inherited config fields and return the builder for chaining, while the
 * adapter and item list sit in public fields of the builder.
 */
package app.powermenu2;

import android.content.Context;
import android.view.LayoutInflater;

import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.MenuAnimation;

import java.util.ArrayList;

/**
 * Builds new PowerMenu.
 * This builder class is meant to build a instance of a PowerMenu.
 */

public final class PowerMenuBuilder extends PowerMenuConfig {

  public final PowerMenuAdapter adapter;
  public final ArrayList items;

  public PowerMenuBuilder(Context context, PowerMenuAdapter adapter) {
    this.context = context;
    this.items = new ArrayList();
    this.adapter = adapter;
    // The inflater is fetched once here so that setHeaderView can inflate layouts later.
    this.inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  public PowerMenuBuilder addItem(Object item) {
    this.items.add(item);
    return this;
  }

  public PowerMenuBuilder setHeaderView(int layoutRes) {
    // Inflating with a null parent gives the header no layout params from a parent; each call
    // replaces any earlier header.
    this.headerView = inflater.inflate(layoutRes, null);
    return this;
  }

  public PowerMenuBuilder setAnimation(MenuAnimation animation) {
    this.animation = animation;
    return this;
  }

  public PowerMenuBuilder setMenuRadius(float radius) {
    this.menuRadius = radius;
    return this;
  }

  public PowerMenuBuilder setWidth(int width) {
    this.width = width;
    return this;
  }

  public CustomPowerMenu<Object, PowerMenuAdapter> build() {
    // Items added through addItem stay in the builder's own list and are not put into the adapter
    // here.
    return new CustomPowerMenu<>(context, this);
  }
}
