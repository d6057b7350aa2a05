/*
 * Abstract binding for a list screen with an avatar, a header card included as
 * ProgressCardBinding3, a RecyclerView and a shimmer loading layout. It also holds back and
 * log-out-all callbacks, set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class ShimmerListBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressCardBinding3 headerView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerFrameLayout loaderLayout;

  @NonNull
  public final Chip tagChip;

  public Function0<Unit> mBackClick;

  public Function0<Unit> mLogoutAllClick;

  /**
   * Parameter card is an ImageView and becomes avatar, cardView1 is the included header binding,
   * tag becomes tagChip and loader becomes loaderLayout.
   */
  public ShimmerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView card, CardView cardView, ConstraintLayout constraintLayout,
      ProgressCardBinding3 cardView1, Chip tag, RecyclerView list, ShimmerFrameLayout loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = card;
    this.contentLayout = constraintLayout;
    this.headerView = cardView1;
    this.tagChip = tag;
    this.list = list;
    this.loaderLayout = loader;
  }

  public abstract void setOnBackClick(@Nullable Function0<Unit> backClick);

  public abstract void setOnLogoutAllClick(@Nullable Function0<Unit> logoutAllClick);
}
