/*
 * Binds one IncomeTaxModel.IncomeTaxInput to a card: its name goes to titleView and its value to
 * valueView. An inverse listener writes edits back through setValue. setTaxInput sets dirty bit
 * 0x1 and invalidateAll sets 0x2; executeBindings copies and clears the flags under the lock
 * before writing. The text watcher is installed only when bit 0x2 is set, that is, on a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

public final class IncomeTaxBinding extends IncomeTaxInputBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362297, 2);
    sViewsWithIds.put(2131363912, 3);
  }

  public IncomeTaxBinding(DataBindingComponent bindingComponent, View root) {
    // The 4 sizes the bindings array for indices 0 to 3; indices 2 and 3 are found by id through
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private IncomeTaxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // valueView is bindings[3], a plain TextView. The two-way listener below reads and writes that
    // view.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (ConstraintLayout) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * invalidateAll in the constructor replaces the -1 start value with 0x2.
   */
  public long mDirtyFlags = -1L;

  // Two-way text: what is typed into valueView is written back to taxInput.value.
  private androidx.databinding.InverseBindingListener valueViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the view's current text as a String each time the text changes.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(valueView);
      IncomeTaxModel.IncomeTaxInput taxInput = IncomeTaxBinding.this.taxInput;
      // If no taxInput is bound yet, the typed text is not stored anywhere.
      if (taxInput != null) {
        taxInput.setValue(callbackArg_0);
      }
    }
  };

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 287 is handled; any other id returns false.
    if (287 == variableId) {
      setTaxInput((IncomeTaxModel.IncomeTaxInput) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTaxInput(IncomeTaxModel.IncomeTaxInput TaxInput) {
    this.taxInput = TaxInput;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(287);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IncomeTaxModel.IncomeTaxInput taxInput = this.taxInput;
    // Both start as null, so binding a null taxInput clears both views.
    String taxInputGetName = null;
    String taxInputGetValue = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (taxInput != null) {
          taxInputGetName = taxInput.getName();
          taxInputGetValue = taxInput.getValue();
        }
    }
    // Example: after only setTaxInput the flags are 0x1, and 0x1 & 0x3 = 1, so the name and value
    // are rewritten from the current taxInput.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, taxInputGetName);
      // On the first pass this runs before the watcher is installed, so writing the initial value
      // does not call setValue.
      TextViewBindingAdapter.setText(this.valueView, taxInputGetValue);
    }
    // Example: a later setTaxInput leaves the flags at 0x1, and 0x1 & 0x2 = 0, so setTextWatcher
    // is not called again.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.valueView, null, null, null, valueViewandroidTextAttrChanged);
    }
  }
}
