/*
 * Concrete binding for a dashboard block that shows three counts and routes taps on three sections
 * to Kotlin callbacks. Each setter stores its value in a field, ORs its flag into mDirtyFlags,
 * notifies its variable id and requests a rebind. executeBindings writes each count whose flag or
 * the initial 0x40 is set, and attaches the click listeners only on the 0x40 pass. Each
 * ClickListener carries a source id into _internalCallbackOnClick, which reads the current
 * callback field at tap time, so a callback set later works without another bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class DashboardCountsBinding extends ContentBaseBinding implements ClickCallback {
  /**
   * Holds the document count; the service and scheme counts are kept in the base-class fields
   * mTitle and mSubtitle.
   */
  public java.lang.String mDocumentCount;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 7 to 14 are keyed by these ids; slots 0 to 6 are read by the constructor without
    // entries here.
    sViewsWithIds.put(2131362790, 7);
    sViewsWithIds.put(2131363833, 8);
    sViewsWithIds.put(2131363025, 9);
    sViewsWithIds.put(2131362788, 10);
    sViewsWithIds.put(2131363830, 11);
    sViewsWithIds.put(2131363027, 12);
    sViewsWithIds.put(R.id.icon, 13);
    sViewsWithIds.put(R.id.title, 14);
  }

  /**
   * Dispatches source id 2, which _internalCallbackOnClick maps to mOnCopyClick, the field
   * setOnSchemeClick writes.
   */
  public final ClickListener mCallback1;

  /**
   * Dispatches source id 3, read from mOnShareClick, which setOnDocumentClick writes.
   */
  public final ClickListener mCallback2;

  /**
   * Dispatches source id 1, read from mOnBalanceClick, which setOnServiceClick writes.
   */
  public final ClickListener mCallback3;

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // A source id other than 1, 2 or 3 matches no case and the tap does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // balance != null
        boolean balanceJavaLangObjectNull = false;
        // balance
        Function0<Unit> balance = mOnCopyClick;


        balanceJavaLangObjectNull = (balance) != (null);
        // A callback that was never set, or was set to null, turns the tap into a no-op instead of
        // throwing.
        if (balanceJavaLangObjectNull) {


          balance.invoke();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // balance != null
        boolean balanceJavaLangObjectNull = false;
        // balance
        Function0<Unit> balance = mOnShareClick;


        balanceJavaLangObjectNull = (balance) != (null);
        if (balanceJavaLangObjectNull) {


          balance.invoke();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // balance != null
        boolean balanceJavaLangObjectNull = false;
        // balance
        Function0<Unit> balance = mOnBalanceClick;


        balanceJavaLangObjectNull = (balance) != (null);
        if (balanceJavaLangObjectNull) {


          balance.invoke();
        }
        break;
      }
    }
  }

  public DashboardCountsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots give indexes 0 to 14, covering the highest index the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private DashboardCountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (TextView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[6], (ImageView) bindings[13],
        (ImageView) bindings[10], (ImageView) bindings[7], (View) bindings[9], (View) bindings[12],
        (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[8],
        (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1]);
    this.mBottomSection.setTag(null);
    this.mTitleView.setTag(null);
    this.mSubtitleView.setTag(null);
    this.mLabel.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mTopSection.setTag(null);
    this.mContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new app.listeners.ClickListener(this, 2);
    mCallback2 = new app.listeners.ClickListener(this, 3);
    mCallback3 = new app.listeners.ClickListener(this, 1);
    // Runs after the three listeners exist, because the 0x40 pass it schedules attaches them to
    // the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 belongs to no variable, and every test in executeBindings includes it, so the first
        // pass writes all three counts and attaches the listeners.
        mDirtyFlags = 0x40L;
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
    // Each branch casts without checking, so a value of the wrong class for its id throws
    // ClassCastException.
    if (215 == variableId) {
        setOnSchemeClick((Function0<Unit>) variable);
    }
    else if (31 == variableId) {
        setDocumentCount((String) variable);
    }
    else if (267 == variableId) {
        setSchemeCount((String) variable);
    }
    else if (223 == variableId) {
        setOnServiceClick((Function0<Unit>) variable);
    }
    else if (274 == variableId) {
        setServiceCount((String) variable);
    }
    else if (131 == variableId) {
        setOnDocumentClick((Function0<Unit>) variable);
    }
    else {
        // An unmatched id returns false and leaves every field untouched.
        variableSet = false;
    }
    return variableSet;
  }

  public void setOnSchemeClick(@Nullable Function0<Unit> OnSchemeClick) {
    // Stored in the field that source id 2 reads, so taps on the top section call this function.
    this.mOnCopyClick = OnSchemeClick;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(215);
    super.requestRebind();
  }
  public void setDocumentCount(@Nullable String DocumentCount) {
    // Written to the label view when dirtyFlags has 0x2 or 0x40 set.
    this.mDocumentCount = DocumentCount;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  public void setSchemeCount(@Nullable String SchemeCount) {
    // Shown in the subtitle view; executeBindings tests the mask 0x44.
    this.mSubtitle = SchemeCount;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(267);
    super.requestRebind();
  }
  public void setOnServiceClick(@Nullable Function0<Unit> OnServiceClick) {
    // Read when the container is tapped, since its listener carries source id 1.
    this.mOnBalanceClick = OnServiceClick;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(223);
    super.requestRebind();
  }
  public void setServiceCount(@Nullable String ServiceCount) {
    // Shown in the title view; executeBindings tests the mask 0x50.
    this.mTitle = ServiceCount;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(274);
    super.requestRebind();
  }
  public void setOnDocumentClick(@Nullable Function0<Unit> OnDocumentClick) {
    // Read when the bottom section is tapped, through source id 3.
    this.mOnShareClick = OnDocumentClick;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(131);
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
    java.lang.String documentCount = mDocumentCount;
    java.lang.String schemeCount = mSubtitle;
    java.lang.String serviceCount = mTitle;
    // Listeners are attached only in the full pass. The click flags 0x1, 0x8 and 0x20 are tested
    // nowhere, because the listeners look up their callback at tap time.
    if ((dirtyFlags & 0x40L) != 0) {
        this.mBottomSection.setOnClickListener(mCallback2);
        this.mTopSection.setOnClickListener(mCallback1);
        this.mContainer.setOnClickListener(mCallback3);
    }
    // Example: setServiceCount raises 0x10, and 0x10 & 0x50 is nonzero, so the title is rewritten;
    // 0x10 & 0x44 and 0x10 & 0x42 are zero, so the subtitle and label stay as they are.
    if ((dirtyFlags & 0x50L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, serviceCount);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleView, schemeCount);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, documentCount);
    }
  }
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x40.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onSchemeClick
      flag 1 (0x2L): documentCount
      flag 2 (0x4L): schemeCount
      flag 3 (0x8L): onServiceClick
      flag 4 (0x10L): serviceCount
      flag 5 (0x20L): onDocumentClick
      flag 6 (0x40L): null
    flag mapping end*/
}
