/*
 * Binds an app-lock layout holding a video view, an included header layout and an authenticate
 * button, and sends that button's clicks to an action the caller supplies. The constructor maps
 * the inflated views into a 15-slot array and hands them to the superclass. It then registers the
 * included binding as a child and creates one click listener with source id 1. Changes set bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, attaches the listener
 * only when bit 0x4 (full rebind) is set, and then runs the child's pending bindings. A click
 * reads the stored action at that moment, so a null action does nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppLockBinding extends VideoAuthBinding implements app.listeners.ClickCallback {

  /**
   * Declares one included layout, placed in slot 3 inside the view in slot 1; the constructor's
   * cast of bindings[3] to IconPairBinding depends on this slot.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps plain view ids to slots 4 to 14 of the bindings array, so mapBindings can place views
   * that have no binding expressions.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
            new String[] {"item_app_lock_header"},
            new int[] {3},
            new int[] {2131558759});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131364231, 4);
    sViewsWithIds.put(2131362988, 5);
    sViewsWithIds.put(2131363079, 6);
    sViewsWithIds.put(2131363466, 7);
    sViewsWithIds.put(2131363465, 8);
    sViewsWithIds.put(2131362883, 9);
    sViewsWithIds.put(2131363080, 10);
    sViewsWithIds.put(2131364156, 11);
    sViewsWithIds.put(2131363082, 12);
    sViewsWithIds.put(2131362040, 13);
    sViewsWithIds.put(2131363942, 14);
  }
  /**
   * Built once with source id 1; it calls back into _internalCallbackOnClick, which ignores the id
   * because only one button uses it.
   */
  public final app.listeners.ClickListener mCallback14;

  public AppLockBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // The count 15 must exceed the highest slot read, 14; a smaller count would make the casts of
    // later slots fail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private AppLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; only field 0, the included header binding, is
    // watched, which matches the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (IconPairBinding) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.VideoView) bindings[4]
        );
    setContainedBinding(this.authHolder);
    // Clears the tags that mapBindings read while locating views, so later tag lookups on these
    // views find nothing left over.
    this.authButton.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
    setRootTag(root);
    // Created after the super call, so the listener holds a fully built binding to call back into.
    mCallback14 = new app.listeners.ClickListener(this, 1);
    // Forces a first full bind, which is the only pass that attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the all-ones starting value with just the full-rebind bit, and
        // drops any earlier partial bits.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, so the included layout redoes its own bindings on the same
    // pass.
    authHolder.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (authHolder.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Id 96 is onAuthenticateClick; any other id returns false, telling the caller this layout
      // has no such variable.
      if (96 == variableId) {
        setOnAuthenticateClick((Function0<Unit>) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    authHolder.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setOnAuthenticateClick(@Nullable Function0<Unit> OnAuthenticateClick) {
    // The value goes to authenticateAction, which the click handler reads. Bit 0x2 is not read by
    // executeBindings, so the new action applies on the next click without rebinding.
    this.authenticateAction = OnAuthenticateClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAuthHolder((IconPairBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAuthHolder(IconPairBinding AuthHolder, int fieldId) {
    // Field id 0 means the child binding as a whole changed. Setting 0x1 and returning true lets a
    // rebind be scheduled, and other ids are ignored.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and reset inside one lock, so a change that arrives while binding runs
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener is attached only on a full rebind. It reads authenticateAction itself, so a
      // new action needs no reattach.
      this.authButton.setOnClickListener(mCallback14);
    }
    // Runs after this binding's own work, so the child's pending changes are applied in the same
    // frame.
    executeBindingsOn(authHolder);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // authenticateAction != null
    boolean authenticateActionJavaLangObjectNull = false;
    // authenticateAction
    Function0<Unit> authenticateAction = this.authenticateAction;
    // authenticateAction != null
    authenticateActionJavaLangObjectNull = (authenticateAction) != (null);
    // With no action set, a click is silently ignored.
    if (authenticateActionJavaLangObjectNull) {
      authenticateAction.invoke();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): authHolder
      flag 1 (0x2L): onAuthenticateClick
      flag 2 (0x4L): null
    flag mapping end*/
}
