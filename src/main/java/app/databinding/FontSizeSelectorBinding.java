/*
 * Maps a font-size chooser into RadioChoiceBinding fields: a ConstraintLayout root with a title, a
 * radio group, four radio buttons and one plain view. setVariable routes three callback variable
 * ids to their setters and rejects other ids. No views get values from expressions, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class FontSizeSelectorBinding extends RadioChoiceBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362030, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(2131363455, 3);
    sViewsWithIds.put(2131363672, 4);
    sViewsWithIds.put(R.id.normal, 5);
    sViewsWithIds.put(2131363013, 6);
    sViewsWithIds.put(2131363412, 7);
  }

  public long mDirtyFlags = -1L;

  public FontSizeSelectorBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root at 0 and seven views whose ids are listed in sViewsWithIds at slots 1 to
    // 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FontSizeSelectorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the RadioChoiceBinding field order, not slot order, so slot 6 comes
    // before 5 and 7; each cast must match the view type in that slot.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatRadioButton) bindings[6]
        , (AppCompatRadioButton) bindings[5]
        , (AppCompatRadioButton) bindings[7]
        , (RadioGroup) bindings[3]
        , (AppCompatRadioButton) bindings[4]
        , (TextView) bindings[2]
        );
    // layoutRoot is the same object as slot 0, the root, so this clears the root's tag.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Each known id casts the value to Function0<Unit>, so a value of another type throws
    // ClassCastException; an unknown id returns false.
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

  public void setOnLargeFontSelected(Function0<Unit> OnLargeFontSelected) {
  }

  public void setOnSmallFontSelected(Function0<Unit> OnSmallFontSelected) {
  }

  public void setOnNormalFontSelected(Function0<Unit> OnNormalFontSelected) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
