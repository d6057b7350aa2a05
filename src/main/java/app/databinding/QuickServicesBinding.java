/*
 * Abstract binding for a quick-services block with a container, an icon, a list, a title and a
 * chip, showing one QuickServiceData. A subclass implements setQuickService and
 * setOnViewMoreClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class QuickServicesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final Chip chip;

  public QuickServiceData mQuickService;

  /**
   * View-more callback that receives the QuickServiceData as its argument.
   */
  public Function1<QuickServiceData, Unit> mOnViewMoreClick;

  public QuickServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, ConstraintLayout container, ImageView icon, RecyclerView list, TextView title,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.list = list;
    this.title = title;
    this.chip = chip;
  }

  public abstract void setQuickService(@Nullable QuickServiceData quickService);

  public abstract void setOnViewMoreClick(@Nullable Function1<QuickServiceData, Unit> onViewMoreClick);
}
