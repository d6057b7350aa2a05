/*
 * Binds a labelled IosSwitch row: setters store the name, checked state and toggle callback, mark
 * a dirty bit and request a rebind, and executeBindings writes the label text and checked state. A
 * CheckedChangeListener, attached on full rebind, forwards each check change to whatever mOnToggle
 * holds at that moment, so replacing the callback needs no view update. setVariable routes the
 * four variable ids to the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import app.listeners.CheckedChangeCallback;
import app.listeners.CheckedChangeListener;

import in.gov.norbelix.negd.g2c.compose.ui.components.IosSwitch;
import kotlin.jvm.functions.Function1;

/**
 * Binds a mName, a checked state and a toggle callback to a switch row. Dirty bits: 1 is mName, 2 is
 * mOnToggle, 8 is mIntelligent and 16 is a full rebind; setState marks no bit.
 */
public final class SwitchItemBinding extends ToggleItemBinding implements CheckedChangeCallback {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;
   public final CheckedChangeListener toggleListener;

   static {
      viewIdMap.put(2131362913, 3);
   }

   public SwitchItemBinding(DataBindingComponent component, View view) {
      // Four slots: root at 0, the label at 1, the switch at 2 and the id-mapped image at 3.
      this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
   }

   private SwitchItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (AppCompatImageView)bindings[3], (IosSwitch)bindings[2], (TextView)bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.switchView.setTag((Object)null);
      this.text.setTag((Object)null);
      this.setRootTag(view);
      this.toggleListener = new CheckedChangeListener(this, 1);
      // Runs after toggleListener exists so the full rebind it requests can attach the listener.
      this.invalidateAll();
   }

   /**
    * Boxes isChecked and hands it to the current mOnToggle; the returned Unit is discarded and a
    * null callback ignores the change. sourceId is not checked because there is one listener.
    */
   @Override
   public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean isChecked) {
      Function1<Boolean, Unit> mOnToggle = super.mOnToggle;
      if (mOnToggle != null) {
         Unit result = (Unit)mOnToggle.invoke(isChecked);
      }

   }

   /**
    * Snapshots and clears the bits under the lock, then updates the label for bits 1 or 16, the
    * checked state for bits 8 or 16 and the listener for bit 16; bit 2 needs no view work. For
    * example, setIntelligent(true) alone gives dirty 8, so only setChecked runs.
    */
   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String mName = super.mName;
      Boolean mIntelligent = super.mIntelligent;
      long nameDirty = 17L & dirty;
      // 17 = 16 | 1. The label is the resource string followed by mName; by Java string
      // concatenation, a null mName appends "null".
      String stateText = nameDirty != 0L ? this.text.getResources().getString(2132018282) + mName : null;
      long intelligentDirty = 24L & dirty;
      // 24 = 16 | 8, and a null mIntelligent gives an unchecked switch.
      boolean checked = intelligentDirty != 0L ? ViewDataBinding.safeUnbox(mIntelligent) : false;
      if (intelligentDirty != 0L) {
         // On the first bind this runs before the listener is attached, so the initial state does
         // not reach mOnToggle. On later binds, a changed state does fire it.
         CompoundButtonBindingAdapter.setChecked(this.switchView, checked);
      }

      if ((dirty & 16L) != 0L) {
         // With a null second argument, setListeners installs toggleListener directly, with no
         // attribute-change wrapper.
         CompoundButtonBindingAdapter.setListeners(this.switchView, this.toggleListener, null);
      }

      if (nameDirty != 0L) {
         TextViewBindingAdapter.setText(this.text, stateText);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 16 is in both masks executeBindings tests and in the listener check, so it redoes all
         // view work.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setIntelligent(Boolean mIntelligent) {
      super.mIntelligent = mIntelligent;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(50);
      super.requestRebind();
   }

   /**
    * Bit 1 makes the next pass rebuild the label from the resource string and the new name.
    */
   @Override
   public void setName(String mName) {
      super.mName = mName;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(77);
      super.requestRebind();
   }

   @Override
   public void setOnToggle(Function1<Boolean, Unit> mOnToggle) {
      super.mOnToggle = mOnToggle;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(242);
      super.requestRebind();
   }

   /**
    * Stores nothing and requests no rebind, so a state passed through setVariable has no effect on
    * the views.
    */
   @Override
   public void setState(String state) {
   }

   /**
    * Returns true for ids 77, 242, 281 and 50 and false for any other id; a value of the wrong
    * type fails its cast.
    */
   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if (77 == variableId) {
         this.setName((String)value);
      } else if (242 == variableId) {
         this.setOnToggle((Function1<Boolean, Unit>)value);
      } else if (281 == variableId) {
         this.setState((String)value);
      } else {
         if (50 != variableId) {
            handled = false;
            return handled;
         }

         this.setIntelligent((Boolean)value);
      }

      return handled;
   }
}
