/*
 * Binds the send-feedback layout's views and turns taps on nine of them into calls of Kotlin
 * function callbacks held by the parent class. Seven setters, reached directly or by variable id
 * through setVariable, store a callback and mark a dirty bit. executeBindings attaches the nine
 * ClickListener objects only when the full-rebind bit 0x80 is set, which invalidateAll sets from
 * the constructor. Each listener hands its number to _internalCallbackOnClick, which reads the
 * current callback field at tap time, so callbacks set later still take effect without reattaching
 * listeners.
 */
package app.databinding;

import kotlin.jvm.functions.Function1;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SendFeedbackBinding extends FeedbackFormBinding implements ClickCallback {
    public final TextView departmentSendChip;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots 10 through 22; slot 0 is the root and slots 1 to 9 come from
   * the layout's tagged views, giving 23 slots in all.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.message, 10);
    sViewsWithIds.put(2131362215, 11);
    sViewsWithIds.put(2131362785, 12);
    sViewsWithIds.put(2131363148, 13);
    sViewsWithIds.put(2131363832, 14);
    sViewsWithIds.put(2131363149, 15);
    sViewsWithIds.put(2131363142, 16);
    sViewsWithIds.put(2131362780, 17);
    sViewsWithIds.put(2131363822, 18);
    sViewsWithIds.put(2131363145, 19);
    sViewsWithIds.put(2131362787, 20);
    sViewsWithIds.put(2131363144, 21);
    sViewsWithIds.put(2131363829, 22);
  }

  // click listeners, each forwarding its id to _internalCallbackOnClick
  @Nullable
  public final ClickListener mCallback1;

  @Nullable
  public final ClickListener mCallback2;

  @Nullable
  public final ClickListener mCallback3;

  @Nullable
  public final ClickListener mCallback4;

  @Nullable
  public final ClickListener mCallback5;

  @Nullable
  public final ClickListener mCallback6;

  @Nullable
  public final ClickListener mCallback7;

  @Nullable
  public final ClickListener mCallback8;

  @Nullable
  public final ClickListener mCallback9;

  /**
   * Holds one bit per setter, 0x1 through 0x40, plus 0x80 for a full rebind; it starts at -1 and
   * the constructor's invalidateAll resets it to 0x80.
   */
  public long mDirtyFlags = -1L;

  public SendFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 23 is the highest slot, 22, plus one; in the array mapBindings returns, slot 0 is the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private SendFeedbackBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not in slot order, so a layout
    // change means matching each slot index to the parent parameter at the same position.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CardView) bindings[11]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[17]
        , (ImageView) bindings[12]
        , (ImageView) bindings[20]
        , (AppCompatTextView) bindings[10]
        , (EditText) bindings[16]
        , (Chip) bindings[5]
        , (TextView) bindings[21]
        , (EditText) bindings[19]
        , (Chip) bindings[6]
        , (TextView) bindings[13]
        , (EditText) bindings[15]
        , (Chip) bindings[3]
        , (Chip) bindings[7]
        , (Chip) bindings[9]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[18]
        , (TextView) bindings[22]
        , (TextView) bindings[14]
        , (ConstraintLayout) bindings[2]
        );
    // Slot 18 is also passed to the parent above; this field holds the same view as a TextView so
    // it can receive mCallback7.
    this.departmentSendChip = (TextView) bindings[18];
    // Clears the binding tags on the nine clickable views; setRootTag then links the root view to
    // this binding.
    this.backIcon.setTag(null);
    this.bottomContainer.setTag(null);
    this.departmentContainer.setTag(null);
    this.departmentChip.setTag(null);
    this.serviceChip.setTag(null);
    this.umangChip.setTag(null);
    this.departmentSendChip.setTag(null);
    this.feedbackChip.setTag(null);
    this.serviceContainer.setTag(null);
    this.submitContainer.setTag(null);
    setRootTag(root);
    // Each listener's number is the case it selects in _internalCallbackOnClick. The creation
    // order does not matter, but the numbers must stay in step with that switch and with the
    // listener assignments in executeBindings.
    mCallback3 = new ClickListener(this, 3);
    mCallback1 = new ClickListener(this, 1);
    mCallback9 = new ClickListener(this, 9);
    mCallback7 = new ClickListener(this, 7);
    mCallback5 = new ClickListener(this, 5);
    mCallback4 = new ClickListener(this, 4);
    mCallback2 = new ClickListener(this, 2);
    mCallback8 = new ClickListener(this, 8);
    mCallback6 = new ClickListener(this, 6);
    // Leaves mDirtyFlags at 0x80, so the first executeBindings attaches every listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x80L;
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
    // Ids 219, 221 and 220 select the three send callbacks, 97 the back callback, 155 the item
    // callback, and 112 and 113 the two choose callbacks.
    if (219 == variableId) {
      setOnSendFeedbackDepartmentClick((Function3<String, String, String, Unit>) variable);
    }
    else if (221 == variableId) {
      setOnSendFeedbackUmangAppClick((Function1<String, Unit>) variable);
    }
    else if (97 == variableId) {
      setOnBackClick((Function0<Unit>) variable);
    }
    else if (155 == variableId) {
      setOnItemClick((Function1<View, Unit>) variable);
    }
    else if (112 == variableId) {
      setOnChooseDepartmentClick((Function0<Unit>) variable);
    }
    else if (113 == variableId) {
      setOnChooseServiceClick((Function0<Unit>) variable);
    }
    else if (220 == variableId) {
      setOnSendFeedbackOtherClick((Function1<String, Unit>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Every setter follows the same order: store the callback, set its own dirty bit under the lock,
   * notify observers with the variable id, then request a rebind. For example, setOnBackClick
   * alone leaves 0x4, and executeBindings, which tests only 0x80, then changes no listener.
   */
  @Override
  public void setOnSendFeedbackDepartmentClick(@Nullable Function3<String, String, String, Unit> OnSendFeedbackDepartmentClick) {
    this.mOnSendFeedbackDepartmentClick = OnSendFeedbackDepartmentClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(219);
    super.requestRebind();
  }

  @Override
  public void setOnSendFeedbackUmangAppClick(@Nullable Function1<String, Unit> OnSendFeedbackUmangAppClick) {
    this.mOnSendFeedbackUmangAppClick = OnSendFeedbackUmangAppClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }

  @Override
  public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
    this.mOnBackClick = OnBackClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  public void setOnItemClick(@Nullable Function1<View, Unit> OnItemClick) {
    this.mOnItemClick = OnItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }

  @Override
  public void setOnChooseDepartmentClick(@Nullable Function0<Unit> OnChooseDepartmentClick) {
    this.mOnChooseDepartmentClick = OnChooseDepartmentClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  public void setOnChooseServiceClick(@Nullable Function0<Unit> OnChooseServiceClick) {
    this.mOnChooseServiceClick = OnChooseServiceClick;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setOnSendFeedbackOtherClick(@Nullable Function1<String, Unit> OnSendFeedbackOtherClick) {
    this.mOnSendFeedbackOtherClick = OnSendFeedbackOtherClick;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(220);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Copies and clears the flags under the lock, so a setter running during the pass marks a fresh
   * pass instead of being lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // Only a full rebind attaches listeners; a callback change needs none because the listeners
      // look up the callback at click time.
      if ((dirtyFlags & 0x80L) != 0) {
        this.backIcon.setOnClickListener(mCallback1);
        this.departmentContainer.setOnClickListener(mCallback4);
        this.departmentChip.setOnClickListener(mCallback5);
        this.serviceChip.setOnClickListener(mCallback6);
        this.umangChip.setOnClickListener(mCallback3);
        this.departmentSendChip.setOnClickListener(mCallback7);
        this.feedbackChip.setOnClickListener(mCallback9);
        this.serviceContainer.setOnClickListener(mCallback8);
        this.submitContainer.setOnClickListener(mCallback2);
      }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      // mCallback1 on backIcon lands here and runs the back callback with no arguments.
      case 1: {
        Function0<Unit> mOnBackClick = this.mOnBackClick;
        if (mOnBackClick != null) {
          mOnBackClick.invoke();
        }
        break;
      }
      // Cases 2, 4 and 8 (submitContainer, departmentContainer and serviceContainer) share
      // mOnItemClick and pass the tapped view, so the callback can tell the three apart.
      case 2: {
        Function1<View, Unit> mOnItemClick = this.mOnItemClick;
        if (mOnItemClick != null) {
          mOnItemClick.invoke(callbackArg_0);
        }
        break;
      }
      // A tap on the view holding mCallback3 sends the text of serviceInput; with no callback or a
      // null text, nothing is sent.
      case 3: {
        Function1<String, Unit> mOnSendFeedbackUmangAppClick = this.mOnSendFeedbackUmangAppClick;
        if (mOnSendFeedbackUmangAppClick != null) {
          EditText umangAppInput = this.serviceInput;
          if (umangAppInput != null) {
            umangAppInput.getText();
            if (umangAppInput.getText() != null) {
              umangAppInput.getText().toString();
              mOnSendFeedbackUmangAppClick.invoke(umangAppInput.getText().toString());
            }
          }
        }
        break;
      }
      case 4: {
        Function1<View, Unit> mOnItemClick = this.mOnItemClick;
        if (mOnItemClick != null) {
          mOnItemClick.invoke(callbackArg_0);
        }
        break;
      }
      // Cases 5 and 6, on departmentChip and serviceChip, only run their choose callbacks and pass
      // no text.
      case 5: {
        Function0<Unit> mOnChooseDepartmentClick = this.mOnChooseDepartmentClick;
        if (mOnChooseDepartmentClick != null) {
          mOnChooseDepartmentClick.invoke();
        }
        break;
      }
      case 6: {
        Function0<Unit> mOnChooseServiceClick = this.mOnChooseServiceClick;
        if (mOnChooseServiceClick != null) {
          mOnChooseServiceClick.invoke();
        }
        break;
      }
      // Sends three strings in this order: departmentInput's text, then the departmentChip and
      // serviceChip labels. If any of the three is null, the call is skipped.
      case 7: {
        Function3<String, String, String, Unit> mOnSendFeedbackDepartmentClick = this.mOnSendFeedbackDepartmentClick;
        if (mOnSendFeedbackDepartmentClick != null) {
          EditText departmentInput = this.departmentInput;
          if (departmentInput != null) {
            departmentInput.getText();
            if (departmentInput.getText() != null) {
              departmentInput.getText().toString();
              TextView departmentChip = this.departmentChip;
              if (departmentChip != null) {
                departmentChip.getText();
                if (departmentChip.getText() != null) {
                  departmentChip.getText().toString();
                  TextView serviceChip = this.serviceChip;
                  if (serviceChip != null) {
                    serviceChip.getText();
                    if (serviceChip.getText() != null) {
                      serviceChip.getText().toString();
                      mOnSendFeedbackDepartmentClick.invoke(departmentInput.getText().toString(),
                          departmentChip.getText().toString(), serviceChip.getText().toString());
                    }
                  }
                }
              }
            }
          }
        }
        break;
      }
      case 8: {
        Function1<View, Unit> mOnItemClick = this.mOnItemClick;
        if (mOnItemClick != null) {
          mOnItemClick.invoke(callbackArg_0);
        }
        break;
      }
      // An empty feedbackInput still sends an empty string, since only a null text stops the call.
      case 9: {
        Function1<String, Unit> mOnSendFeedbackOtherClick = this.mOnSendFeedbackOtherClick;
        if (mOnSendFeedbackOtherClick != null) {
          EditText othersFeedbackInput = this.feedbackInput;
          if (othersFeedbackInput != null) {
            othersFeedbackInput.getText();
            if (othersFeedbackInput.getText() != null) {
              othersFeedbackInput.getText().toString();
              mOnSendFeedbackOtherClick.invoke(othersFeedbackInput.getText().toString());
            }
          }
        }
        break;
      }
      default:
        break;
    }
  }
}
