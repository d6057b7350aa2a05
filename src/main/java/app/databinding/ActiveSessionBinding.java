/*
 * Binds one active-session row: a title, a status line, an HTML subtitle and an end-session chip.
 * setOnEndSessionClick, setSession and setContext store a value, set a dirty bit and request a
 * rebind. setVariable routes to the same setters. executeBindings then copies and clears the bits
 * under the lock and updates only the views whose inputs changed. The chip gets a ClickListener
 * built on this binding, and _internalCallbackOnClick runs the end-session callback read at click
 * time.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSession;
import app.ui.BindingAdaptersKt;
import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import app.helpers.DateUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActiveSessionBinding extends SessionItemBinding implements ClickCallback {
  /**
   * Maps view ids that have no binding expression to their slots in the bindings array; slots 5
   * and 6 come from here, while slots 0 to 4 are the bound views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.icon, 5);
      sViewsWithIds.put(2131363049, 6);
  }
  public final ClickListener mCallback1;

  public long mDirtyFlags = -1L;

  public ActiveSessionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills seven slots, 0 to 6, from the root view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActiveSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must match the view type found in that slot, or construction fails with a
      // ClassCastException.
      super(bindingComponent, root, 0
          , (TextView) bindings[3]
          , (ConstraintLayout) bindings[0]
          , (Chip) bindings[4]
          , (ImageView) bindings[5]
          , (TextView) bindings[2]
          , (LinearLayout) bindings[6]
          , (TextView) bindings[1]
          );
      // Clears the tags that mapBindings used to locate the bound views.
      this.mTitleView.setTag(null);
      this.mRootLayout.setTag(null);
      this.mEndSessionChip.setTag(null);
      this.mSubtitleView.setTag(null);
      this.mStatusView.setTag(null);
      setRootTag(root);
      // Created once with source id 1 and reused on every full rebind.
      mCallback1 = new ClickListener(this, 1);
      // Marks everything dirty so the first executeBindings fills every view.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Bits: 0x1 end-session callback, 0x2 session, 0x4 context, 0x8 full rebind.
              // Assigning instead of or-ing drops pending partial bits, which is harmless because
              // every check in executeBindings also tests 0x8.
              mDirtyFlags = 0x8L;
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
      // Each id matches the one its setter passes to notifyPropertyChanged; any other id leaves
      // state untouched and returns false.
      if (139 == variableId) {
          setOnEndSessionClick((Function0<Unit>) variable);
      }
      else if (277 == variableId) {
          setSession((ActiveSession) variable);
      }
      else if (19 == variableId) {
          setContext((Context) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setOnEndSessionClick(@Nullable Function0<Unit> OnEndSessionClick) {
      // Bit 0x1 is never tested in executeBindings, because the click handler reads
      // mOnEndSessionClick when the click happens.
      this.mOnEndSessionClick = OnEndSessionClick;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(139);
      super.requestRebind();
  }

  @Override
  public void setSession(@Nullable ActiveSession Session) {
      this.mSession = Session;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(277);
      super.requestRebind();
  }

  @Override
  public void setContext(@Nullable Context Context) {
      // Bit 0x4 refreshes only the subtitle, since the context is used only by getIdWithLabel.
      this.mContext = Context;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(19);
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
          // Copying and clearing under the lock means a setter called during binding sets bits for
          // the next pass instead of being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      ActiveSession session = mSession;
      Context context = mContext;
      boolean sessionCurrentSession = false;
      String hmkWithHmd;
      String idWithLabel;

      // 0xe covers session, context and full rebind, the inputs of the subtitle; 0xa below covers
      // only session and full rebind.
      if ((dirtyFlags & 0xeL) != 0) {
          long sessionDirtyFlags = dirtyFlags & 0xaL;
          if (sessionDirtyFlags != 0) {
              String hmd;
              String hmk;
              // A null session leaves the current-session flag false and both text parts null.
              if (session != null) {
                  sessionCurrentSession = session.isCurrentSession();
                  hmd = session.getHmd();
                  hmk = session.getHmk();
              } else {
                  hmk = null;
                  hmd = null;
              }
              if (sessionDirtyFlags != 0) {
                  // 0x20: current session label, 0x10: session date
                  if (sessionCurrentSession) {
                      // These bits live only in the local copy and choose the title text; for
                      // example a full rebind (0x8) with a non-current session becomes 0x18, so
                      // the date is formatted below.
                      dirtyFlags |= 0x20L;
                  } else {
                      dirtyFlags |= 0x10L;
                  }
              }
              hmkWithHmd = ((hmk) + (" ")) + (hmd);
          } else {
              hmkWithHmd = null;
          }
          idWithLabel = (session != null) ? session.getIdWithLabel(context) : null;
      } else {
          idWithLabel = null;
          hmkWithHmd = null;
      }
      // Formatted only when 0x10 was chosen above, so a current session skips date formatting.
      String sessionDate = ((dirtyFlags & 0x10L) != 0)
              ? DateUtilsKt.getDateTimeInFormatForTransaction(session != null ? session.getSdate() : null) : null;
      long sessionFlags = dirtyFlags & 0xaL;
      // A current session shows a fixed string resource read through the title view's resources;
      // any other session shows the formatted getSdate value.
      String statusText = (sessionFlags != 0)
              ? sessionCurrentSession ? mTitleView.getResources().getString(2132017793) : sessionDate : null;
      // When only the context changed, 0x4 & 0xa is 0, so the title and status keep their old
      // text.
      if (sessionFlags != 0) {
              TextViewBindingAdapter.setText(this.mTitleView, statusText);
              TextViewBindingAdapter.setText(this.mStatusView, hmkWithHmd);
      }
      if ((dirtyFlags & 0x8L) != 0) {
              // Attached only on a full rebind, since the listener object never changes.
              this.mEndSessionChip.setOnClickListener(mCallback1);
      }
      if ((dirtyFlags & 0xeL) != 0) {
              BindingAdaptersKt.setHtmlText(this.mSubtitleView, idWithLabel);
      }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId and the view are ignored; with a null callback the click does nothing.
        Function0<Unit> viewModelOnEndSessionClick = mOnEndSessionClick;
        boolean viewModelOnEndSessionClickJavaLangObjectNull = false;
        viewModelOnEndSessionClickJavaLangObjectNull = (viewModelOnEndSessionClick) != (null);
        if (viewModelOnEndSessionClickJavaLangObjectNull) {
            viewModelOnEndSessionClick.invoke(); 
        }
  }
}
