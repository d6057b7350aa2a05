/*
 * Binds a navigation card with a back image, a tag chip and a text input to two Kotlin callbacks.
 * Two ClickListener objects carry source ids 1 and 2 and send clicks back into
 * _internalCallbackOnClick, which reads the current callback and, for id 2, the input text. The
 * setters only store callbacks and mark dirty bits, while executeBindings attaches the listeners
 * on the invalidate-all bit 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationInputBinding extends FeedbackFormBinding2 implements ClickCallback {
    /**
     * Read at click time, so a later setOnBackClick takes effect without reattaching any listener.
     */
    public Function0<Unit> backClickListener;
    public Function1<String, Unit> nextClickListener;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362215, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.icon, 5);
    sViewsWithIds.put(2131362587, 6);
    sViewsWithIds.put(2131362472, 7);
    sViewsWithIds.put(2131362552, 8);
  }

  public long mDirtyFlags = -1L;

  public final ClickListener mCallback2;
  public final ClickListener mCallback1;

  public NavigationInputBinding(DataBindingComponent bindingComponent, View root) {
    // 9 slots: sViewsWithIds fills 3 to 8, the root is 0, and slots 1 and 2 are the back image and
    // chip found through their binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private NavigationInputBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CardView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[7]
        , (EditText) bindings[8]
        , (TextView) bindings[6]
        , (ImageView) bindings[5]
        , (Chip) bindings[2]
        , (TextView) bindings[4]
        );
    this.backImage.setTag(null);
    this.contentLayout.setTag(null);
    this.tagChip.setTag(null);
    setRootTag(root);
    // mCallback2 goes on backImage and dispatches sourceId 1; mCallback1 goes on nextImg with
    // sourceId 2.
    mCallback2 = new ClickListener(this, 1);
    // Created before invalidateAll, because the first executeBindings pass hands these objects to
    // the views.
    mCallback1 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
    if (97 == variableId) {
      setOnBackClick((Function0<Unit>) variable);
    }
    else if (183 == variableId) {
      setOnNextClick((Function1<String, Unit>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnBackClick(Function0<Unit> OnBackClick) {
    this.backClickListener = OnBackClick;
    synchronized(this) {
      // Bit 0x2 is set, but executeBindings acts only on 0x4, so the rebind requested here leaves
      // the listeners as they are.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  @Override
  public void setOnNextClick(Function1<String, Unit> OnNextClick) {
    this.nextClickListener = OnNextClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(183);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // 0x4 comes only from invalidateAll, so listeners are attached on the first pass and after
        // any later full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backImage.setOnClickListener(mCallback2);
            // mCallback1 carries source id 2, so a chip click runs the next-click branch below.
            this.tagChip.setOnClickListener(mCallback1);
        }
  }

  // sourceId 1: back button, sourceId 2: next button with the entered text
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
        // Source id 2: with a callback set and non-null text, the callback gets the input as a
        // String; e.g. typing "abc" passes "abc". With no callback, the text is not read.
        case 2: {
            Function1<String, Unit> onNextClickListener = this.nextClickListener;
            if (onNextClickListener != null) {
                EditText inputText = this.inputText;
                if (inputText != null) {
                    inputText.getText();
                    if (inputText.getText() != null) {
                        inputText.getText().toString();
                        onNextClickListener.invoke(inputText.getText().toString());
                    }
                }
            }
            break;
        }
        case 1: {
            // Source id 1 runs the back callback with no arguments, or does nothing if none is
            // set.
            Function0<Unit> onBackClickListener = this.backClickListener;
            if (onBackClickListener != null) {
                onBackClickListener.invoke();
            }
            break;
        }
    }
  }
}
