/*
 * Binds an about screen: it writes version, build and last-updated strings into text views,
 * attaches click listeners to the title, privacy-policy, refund and optional FAQ views, and drives
 * an included toolbar binding. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock and writes only the views whose
 * bits are set. Clicks reach _internalCallbackOnClick with the source id of their ClickListener,
 * which invokes the action stored at that moment. The constructor must end with invalidateAll so
 * the first pass writes every text and attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * About screen binding: mVersion, mBuild and last-updated texts, three clickable links, and an
 * included toolbar binding.
 */
public final class AboutAppBinding extends AboutBinding implements ClickCallback {
    /**
     * Action for click source 1, whose listener sits on titleView; it is read at click time, so a
     * new value needs no listener change.
     */
    public Function0<Unit> onTermsClick;

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps layout view ids to slots 8 to 15 of the array mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 toolbar change, 0x2 mVersion, 0x4 mOnRefundClick, 0x8 onTermsClick, 0x10 mBuild, 0x20
   * mOnPrivacyPolicyClick, 0x40 mOnFaqClick, 0x100 mLastUpdated, 0x200 full rebind.
   */
  public long mDirtyFlags = -1L;

  public final TextView privacyPolicyView;

  public final TextView refundView;

  /** The FAQ row, tagged binding_16; null while the layout lacks it. */
  @Nullable
  public final TextView faqView;

  public final ClickListener mCallback27;

  public final ClickListener mCallback28;

  public final ClickListener mCallback29;

  /**
   * Source 4 is attached only when faqView exists; sources 2 and 3 go to the privacy-policy and
   * refund views.
   */
  public final ClickListener mCallback30;

  static {
    // 17 slots. The layout_toolbar include inside the root (slot 0) is bound at slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_icon, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.terms_and_conditions, 10);
        sViewsWithIds.put(R.id.terms_and_conditions_text, 11);
        sViewsWithIds.put(R.id.privacy_policy_text, 12);
        sViewsWithIds.put(R.id.refund_text, 13);
        sViewsWithIds.put(R.id.credits, 14);
        sViewsWithIds.put(R.id.contact, 15);}

  public AboutAppBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 17 slots: 0 the root, 7 the toolbar include, the rest the bound views,
    // with slot 16 possibly empty.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));}

  private AboutAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observed local fields, field 0 being the toolbar binding. The slot casts
    // must follow the base constructor's parameter order or views land in the wrong fields.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[15]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (ImageView) bindings[8]
        , (ToolbarAppBarBinding) bindings[7]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
        , (CardView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[1]
        );
    this.buildView.setTag(null);
    // Registers the toolbar binding as a child so its changes reach onFieldChange.
    setContainedBinding(this.appBarView);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.privacyPolicyView = (TextView) bindings[5];
    this.privacyPolicyView.setTag(null);
    this.refundView = (TextView) bindings[6];
    this.refundView.setTag(null);
    // Slot 16 may be empty, so faqView can be null and each later use checks it.
    this.faqView = (TextView) bindings[16];
    if (this.faqView != null) {
      this.faqView.setTag(null);
    }
    this.titleView.setTag(null);
    this.lastUpdatedView.setTag(null);
    this.versionView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback27 = new ClickListener(this, 2);
    mCallback28 = new ClickListener(this, 3);
    // Source ids: 1 terms, 2 privacy policy, 3 refund, 4 FAQ. They must match the cases in
    // _internalCallbackOnClick.
    mCallback29 = new ClickListener(this, 1);
    mCallback30 = new ClickListener(this, 4);
    // Sets the bits to 0x200 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // A setter running during this pass sets its bit again and gets a later pass instead of being
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read once so the pass writes one consistent snapshot.
    String mVersion = this.mVersion;
    String mBuild = this.mBuild;
    String mLastUpdated = this.mLastUpdated;

    // 0x210 means mBuild changed (0x10) or a full rebind (0x200).
    if ((dirtyFlags & 0x210L) != 0) {
              TextViewBindingAdapter.setText(this.buildView, mBuild);
    }
    // Listeners are attached only on a full rebind. The click-setter bits 0x4, 0x8, 0x20 and 0x40
    // are never tested, since the click handler reads the actions when clicked.
    if ((dirtyFlags & 0x200L) != 0) {
              this.privacyPolicyView.setOnClickListener(mCallback27);
              this.refundView.setOnClickListener(mCallback28);
              this.titleView.setOnClickListener(mCallback29);
              if (this.faqView != null) {
                this.faqView.setOnClickListener(mCallback30);
              }
    }
    // 0x300 means mLastUpdated changed (0x100) or a full rebind. For example, setLastUpdated alone
    // leaves 0x100, which fails the 0x210 and 0x202 tests, so only lastUpdatedView is written.
    if ((dirtyFlags & 0x300L) != 0) {
              TextViewBindingAdapter.setText(this.lastUpdatedView, mLastUpdated);
    }
    // 0x202 means mVersion changed (0x2) or a full rebind.
    if ((dirtyFlags & 0x202L) != 0) {
              TextViewBindingAdapter.setText(this.versionView, mVersion);
    }
    // The toolbar binding is rebound on every pass; the 0x1 bit its changes set is not tested
    // above.
    executeBindingsOn(appBarView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also pending when only the toolbar binding has work.
    if (appBarView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than adds, since 0x200 covers every partial bit; the toolbar is
        // invalidated too.
        mDirtyFlags = 0x200L;
    }
    appBarView.invalidateAll();
    requestRebind();
  }

