/*
 * Binds an account email screen: the constructor collects views by id into slots, hands them to
 * BaseBackBinding, and wires three icons to click listeners that call whichever Kotlin function
 * fields are set at the moment of the click. Each setter with a field stores the function, sets a
 * dirty bit, notifies property observers and requests a rebind. executeBindings copies and clears
 * the dirty bits under the lock, then attaches the three ClickListener instances only on a full
 * invalidation. Because each callback reads its function field when the click happens, a function
 * replaced later takes effect without re-attaching any listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountEmailBinding extends BaseBackBinding implements ClickCallback {
    /**
     * Read at click time by _internalCallbackOnClick; while a field is null, a click on its icon
     * does nothing.
     */
    public Function1<View, Unit> AlternateMobileMenuClick;
    public Function0<Unit> BackClick;
    public Function1<View, Unit> EmailMenuClick;
  /**
   * Keys are view ids and values are slot indices in the array that mapBindings fills. The map
   * starts at slot 4, and slots 0 to 3 go to views that mapBindings finds by their binding tags;
   * the constructor clears those tags afterwards.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Pending-rebind bits, guarded by synchronized(this): 0x4 back click, 0x8 email menu click, 0x80
   * alternate mobile menu click, 0x200 full invalidation. The value starts at -1 (every bit set)
   * until the constructor's invalidateAll replaces it with 0x200.
   */
  public long mDirtyFlags = -1L;

  /**
   * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback1 uses 3
   * (email menu), mCallback3 uses 1 (back) and mCallback2 uses 2 (alternate mobile menu). The
   * field suffixes do not match the ids.
   */
  public final ClickListener mCallback1;

  public final ClickListener mCallback3;

  public final ClickListener mCallback2;

  static {
    viewIdMap.put(2131363550, 4);
    viewIdMap.put(2131362215, 5);
    viewIdMap.put(2131363273, 6);
    viewIdMap.put(2131362785, 7);
    viewIdMap.put(2131362474, 8);
    viewIdMap.put(2131363834, 9);
    viewIdMap.put(2131362568, 10);
    viewIdMap.put(2131362779, 11);
    viewIdMap.put(2131362569, 12);
    viewIdMap.put(2131363826, 13);
    viewIdMap.put(2131364182, 14);
    viewIdMap.put(2131363385, 15);
    viewIdMap.put(2131362789, 16);
    viewIdMap.put(2131363831, 17);
    viewIdMap.put(2131362475, 18);
  }

  public AccountEmailBinding(DataBindingComponent bindingComponent, View root) {
    // Collects 19 slots from the inflated tree before delegating, so the array covers the highest
    // slot index used below, 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
  }

  private AccountEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero observable local fields, so no observed field reports through onFieldChange.
    // Each slot is cast to the type the base class expects, and a layout with a view of another
    // type at that slot throws ClassCastException here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CardView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[8]
        , (TextView) bindings[18]
        , (ConstraintLayout) bindings[10]
        , (TextView) bindings[12]
        , (ImageView) bindings[3]
        , (ImageView) bindings[11]
        , (ImageView) bindings[7]
        , (ImageView) bindings[16]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[17]
        , (TextView) bindings[9]
        , (ImageView) bindings[14]
        );
    // Clearing the binding tags frees these views' tags; setRootTag then tags the root so the
    // binding can be found from its root view.
    this.backIcon.setTag(null);
    this.headerLayout.setTag(null);
    this.helpIcon.setTag(null);
    this.closeIcon.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 3);
    mCallback3 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }

  /**
   * Uses assignment rather than OR: a full invalidation replaces any narrower pending bits, and
   * 0x200 is the only bit executeBindings tests.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  /**
   * Any set bit counts here, including the setter bits that executeBindings does not act on.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Routes a variable id to its typed setter and returns false for ids this layout does not
   * declare, so a caller can tell an unknown variable from one that was set. For example, id 97
   * goes to setOnBackClick and returns true, while id 42 falls to the else branch and returns
   * false. A value of the wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (225 == variableId) {
      setOnSetSecurityQuestionClick((Function0<Unit>) variable);
    }
    else if (86 == variableId) {
      setOnAddAlternativeNumberClick((Function0<Unit>) variable);
    }
    else if (97 == variableId) {
      setOnBackClick((Function0<Unit>) variable);
    }
    else if (136 == variableId) {
      setOnEmailMenuClick((Function1<View, Unit>) variable);
    }
    else if (88 == variableId) {
      setOnAddEmailClick((Function0<Unit>) variable);
    }
    else if (216 == variableId) {
      setOnSecurityQuestionsClick((Function0<Unit>) variable);
    }
    else if (70 == variableId) {
      setMail((String) variable);
    }
    else if (94 == variableId) {
      setOnAlternateMobileMenuClick((Function1<View, Unit>) variable);
    }
    else if (250 == variableId) {
      setOnVerifyEmailClick((Function0<Unit>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
}

  public void setOnSetSecurityQuestionClick(Function0<Unit> SetSecurityQuestionClick) {
  }
  public void setOnAddAlternativeNumberClick(Function0<Unit> AddAlternativeNumberClick) {
  }
  @Override
  public void setOnBackClick(Function0<Unit> BackClick) {
    // The click path reads this field directly, so the new function is live as soon as it is
    // stored; the 0x4 bit and the rebind request keep the pending state and property observers in
    // step.
    this.BackClick = BackClick;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  public void setOnEmailMenuClick(Function1<View, Unit> EmailMenuClick) {
    this.EmailMenuClick = EmailMenuClick;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(136);
    super.requestRebind();
  }
  public void setOnAddEmailClick(Function0<Unit> AddEmailClick) {
  }
  public void setOnSecurityQuestionsClick(Function0<Unit> SecurityQuestionsClick) {
  }
  public void setMail(String Mail) {
  }
  public void setOnAlternateMobileMenuClick(Function1<View, Unit> AlternateMobileMenuClick) {
    this.AlternateMobileMenuClick = AlternateMobileMenuClick;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }
  public void setOnVerifyEmailClick(Function0<Unit> VerifyEmailClick) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The bits are copied and cleared inside the lock, so a setter that runs meanwhile leaves its
    // bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setOnBackClick alone the flags are 0x4, and 0x4 & 0x200 is 0, so nothing is
    // reattached. That is enough, because the listener reads BackClick again on each click.
    if ((dirtyFlags & 0x200L) != 0) {
        this.backIcon.setOnClickListener(mCallback3);
        this.helpIcon.setOnClickListener(mCallback1);
        this.closeIcon.setOnClickListener(mCallback2);
    }
  }

  /**
   * Source 1 is wired to backIcon and calls BackClick with no argument. Source 2 is wired to
   * closeIcon and source 3 to helpIcon, and both pass the clicked view to their function.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        Function0<Unit> BackClick = this.BackClick;
        if (BackClick != null) {
          BackClick.invoke();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        Function1<View, Unit> AlternateMobileMenuClick = this.AlternateMobileMenuClick;
        if (AlternateMobileMenuClick != null) {
          AlternateMobileMenuClick.invoke(callbackArg);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        Function1<View, Unit> EmailMenuClick = this.EmailMenuClick;
        if (EmailMenuClick != null) {
          EmailMenuClick.invoke(callbackArg);
        }
        break;
      }
    }
  }
}
