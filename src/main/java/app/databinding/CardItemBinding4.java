/*
 * Binds a card item layout that has no variables. The constructor maps the card, two images and
 * two text views into the CardItemBinding3 fields and schedules one bind pass. executeBindings has
 * nothing to update and only clears the dirty flags. After that pass, hasPendingBindings returns
 * false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.just.agentweb.R;

public final class CardItemBinding4 extends CardItemBinding3 {
  /**
   * Slots 1 to 5 come from this map; slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362215, 1);
      sViewsWithIds.put(R.id.image, 2);
      sViewsWithIds.put(2131362259, 3);
      sViewsWithIds.put(R.id.title, 4);
      sViewsWithIds.put(2131363824, 5);
  }

  public long mDirtyFlags = -1L;

  public CardItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots, 0 to 5, with no included layouts.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private CardItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (CardView) bindings[1]
          , (ImageView) bindings[3]
          , (ImageView) bindings[2]
          , (TextView) bindings[4]
          , (TextView) bindings[5]
          );
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x1 is the only bit and means a full rebind.
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      // Clearing the flags is the whole bind step, since no view depends on a variable.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
