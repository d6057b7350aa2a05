/*
 * Binds passbook details and five click callbacks to a balance card. Setters store a value, mark a
 * dirty bit, notify the property id and request a rebind; executeBindings later snapshots and
 * clears the bits, then refreshes only the view groups those bits touch. On a full rebind it
 * attaches five ClickListener objects whose ids route clicks back through _internalCallbackOnClick
 * to whichever callback field is set at click time, so callback setters need no view update. The
 * share icon's visibility follows mIsRefreshVisible, and the amount, fetch time, organisation and
 * uan texts follow mPassbookDetails.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.helpers.DateUtilsKt;
import app.helpers.TextUtilsKtKt;
import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import app.util.StringHelpers;

import com.google.android.material.button.MaterialButton;
import com.just.agentweb.R;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EpfoPassbookBinding extends EpfoBalanceBinding implements ClickCallback {
    /**
     * Same view as bindings[8], which is also passed to the base constructor; it receives the
     * formatted fetch time.
     */
    public final TextView titleLabel;
   // Ids of views that are looked up by id, mapped to their binding index
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Bits: 1, 2, 8, 16 and 64 are the click callbacks, 4 is mIsRefreshVisible, 32 is
    * mPassbookDetails and 128 is a full rebind. It starts at -1 (every bit set) until invalidateAll
    * in the constructor replaces it with 128.
    */
   public long dirtyFlags;
   public final TextView balanceLabel2;
   public final ClickListener shareListener;
   public final ClickListener refreshListener;
   public final ClickListener copyListener;
   public final ClickListener viewPassbookListener;
   public final ClickListener balanceVisibilityListener;

   static {
      viewIdMap.put(R.id.container, 10);
      viewIdMap.put(2131362300, 11);
      viewIdMap.put(2131364045, 12);
      viewIdMap.put(2131363041, 13);
      viewIdMap.put(2131363070, 14);
      viewIdMap.put(2131363069, 15);
      viewIdMap.put(2131364230, 16);
      viewIdMap.put(2131362326, 17);
      viewIdMap.put(2131363977, 18);
   }

   public EpfoPassbookBinding(DataBindingComponent component, View view) {
      // 19 slots cover indexes 0 to 18; indexes 10 to 18 come from viewIdMap.
      this(component, view, ViewDataBinding.mapBindings(component, view, 19, null, viewIdMap));
   }

   private EpfoPassbookBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 4 is the one index below 19 not passed to the base class; the constructor keeps it as
      // balanceLabel2.
      super(component, view, 0, (MaterialButton)bindings[9], (ConstraintLayout)bindings[11], (ConstraintLayout)bindings[17], (ConstraintLayout)bindings[10], (CardView)bindings[0], (ImageView)bindings[2], (ImageView)bindings[6], (ImageView)bindings[3], (LinearLayout)bindings[13], (LinearLayout)bindings[15], (LinearLayout)bindings[14], (TextView)bindings[1], (TextView)bindings[5], (TextView)bindings[18], (TextView)bindings[8], (TextView)bindings[12], (MaterialButton)bindings[7], (View)bindings[16]);
      this.titleLabel = (TextView) bindings[8];
      this.dirtyFlags = -1L;
      // The views below have their tags reset to null once mapBindings has matched them to slots.
      this.btnRefresh.setTag((Object)null);
      this.cvBalance.setTag((Object)null);
      this.imgCopy.setTag((Object)null);
      this.imgShare.setTag((Object)null);
      this.iv5.setTag((Object)null);
      this.balanceLabel2 = (TextView)bindings[4];
      this.balanceLabel2.setTag((Object)null);
      this.tv1.setTag((Object)null);
      this.titleLabel.setTag((Object)null);
      this.tv2.setTag((Object)null);
      this.vThis2.setTag((Object)null);
      this.setRootTag(view);
      // The second argument of each listener matches a case in _internalCallbackOnClick: 1 balance
      // visibility, 2 share, 3 and 5 the two callbacks that take details, 4 copy.
      this.shareListener = new ClickListener(this, 2);
      this.refreshListener = new ClickListener(this, 3);
      this.copyListener = new ClickListener(this, 4);
      this.viewPassbookListener = new ClickListener(this, 5);
      this.balanceVisibilityListener = new ClickListener(this, 1);
      // Runs last so the full rebind it requests finds every listener field assigned.
      this.invalidateAll();
   }

   /**
    * Dispatches a click by listener id to the callback field's value at click time; a null
    * callback makes the click a no-op, and ids outside 1 to 5 fall through the switch. For
    * example, a tap on imgShare arrives as id 3 (refreshListener) and calls mViewPassbookCallback,
    * which setOnRefreshButtonClick assigns, passing the current mPassbookDetails, which may be
    * null.
    */
   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      EpfoPassbookDetails details;
      Function1<Object, Unit> detailsAction;
      Function0<Unit> action;
      switch (sourceId) {
         case 1:
            action = this.mBalanceVisibilityCallback;
            if (action != null) {
               action.invoke();
            }
            break;
         case 2:
            action = this.mShareButtonCallback;
            if (action != null) {
               action.invoke();
            }
            break;
         case 3:
            detailsAction = this.mViewPassbookCallback;
            details = this.mPassbookDetails;
            if (detailsAction != null) {
               detailsAction.invoke(details);
            }
            break;
         case 4:
            action = this.mCopyClipboardCallback;
            if (action != null) {
               action.invoke();
            }
            break;
         case 5:
            detailsAction = this.mRefreshButtonCallback;
            details = this.mPassbookDetails;
            if (detailsAction != null) {
               detailsAction.invoke(details);
            }
      }

   }

   /**
    * Snapshots and clears the dirty bits under the lock before reading the variables, so a setter
    * that runs during the pass leaves its bit set for the next one. Only bits 4, 32 and 128 are
    * tested; callback bits are consumed without view work. For example, after setPassbookDetails
    * alone dirty is 32, so only the four text views change.
    */
   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean refreshVisible = this.mIsRefreshVisible;
      EpfoPassbookDetails details = this.mPassbookDetails;
      // 132 = 128 | 4, so share icon visibility is recomputed only on a full rebind or an
      // mIsRefreshVisible change.
      long visibilityDirty = dirty & 132L;
      int shareIconVisibility = 0;
      if (visibilityDirty != 0L) {
         // safeUnbox turns a null Boolean into false, so a null mIsRefreshVisible hides the icon (8
         // is View.GONE).
         boolean visible = ViewDataBinding.safeUnbox(refreshVisible);
         if (visibilityDirty != 0L) {
            dirty |= visible ? 512L : 256L;
         }

         if (!visible) {
            shareIconVisibility = 8;
         }
      }

      // 160 = 128 | 32, so the text fields refresh on a full rebind or a new mPassbookDetails.
      long detailsDirty = 160L & dirty;
      String totalAmount = null;
      String orgName;
      String fetchTimeText;
      String uanText;
      if (detailsDirty != 0L) {
         String fetchTime;
         String uan;
         // With null details, all four values stay null; a null amount or time skips its formatter.
         if (details != null) {
            orgName = details.getOrgName();
            totalAmount = details.getTotalAmount();
            fetchTime = details.getFetchTime();
            uan = details.getUan();
         } else {
            uan = null;
            orgName = null;
            fetchTime = null;
         }

         // The amount and fetch time are formatted only when present, while uan goes to
         // concatTwoStrings with ": " unconditionally, null included.
         totalAmount = totalAmount != null ? TextUtilsKtKt.formatIndianAmount(totalAmount) : null;
         fetchTimeText = fetchTime != null ? DateUtilsKt.getDateTimeInFormatFromSecondsTimestamp(fetchTime) : null;
         uanText = StringHelpers.concatTwoStrings(": ", uan);
      } else {
         uanText = null;
         orgName = null;
         fetchTimeText = null;
      }

      // Listener wiring and the static label text are set once per full rebind. The pairing is
      // btnRefresh to id 5, imgCopy to id 1, imgShare to id 3, iv5 to id 2 and vThis2 to id 4.
      if ((dirty & 128L) != 0L) {
         this.btnRefresh.setOnClickListener(this.viewPassbookListener);
         this.imgCopy.setOnClickListener(this.balanceVisibilityListener);
         this.imgShare.setOnClickListener(this.refreshListener);
         this.iv5.setOnClickListener(this.shareListener);
         TextViewBindingAdapter.setText(this.balanceLabel2, this.balanceLabel2.getResources().getString(2132018399) + ": ");
         this.vThis2.setOnClickListener(this.copyListener);
      }

      // Same 132 mask as visibilityDirty, so shareIconVisibility is applied only when it was
      // computed; otherwise it would still hold its default 0 (View.VISIBLE).
      if ((dirty & 132L) != 0L) {
         this.imgShare.setVisibility(shareIconVisibility);
      }

      // After a change to null details, all four texts are set to null and the views are cleared.
      if (detailsDirty != 0L) {
         TextViewBindingAdapter.setText(this.tv1, totalAmount);
         TextViewBindingAdapter.setText(this.titleLabel, fetchTimeText);
         TextViewBindingAdapter.setText(this.tv2, orgName);
         TextViewBindingAdapter.setText(this.vThis2, uanText);
      }
   }

   /**
    * Any set bit counts, including callback-only bits that executeBindings clears without view
    * work.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   /**
    * Replaces the flags rather than ORing into them; dropping pending bits is harmless because 128
    * makes executeBindings redo every group it handles.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 7 requests a rebind of everything
         this.dirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * All seven setters follow this order: store the field, set its bit under the lock, notify the
    * same id that setVariable routes on, then request a rebind. The bit is set before
    * requestRebind so the scheduled pass sees it.
    */
   @Override
   public void setIsRefreshVisible(Boolean mIsRefreshVisible) {
      this.mIsRefreshVisible = mIsRefreshVisible;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(58);
      super.requestRebind();
   }

   @Override
   public void setOnBalanceVisibilityIconClick(Function0<Unit> onBalanceVisibilityIconClick) {
      this.mBalanceVisibilityCallback = onBalanceVisibilityIconClick;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(100);
      super.requestRebind();
   }

   @Override
   public void setOnCopyClipboardButtonClick(Function0<Unit> onCopyClipboardButtonClick) {
      this.mCopyClipboardCallback = onCopyClipboardButtonClick;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(124);
      super.requestRebind();
   }

   @Override
   public void setOnRefreshButtonClick(Function1<Object, Unit> onRefreshButtonClick) {
      // Assigns mViewPassbookCallback, which case 3 invokes; imgShare carries that listener.
      this.mViewPassbookCallback = onRefreshButtonClick;
      synchronized(this) {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(202);
      super.requestRebind();
   }

   @Override
   public void setOnShareButtonClick(Function0<Unit> onShareButtonClick) {
      this.mShareButtonCallback = onShareButtonClick;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(227);
      super.requestRebind();
   }

   @Override
   public void setOnViewPassbookButtonClick(Function1<Object, Unit> onViewPassbookButtonClick) {
      // Assigns mRefreshButtonCallback, which case 5 invokes from btnRefresh's listener.
      this.mRefreshButtonCallback = onViewPassbookButtonClick;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(253);
      super.requestRebind();
   }

   @Override
   public void setPassbookDetails(EpfoPassbookDetails epfoPassbookDetails) {
      this.mPassbookDetails = epfoPassbookDetails;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(257);
      super.requestRebind();
   }

   /**
    * Routes the ids also used in the setters' notifyPropertyChanged calls; only an unknown id
    * returns false. A value of the wrong type fails its cast with ClassCastException, while null
    * reaches the setter.
    */
   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if (253 == variableId) {
         this.setOnViewPassbookButtonClick((Function1<Object, Unit>)value);
      } else if (227 == variableId) {
         this.setOnShareButtonClick((Function0<Unit>)value);
      } else if (58 == variableId) {
         this.setIsRefreshVisible((Boolean)value);
      } else if (124 == variableId) {
         this.setOnCopyClipboardButtonClick((Function0<Unit>)value);
      } else if (100 == variableId) {
         this.setOnBalanceVisibilityIconClick((Function0<Unit>)value);
      } else if (257 == variableId) {
         this.setPassbookDetails((EpfoPassbookDetails)value);
      } else {
         if (202 != variableId) {
            handled = false;
            return handled;
         }

         this.setOnRefreshButtonClick((Function1<Object, Unit>)value);
      }

      return handled;
   }
}
