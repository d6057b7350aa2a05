/*
 * Binds a font-size picker layout with a title, a radio group and one more view; it has no bound
 * expressions, so a rebind only clears its dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;


import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontSizeBinding extends RadioGroupBinding  {

  /**
   * Maps layout view ids to slots 1 to 3; slot 0 is the root, giving the 4 slots passed to
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.our_brands, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.radio_group, 3);}

  public FontSizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));}

  private FontSizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange never has a field to handle.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (RadioGroup) bindings[3]
        , (TextView) bindings[2]
        );
    ((LinearLayoutCompat) bindings[0]).setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only clears the bits; there are no view writes, so hasPendingBindings turns false after this.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit; the constructor's call leaves it set until the first
        // executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Returns true for the three font ids (160, 233, 187) and false for any other id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (160 == variableId) {
            setOnLargeFontSelected((Function0<Unit>) variable);
        }
        else if (233 == variableId) {
            setOnSmallFontSelected((Function0<Unit>) variable);
        }
        else if (187 == variableId) {
            setOnNormalFontSelected((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setOnLargeFontSelected(@Nullable Function0<Unit> OnLargeFontSelected) {
  }
  public void setOnSmallFontSelected(@Nullable Function0<Unit> OnSmallFontSelected) {
  }
  public void setOnNormalFontSelected(@Nullable Function0<Unit> OnNormalFontSelected) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default :
            return false;
    }
    }

}
