package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.files.ImageBindingUtils;
import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binding for a dialog with a mTitle, a spanned mMessage and an OK button, plus a cancel button that
 * is shown only when mCancelText is non-empty. Button clicks come back through
 * _internalCallbackOnClick, keyed by the ClickListener source id.
 */
public final class ConfirmDialogBinding extends AlertDialogBinding implements ClickCallback {

  /**
   * Bit per input: 0x1 mCancelText, 0x2 mMessage, 0x4 mOnOkClick, 0x8 mTitle, 0x10 mOnCancelClick, 0x20
   * mOkText, 0x40 full rebind. It starts at -1 so every bit is set until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public final View mboundView2;

  public final AppCompatTextView messageText;

  public final LinearLayoutCompat mboundView4;

  public final AppCompatButton mboundView5;

  public final Space mboundView6;

  public final AppCompatButton mboundView7;

  public final ClickListener mCallback9;

  public final ClickListener mCallback8;

  public ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the number of view slots, bindings[0] to bindings[7], with the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));}

  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.mboundView2 = (View) bindings[2];
    // mapBindings finds the views by their layout tags. Each tag is cleared once the view is held
    // in a field.
    this.mboundView2.setTag(null);
    this.messageText = (AppCompatTextView) bindings[3];
    this.messageText.setTag(null);
    this.mboundView4 = (LinearLayoutCompat) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (AppCompatButton) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (Space) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (AppCompatButton) bindings[7];
    this.mboundView7.setTag(null);
    this.messageView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback9 = new ClickListener(this, 2);
    // Source ids 1 and 2 must match the case labels in _internalCallbackOnClick. Id 1 is set on
    // mboundView5 (cancel) and id 2 on mboundView7 (OK).
    mCallback8 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // mOnOkClick != null
        boolean onOkClickJavaLangObjectNull = false;
        // mOnOkClick
        Function0<Unit> mOnOkClick = this.mOnOkClick;

        // A null action turns the click into a no-op instead of throwing.
        onOkClickJavaLangObjectNull = (mOnOkClick) != (null);
        if (onOkClickJavaLangObjectNull) {
          mOnOkClick.invoke();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // mOnCancelClick != null
        boolean onCancelClickJavaLangObjectNull = false;
        // mOnCancelClick
        Function0<Unit> mOnCancelClick = this.mOnCancelClick;

        onCancelClickJavaLangObjectNull = (mOnCancelClick) != (null);
        if (onCancelClickJavaLangObjectNull) {
          mOnCancelClick.invoke();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a setter that runs during this pass
      // marks the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mCancelText = this.mCancelText;
    String mMessage = this.mMessage;
    String mTitle = this.mTitle;
    String mOkText = this.mOkText;

    boolean cancelTextIsEmpty = false;
    boolean titleIsEmpty = false;
    int cancelTextVisibility = 0;
    int buttonWeightSum = 0;
    int titleVisibility = 0;

    // 0x41 means mCancelText changed (0x1) or a full rebind (0x40).
    if ((dirtyFlags & 0x41L) != 0) {
          // read android.text.TextUtils.isEmpty(mCancelText)
          cancelTextIsEmpty = android.text.TextUtils.isEmpty(mCancelText);
      if((dirtyFlags & 0x41L) != 0) {
        if(cancelTextIsEmpty) {
                dirtyFlags |= 0x880L;
        }
        else {
                dirtyFlags |= 0x1100L;
        }
      }
          // the cancel button and its spacer are shown only when there is a cancel text
          cancelTextVisibility = ((cancelTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
          // two buttons share the row when a cancel text is set, otherwise one
          buttonWeightSum = ((cancelTextIsEmpty) ? (1) : (2));
    }
    // 0x48 means mTitle changed (0x8) or a full rebind (0x40).
    if ((dirtyFlags & 0x48L) != 0) {
          // read android.text.TextUtils.isEmpty(mTitle)
          titleIsEmpty = android.text.TextUtils.isEmpty(mTitle);
      if((dirtyFlags & 0x48L) != 0) {
        if(titleIsEmpty) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
      }
          // read android.text.TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE
          titleVisibility = ((titleIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }

    if ((dirtyFlags & 0x48L) != 0) {
              this.mboundView2.setVisibility(titleVisibility);
              // The mTitle goes into messageView. It is hidden together with mboundView2 when the
              // mTitle is null or empty.
              TextViewBindingAdapter.setText(this.messageView, mTitle);
              this.messageView.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0x42L) != 0) {
              ImageBindingUtils.setSpannedText(this.messageText, mMessage);
    }
    if ((dirtyFlags & 0x41L) != 0) {
              // For example, mCancelText "" gives weight sum 1, and the cancel button and spacer
              // are GONE, so OK fills the row. A non-empty mCancelText gives weight sum 2.
              this.mboundView4.setWeightSum(buttonWeightSum);
              this.mboundView5.setVisibility(cancelTextVisibility);
              TextViewBindingAdapter.setText(this.mboundView5, mCancelText);
              this.mboundView6.setVisibility(cancelTextVisibility);
    }
    // Listeners are attached only on a full rebind. The handler reads the current action field at
    // click time, so replacing an action needs no new listener.
    if ((dirtyFlags & 0x40L) != 0) {
              this.mboundView5.setOnClickListener(mCallback8);
              this.mboundView7.setOnClickListener(mCallback9);
    }
    // 0x60 means mOkText changed (0x20) or a full rebind (0x40).
    if ((dirtyFlags & 0x60L) != 0) {
              TextViewBindingAdapter.setText(this.mboundView7, mOkText);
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
        // Setting only 0x40 is enough because every mask tested in executeBindings includes 0x40.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // These ids must match the ones each setter passes to notifyPropertyChanged.
        if (13 == variableId) {
            setCancelText((String) variable);
        }
        else if (74 == variableId) {
            setMessage((String) variable);
        }
        else if (190 == variableId) {
            setOnOkClick((Function0<Unit>) variable);
        }
        else if (290 == variableId) {
            setTitle((String) variable);
        }
        else if (108 == variableId) {
            setOnCancelClick((Function0<Unit>) variable);
        }
        else if (80 == variableId) {
            setOkText((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setCancelText(@Nullable String CancelText) {
    this.mCancelText = CancelText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setMessage(@Nullable String Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setOnOkClick(@Nullable Function0<Unit> OnOkClick) {
    this.mOnOkClick = OnOkClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(290);
    super.requestRebind();
  }
  @Override
  public void setOnCancelClick(@Nullable Function0<Unit> OnCancelClick) {
    this.mOnCancelClick = OnCancelClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }
  @Override
  public void setOkText(@Nullable String OkText) {
    this.mOkText = OkText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }}
}
