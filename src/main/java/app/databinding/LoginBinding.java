/*
 * Binds a login-options screen whose clickable views dispatch to three Kotlin function callbacks
 * set from outside. The constructor builds four click listeners, each tagged with a source id, and
 * the first binding pass attaches them. A click comes back through _internalCallbackOnClick, which
 * reads the current callback field and invokes it if it is non-null. Because that lookup happens
 * at click time, a replaced callback takes effect without rebinding the listeners.
 */
package app.databinding;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginBinding extends LoginOptionsBinding implements app.listeners.ClickCallback {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131364157, 5);
    sViewsWithIds.put(2131364045, 6);
    sViewsWithIds.put(2131363952, 7);
    sViewsWithIds.put(2131363890, 8);
    sViewsWithIds.put(2131363889, 9);
    sViewsWithIds.put(2131362932, 10);
    sViewsWithIds.put(2131362926, 11);
    sViewsWithIds.put(2131363891, 12);
    sViewsWithIds.put(2131363919, 13);
    sViewsWithIds.put(2131362230, 14);
  }

  public long mDirtyFlags = -1L;
  /**
   * The listener fields are numbered differently from their source ids: mCallback1 carries 3,
   * mCallback2 carries 1, mCallback3 carries 2 and mCallback4 carries 4.
   */
  public final app.listeners.ClickListener mCallback1;
  public final app.listeners.ClickListener mCallback4;
  public final app.listeners.ClickListener mCallback2;
  public final app.listeners.ClickListener mCallback3;

  public LoginBinding( androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds)
    );
  }
  private LoginBinding( androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        );
    this.loginButton.setTag(null);
    this.container.setTag(null);
    this.firstCard.setTag(null);
    this.secondCard.setTag(null);
    this.firstIcon.setTag(null);
    setRootTag(root);
    // The listeners are created before invalidateAll, so they exist when the scheduled pass
    // attaches them.
    mCallback1 = new app.listeners.ClickListener(this, 3);
    mCallback4 = new app.listeners.ClickListener(this, 4);
    mCallback2 = new app.listeners.ClickListener(this, 1);
    mCallback3 = new app.listeners.ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is the full-refresh bit and the only one executeBindings tests; the setters set
        // 0x1, 0x2 and 0x8, which do not reattach the listeners.
        mDirtyFlags = 0x10L;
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

  /**
   * Stores the callback, sets its bit, notifies observers with the id that setVariable routes
   * here, and requests a rebind; the other two setters take the same steps.
   */
  @Override
  public void setOnBackClick(Function0<Unit> OnBackClick) {
    this.mOnBackClick = OnBackClick;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  public void setOnLoginWithAnotherClick(Function0<Unit> OnLoginWithAnotherClick) {
    this.mOnLoginWithAnotherClick = OnLoginWithAnotherClick;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }

  @Override
  public void setOnLoginWithBiometricClick(Function0<Unit> OnLoginWithBiometricClick) {
    this.mOnLoginWithBiometricClick = OnLoginWithBiometricClick;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(173);
    super.requestRebind();
  }

  public void setVm(in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginViewModel Vm) {
  }

  /**
   * Dispatches on the numeric variable id; id 301 goes to setVm, and an unknown id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (172 == variableId) {
      setOnLoginWithAnotherClick((Function0<Unit>) variable);
    }
    else if (97 == variableId) {
      setOnBackClick((Function0<Unit>) variable);
    }
    else if (301 == variableId) {
      setVm((in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginViewModel) variable);
    }
    else if (173 == variableId) {
      setOnLoginWithBiometricClick((Function0<Unit>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a setter racing with this pass is kept for the
    // next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: after construction the flags hold 0x10, so loginButton gets source 4 (login another
    // way), firstCard gets source 3 and secondCard source 2 (both biometric), and firstIcon gets
    // source 1 (back).
    if ((dirtyFlags & 0x10L) != 0) {
      this.loginButton.setOnClickListener(mCallback4);
      this.firstCard.setOnClickListener(mCallback1);
      this.secondCard.setOnClickListener(mCallback3);
      this.firstIcon.setOnClickListener(mCallback2);
    }
  }

  // source 1: back, sources 2 and 3: biometric login, source 4: login another way
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies the field into a local before the null check, so a concurrent change cannot
    // null it between the check and the invoke.
    switch(sourceId) {
      // A null callback makes the click do nothing.
      case 3: {
        Function0<Unit> onLoginWithBiometricClick = mOnLoginWithBiometricClick;
        if (onLoginWithBiometricClick != null) {
          onLoginWithBiometricClick.invoke();
        }
        break;
      }
      case 4: {
        Function0<Unit> onLoginWithAnotherClick = mOnLoginWithAnotherClick;
        if (onLoginWithAnotherClick != null) {
          onLoginWithAnotherClick.invoke();
        }
        break;
      }
      case 1: {
        Function0<Unit> onBackClick = mOnBackClick;
        if (onBackClick != null) {
          onBackClick.invoke();
        }
        break;
      }
      case 2: {
        Function0<Unit> onLoginWithBiometricClick = mOnLoginWithBiometricClick;
        if (onLoginWithBiometricClick != null) {
          onLoginWithBiometricClick.invoke();
        }
        break;
      }
    }
  }
}
