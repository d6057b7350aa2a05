/*
 * Binds a large detail screen without setting any view values itself. It captures 57 views, one of
 * which is an included app-bar binding, and passes them to the parent constructor. Its only
 * binding work is keeping the included app bar in step, by forwarding invalidation, pending
 * checks, the lifecycle owner and rebinding to it. One observed field, the title bar, can raise a
 * dirty bit through onFieldChange, and no variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ms.square.android.expandabletextview.ExpandableTextView;

public final class TorvolinLayoutBinding extends ExpandableContentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are 57 slots. The root in slot 0 hosts one include, whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(57);
    sIncludes.setIncludes(0, new String[] {"appbar_torvolin_view"}, new int[] {1}, new int[] {2131558490});
    sViewsWithIds = new SparseIntArray();
    // The listed ids fill slots 2 to 56 in the order given. The parent constructor below takes
    // them in its own order, so each cast must match both its slot and its parameter.
    sViewsWithIds.put(2131364085, 2);
    sViewsWithIds.put(2131362383, 3);
    sViewsWithIds.put(2131362734, 4);
    sViewsWithIds.put(2131364079, 5);
    sViewsWithIds.put(2131364138, 6);
    sViewsWithIds.put(2131364200, 7);
    sViewsWithIds.put(2131364132, 8);
    sViewsWithIds.put(2131364109, 9);
    sViewsWithIds.put(2131364123, 10);
    sViewsWithIds.put(2131364120, 11);
    sViewsWithIds.put(2131364095, 12);
    sViewsWithIds.put(2131364146, 13);
    sViewsWithIds.put(2131364130, 14);
    sViewsWithIds.put(2131364115, 15);
    sViewsWithIds.put(2131364114, 16);
    sViewsWithIds.put(2131364121, 17);
    sViewsWithIds.put(2131364122, 18);
    sViewsWithIds.put(2131364097, 19);
    sViewsWithIds.put(2131364098, 20);
    sViewsWithIds.put(2131364202, 21);
    sViewsWithIds.put(2131363439, 22);
    sViewsWithIds.put(2131364142, 23);
    sViewsWithIds.put(2131363438, 24);
    sViewsWithIds.put(2131364135, 25);
    sViewsWithIds.put(2131364101, 26);
    sViewsWithIds.put(2131364102, 27);
    sViewsWithIds.put(2131364145, 28);
    sViewsWithIds.put(2131364127, 29);
    sViewsWithIds.put(2131364199, 30);
    sViewsWithIds.put(2131363440, 31);
    sViewsWithIds.put(2131364136, 32);
    sViewsWithIds.put(2131364198, 33);
    sViewsWithIds.put(2131364140, 34);
    sViewsWithIds.put(2131364141, 35);
    sViewsWithIds.put(2131364144, 36);
    sViewsWithIds.put(2131364084, 37);
    sViewsWithIds.put(2131364201, 38);
    sViewsWithIds.put(2131364147, 39);
    sViewsWithIds.put(2131364113, 40);
    sViewsWithIds.put(2131364148, 41);
    sViewsWithIds.put(2131364126, 42);
    sViewsWithIds.put(2131364149, 43);
    sViewsWithIds.put(2131364129, 44);
    sViewsWithIds.put(2131364110, 45);
    sViewsWithIds.put(2131364111, 46);
    sViewsWithIds.put(2131364133, 47);
    sViewsWithIds.put(2131364134, 48);
    sViewsWithIds.put(2131364143, 49);
    sViewsWithIds.put(2131364137, 50);
    sViewsWithIds.put(2131362624, 51);
    sViewsWithIds.put(2131362626, 52);
    sViewsWithIds.put(2131362623, 53);
    sViewsWithIds.put(2131362810, 54);
    sViewsWithIds.put(2131363286, 55);
    sViewsWithIds.put(2131362117, 56);
  }

  /**
   * Bit 0x1 marks a title-bar change and bit 0x2 a full invalidate; the field starts with all bits
   * set.
   */
  public long mDirtyFlags = -1L;

  public TorvolinLayoutBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
  }

  private TorvolinLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed field 0 for the title bar, which onFieldChange
    // handles.
    super(bindingComponent, root, 1, (AppBarBinding5) bindings[1], (AppCompatButton) bindings[56],
        (ConstraintLayout) bindings[3], (ImageButton) bindings[53], (ExpandableTextView) bindings[51],
        (TextView) bindings[52], (Guideline) bindings[4], (ImageView) bindings[54],
        (AppCompatButton) bindings[55], (RelativeLayout) bindings[24], (RelativeLayout) bindings[22],
        (RelativeLayout) bindings[31], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[20],
        (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[40],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[37], (TextView) bindings[2],
        (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[44],
        (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[25],
        (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[50], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[23],
        (AppCompatTextView) bindings[49], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[28],
        (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[41],
        (AppCompatTextView) bindings[43], (View) bindings[33], (View) bindings[30], (View) bindings[7],
        (View) bindings[38], (View) bindings[21]);
    // Registers the included app bar as a child binding of this one before any invalidate reaches
    // it.
    setContainedBinding(includedLayout);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x2 is set here; the app bar's own flags are raised by the call below.
      mDirtyFlags = 2L;
    }
    // The app bar keeps its own dirty flags, so it has to be invalidated separately.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the app bar counts as pending work for this binding too.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // There are no variables, so every id is reported as set and nothing is stored.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included app bar gets the same owner as this binding.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Field 0 is the title bar; any other local field id falls through and returns false.
      case 0 :
        return onChangeTitleBar((AppBarBinding5) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(AppBarBinding5 TitleBar, int fieldId) {
    // Only field id 0 raises bit 0x1; any other id on the title bar returns false and changes
    // nothing. No view here reads the bit, so its only effect is that hasPendingBindings reports
    // true until the next executeBindings clears it.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // All flags are cleared without being read, because no view here depends on them.
      mDirtyFlags = 0;
    }
    // The app bar then runs its own pending bindings.
    executeBindingsOn(includedLayout);
  }
}
