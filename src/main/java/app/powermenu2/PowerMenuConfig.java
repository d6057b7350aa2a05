/*
 * Holds menu settings as public fields with defaults; the builder changes context, width, radius,
 * header, inflater and animation, while the final fields keep the same values for every menu, such
 * as an opaque black background, 0.6 dim alpha and -1 positions.
 */
package app.powermenu2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.skydoves.powermenu.MenuAnimation;

/**
 * Stores all high-level configuration options used by PowerMenu.
 */
public abstract class PowerMenuConfig {

  public Context context;
  public int width;
  public float menuRadius = 5.0f;
  public final int backgroundColor = 0xFF000000;
  public View headerView;
  public final float dimAlpha = 0.6f;
  public LayoutInflater inflater;
  public final boolean outsideTouchable = true;
  public final boolean focusable = true;
  public MenuAnimation animation = MenuAnimation.DROP_DOWN;
  public final int selectedPosition = -1;
  public final float elevation = 5.0f;
  public final int defaultPosition = -1;
  public final Boolean shown = false;
  public final boolean dismissOnSelect = true;
}