  /**
   * Returns false only for an id not listed. A non-String value for a text id makes the cast throw
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (298 == variableId) {
            setVersion((String) variable);
        }
        else if (204 == variableId) {
            setOnRefundClick((Function0<Unit>) variable);
        }
        else if (240 == variableId) {
            setOnTermsAndConditions((Function0<Unit>) variable);
        }
        else if (8 == variableId) {
            setBuild((String) variable);
        }
        else if (193 == variableId) {
            setOnPrivacyPolicyClick((Function0<Unit>) variable);
        }
        else if (117 == variableId) {
            setOnContactClick((Function0<Unit>) variable);
        }
        else if (140 == variableId) {
            setOnFaqClick((Function0<Unit>) variable);
        }
        else if (67 == variableId) {
            setLastUpdated((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * Each setter stores its value, sets its bit (here 0x2), notifies observers of the variable id
   * and schedules a rebind.
   */
  @Override
  public void setVersion(@Nullable String Version) {
    this.mVersion = Version;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(298);
    super.requestRebind();
  }
  @Override
  public void setBuild(@Nullable String Build) {
    this.mBuild = Build;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setLastUpdated(@Nullable String LastUpdated) {
    this.mLastUpdated = LastUpdated;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
    super.setLifecycleOwner(LifecycleOwner);
    // Both bindings observe the same lifecycle owner.
    this.appBarView.setLifecycleOwner(LifecycleOwner);
  }
  public void setOnContactClick(@Nullable Function0<Unit> OnContactClick) {
  }
  @Override
  public void setOnFaqClick(@Nullable Function0<Unit> OnFaqClick) {
    // Read by click source 4, the listener on faqView.
    this.mOnFaqClick = OnFaqClick;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }
  @Override
  public void setOnPrivacyPolicyClick(@Nullable Function0<Unit> OnPrivacyPolicyClick) {
    this.mOnPrivacyPolicyClick = OnPrivacyPolicyClick;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(193);
    super.requestRebind();
  }
  @Override
  public void setOnTermsAndConditions(@Nullable Function0<Unit> OnTermsAndConditions) {
    this.onTermsClick = OnTermsAndConditions;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(240);
    super.requestRebind();
  }
  @Override
  public void setOnRefundClick(@Nullable Function0<Unit> OnRefundClick) {
    this.mOnRefundClick = OnRefundClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(204);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar binding; other ids are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeAppBarView((ToolbarAppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarView(ToolbarAppBarBinding appBarView, int fieldId) {
    // Field id 0 sets 0x1 and returns true so a rebind is requested; other field ids are ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  /**
   * Source ids: 1 terms (titleView), 2 privacy policy, 3 refund, 4 FAQ. Each case reads the action
   * once and calls it only if non-null, so a click before it is set does nothing; unknown ids are
   * ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    final  AboutAppBinding viewDataBinding = this;
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        // onTermsClick != null
        boolean onTermsClickJavaLangObjectNull = false;
        // onTermsClick
        Function0<Unit> onTermsClick = viewDataBinding.onTermsClick;

        onTermsClickJavaLangObjectNull = (onTermsClick) != (null);
        if (onTermsClickJavaLangObjectNull) {
          onTermsClick.invoke();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // mOnPrivacyPolicyClick != null
        boolean onPrivacyPolicyClickJavaLangObjectNull = false;
        // mOnPrivacyPolicyClick
        Function0<Unit> mOnPrivacyPolicyClick = viewDataBinding.mOnPrivacyPolicyClick;

        onPrivacyPolicyClickJavaLangObjectNull = (mOnPrivacyPolicyClick) != (null);
        if (onPrivacyPolicyClickJavaLangObjectNull) {
          mOnPrivacyPolicyClick.invoke();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // mOnRefundClick != null
        boolean onRefundClickJavaLangObjectNull = false;
        // mOnRefundClick
        Function0<Unit> mOnRefundClick = viewDataBinding.mOnRefundClick;

        onRefundClickJavaLangObjectNull = (mOnRefundClick) != (null);
        if (onRefundClickJavaLangObjectNull) {
          mOnRefundClick.invoke();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // mOnFaqClick
        Function0<Unit> mOnFaqClick = viewDataBinding.mOnFaqClick;

        if ((mOnFaqClick) != (null)) {
          mOnFaqClick.invoke();
        }
        break;
      }
    }
  }
}
