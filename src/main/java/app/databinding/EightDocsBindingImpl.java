/*
 * Shows up to eight states from a list, one per included item layout, giving each item a name, a
 * banner URL and a visibility. setEightDocs stores the list, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock, reads list positions 0 to
 * 7 and pushes each position's values into its item, hiding items whose position is null or
 * missing. It then runs each item's own bindings. Invalidation, the lifecycle owner and the
 * pending check are all passed on to the eight items.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;

import java.util.List;
import kotlin.Unit;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import kotlin.jvm.functions.Function1;


/**
 * The views and the eight item bindings are superclass fields filled by the constructor call; this
 * class adds the stored list and the dirty bits that decide what executeBindings rewrites.
 */
public final class EightDocsBindingImpl extends StateFlowBinding {
    /**
     * Last list passed to setEightDocs, kept by reference; null hides all eight items at the next
     * bind, and elements past index 7 are never read.
     */
    public List<State> states;
   /**
    * Declares that binding slots 1 to 8 are filled by included item layouts; set up in the static
    * block before any instance is built.
    */
   @Nullable
   public static final IncludedLayouts includedLayouts2;
   /**
    * Maps view ids to slots 9 to 11 for the views reached by id rather than by binding tag.
    */
   @Nullable
   public static final SparseIntArray viewIdMap2 = new SparseIntArray();
   /**
    * Dirty bits, guarded by synchronizing on this: 1 to 128 come from onFieldChange for local
    * fields 0 to 7, 256 from setEightDocs and 1024 from invalidateAll. It starts at -1, every bit
    * set, until the constructor's invalidateAll replaces it with 1024.
    */
   public long pendingFlags = -1L;

   /**
    * Inflated views are collected into a 12-slot array: slot 0 is the root layout, slots 1 to 8
    * the included item bindings and slots 9 to 11 the views from viewIdMap2.
    */
   public EightDocsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts2, viewIdMap2));
   }

   /**
    * The 8 given to super is the number of local observable fields, one per case in onFieldChange;
    * the casts must follow the slot layout set in the static block, or they fail with
    * ClassCastException.
    */
   private EightDocsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 8, (Flow)bindings[10], (LinkItemBinding)bindings[1], (LinkItemBinding)bindings[2], (LinkItemBinding)bindings[3], (LinkItemBinding)bindings[4], (LinkItemBinding)bindings[5], (LinkItemBinding)bindings[6], (LinkItemBinding)bindings[7], (LinkItemBinding)bindings[8], (TextView)bindings[9], (Chip)bindings[11]);
      // Registering each item as a contained binding routes a rebind requested by that item
      // through this binding, so parent and items bind in one pass.
      this.setContainedBinding(super.firstStateItem);
      this.setContainedBinding(super.secondStateItem);
      this.setContainedBinding(super.thirdStateItem);
      this.setContainedBinding(super.fourthStateItem);
      this.setContainedBinding(super.fifthStateItem);
      this.setContainedBinding(super.sixthStateItem);
      this.setContainedBinding(super.seventhStateItem);
      this.setContainedBinding(super.eighthStateItem);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Tags the root view with this binding so the binding can be found again from the view.
      this.setRootTag(root);
      // Sets bit 1024 so the first pass binds even before setEightDocs; with no list yet, all
      // eight items start hidden.
      this.invalidateAll();
   }

   /**
    * Snapshots and clears pendingFlags under the lock, so a setter called during the pass sets
    * fresh bits and schedules another pass instead of being lost.
    */
   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.pendingFlags;
         this.pendingFlags = 0L;
      }

      List<State> stateList = this.states;
      // 1280 is 256 | 1024: item values are recomputed only after setEightDocs or invalidateAll;
      // bits 1 to 128 alone skip this block.
      long statesDirty = dirtyFlags & 1280L;
      String firstName;
      String firstUrl;
      String secondName;
      String secondUrl;
      String thirdName;
      String thirdUrl;
      String fourthName;
      String fourthUrl;
      String fifthName;
      String fifthUrl;
      String sixthName;
      String sixthUrl;
      String seventhName;
      String seventhUrl;
      String eighthName;
      String eighthUrl;
      int firstVisibility;
      int secondVisibility;
      int thirdVisibility;
      int fourthVisibility;
      int fifthVisibility;
      int sixthVisibility;
      int seventhVisibility;
      int eighthVisibility;
      if (statesDirty != 0L) {
         State firstState;
         State secondState;
         State thirdState;
         State fourthState;
         State fifthState;
         State sixthState;
         State seventhState;
         State eighthState;
         if (stateList != null) {
            // getFromList returns null for an index outside the list, so a list of three states
            // fills slots 0 to 2 and leaves slots 3 to 7 null.
            seventhState = (State)ViewDataBinding.getFromList(stateList, 6);
            thirdState = (State)ViewDataBinding.getFromList(stateList, 2);
            sixthState = (State)ViewDataBinding.getFromList(stateList, 5);
            secondState = (State)ViewDataBinding.getFromList(stateList, 1);
            fifthState = (State)ViewDataBinding.getFromList(stateList, 4);
            eighthState = (State)ViewDataBinding.getFromList(stateList, 7);
            fourthState = (State)ViewDataBinding.getFromList(stateList, 3);
            firstState = (State)ViewDataBinding.getFromList(stateList, 0);
         } else {
            // Without a list every slot is null, so all items end up hidden.
            firstState = null;
            fourthState = null;
            fifthState = null;
            eighthState = null;
            seventhState = null;
            thirdState = null;
            sixthState = null;
            secondState = null;
         }

         // A null state, whether from a short list or a null element, is what hides an item and
         // gives it a null name and URL.
         boolean seventhMissing = seventhState == null;
         boolean thirdMissing = thirdState == null;
         boolean sixthMissing = sixthState == null;
         boolean secondMissing = secondState == null;
         boolean fifthMissing = fifthState == null;
         boolean eighthMissing = eighthState == null;
         boolean fourthMissing = fourthState == null;
         boolean firstMissing = firstState == null;

         // Records which visibility branch each item took
         if (statesDirty != 0L) {
            dirtyFlags |= seventhMissing ? 16384L : 8192L;
         }
         if ((dirtyFlags & 1280L) != 0L) {
            dirtyFlags |= thirdMissing ? 4096L : 2048L;
         }
         if ((dirtyFlags & 1280L) != 0L) {
            dirtyFlags |= sixthMissing ? 65536L : 32768L;
         }
         if ((dirtyFlags & 1280L) != 0L) {
            dirtyFlags |= secondMissing ? 262144L : 131072L;
         }
         if ((dirtyFlags & 1280L) != 0L) {
            dirtyFlags |= fifthMissing ? 1048576L : 524288L;
         }
         if ((dirtyFlags & 1280L) != 0L) {
            dirtyFlags |= eighthMissing ? 67108864L : 33554432L;
         }
         if ((dirtyFlags & 1280L) != 0L) {
            dirtyFlags |= fourthMissing ? 16777216L : 8388608L;
         }
         if ((dirtyFlags & 1280L) != 0L) {
            dirtyFlags |= firstMissing ? 4194304L : 2097152L;
         }

         // Name and banner URL are read only from a present state; an absent one passes null for
         // both to its item.
         if (seventhState != null) {
            seventhUrl = seventhState.getBannerUrl();
            seventhName = seventhState.getStateName();
         } else {
            seventhUrl = null;
            seventhName = null;
         }

         if (thirdState != null) {
            thirdName = thirdState.getStateName();
            thirdUrl = thirdState.getBannerUrl();
         } else {
            thirdUrl = null;
            thirdName = null;
         }

         if (sixthState != null) {
            sixthUrl = sixthState.getBannerUrl();
            sixthName = sixthState.getStateName();
         } else {
            sixthName = null;
            sixthUrl = null;
         }

         if (secondState != null) {
            secondName = secondState.getStateName();
            secondUrl = secondState.getBannerUrl();
         } else {
            secondUrl = null;
            secondName = null;
         }

         if (fifthState != null) {
            fifthUrl = fifthState.getBannerUrl();
            fifthName = fifthState.getStateName();
         } else {
            fifthName = null;
            fifthUrl = null;
         }

         if (eighthState != null) {
            eighthName = eighthState.getStateName();
            eighthUrl = eighthState.getBannerUrl();
         } else {
            eighthUrl = null;
            eighthName = null;
         }

         if (fourthState != null) {
            fourthUrl = fourthState.getBannerUrl();
            fourthName = fourthState.getStateName();
         } else {
            fourthName = null;
            fourthUrl = null;
         }

         if (firstState != null) {
            firstName = firstState.getStateName();
            firstUrl = firstState.getBannerUrl();
         } else {
            firstUrl = null;
            firstName = null;
         }

         // Example: with a five-element list, items 1 to 5 get VISIBLE and items 6 to 8 get GONE,
         // which also takes them out of layout.
         seventhVisibility = seventhMissing ? View.GONE : View.VISIBLE;
         thirdVisibility = thirdMissing ? View.GONE : View.VISIBLE;
         sixthVisibility = sixthMissing ? View.GONE : View.VISIBLE;
         secondVisibility = secondMissing ? View.GONE : View.VISIBLE;
         fifthVisibility = fifthMissing ? View.GONE : View.VISIBLE;
         eighthVisibility = eighthMissing ? View.GONE : View.VISIBLE;
         fourthVisibility = fourthMissing ? View.GONE : View.VISIBLE;
         firstVisibility = firstMissing ? View.GONE : View.VISIBLE;
      } else {
         // These defaults are never applied: the write-back below is guarded by the same 1280 test
         // that chose this branch.
         thirdVisibility = 0;
         secondVisibility = 0;
         firstVisibility = 0;
         fifthVisibility = 0;
         sixthVisibility = 0;
         seventhVisibility = 0;
         eighthVisibility = 0;
         fourthVisibility = 0;
         firstUrl = null;
         secondName = null;
         thirdName = null;
         fourthName = null;
         firstName = null;
         thirdUrl = null;
         secondUrl = null;
         sixthName = null;
         fifthUrl = null;
         fifthName = null;
         fourthUrl = null;
         sixthUrl = null;
         seventhName = null;
         seventhUrl = null;
         eighthName = null;
         eighthUrl = null;
      }

      // Each item receives its name, the visibility of its root view and its URL, for all eight
      // items at once.
      if ((dirtyFlags & 1280L) != 0L) {
         super.firstStateItem.setName(firstName);
         super.firstStateItem.getRoot().setVisibility(firstVisibility);
         super.firstStateItem.setUrl(firstUrl);
         super.secondStateItem.setName(secondName);
         super.secondStateItem.getRoot().setVisibility(secondVisibility);
         super.secondStateItem.setUrl(secondUrl);
         super.thirdStateItem.setName(thirdName);
         super.thirdStateItem.getRoot().setVisibility(thirdVisibility);
         super.thirdStateItem.setUrl(thirdUrl);
         super.fourthStateItem.setName(fourthName);
         super.fourthStateItem.getRoot().setVisibility(fourthVisibility);
         super.fourthStateItem.setUrl(fourthUrl);
         super.fifthStateItem.setName(fifthName);
         super.fifthStateItem.getRoot().setVisibility(fifthVisibility);
         super.fifthStateItem.setUrl(fifthUrl);
         super.sixthStateItem.setName(sixthName);
         super.sixthStateItem.getRoot().setVisibility(sixthVisibility);
         super.sixthStateItem.setUrl(sixthUrl);
         super.seventhStateItem.setName(seventhName);
         super.seventhStateItem.getRoot().setVisibility(seventhVisibility);
         super.seventhStateItem.setUrl(seventhUrl);
         super.eighthStateItem.setName(eighthName);
         super.eighthStateItem.getRoot().setVisibility(eighthVisibility);
         super.eighthStateItem.setUrl(eighthUrl);
      }

      // Runs each item's own pending bindings in this same pass, so the values set above and any
      // change an item marked on its own reach its views even when this block set nothing.
      ViewDataBinding.executeBindingsOn(super.firstStateItem);
      ViewDataBinding.executeBindingsOn(super.secondStateItem);
      ViewDataBinding.executeBindingsOn(super.thirdStateItem);
      ViewDataBinding.executeBindingsOn(super.fourthStateItem);
      ViewDataBinding.executeBindingsOn(super.fifthStateItem);
      ViewDataBinding.executeBindingsOn(super.sixthStateItem);
      ViewDataBinding.executeBindingsOn(super.seventhStateItem);
      ViewDataBinding.executeBindingsOn(super.eighthStateItem);
   }

   /**
    * True if this binding has any dirty bit or any item has pending work; its own bits are read
    * under the lock, the items are checked outside it, and the check stops at the first pending
    * item.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.pendingFlags != 0L) {
            return true;
         }
      }

      if (!super.firstStateItem.hasPendingBindings()) {
         if (!super.secondStateItem.hasPendingBindings()) {
            if (!super.thirdStateItem.hasPendingBindings()) {
               if (!super.fourthStateItem.hasPendingBindings()) {
                  if (!super.fifthStateItem.hasPendingBindings()) {
                     if (!super.sixthStateItem.hasPendingBindings()) {
                        if (!super.seventhStateItem.hasPendingBindings()) {
                           if (!super.eighthStateItem.hasPendingBindings()) {
                              return false;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return true;
   }

   /**
    * Assigns 1024 rather than ORing it, dropping earlier bits since a full pass recomputes
    * everything; every item is invalidated too before a single rebind is requested.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.pendingFlags = 1024L;
      }

      super.firstStateItem.invalidateAll();
      super.secondStateItem.invalidateAll();
      super.thirdStateItem.invalidateAll();
      super.fourthStateItem.invalidateAll();
      super.fifthStateItem.invalidateAll();
      super.sixthStateItem.invalidateAll();
      super.seventhStateItem.invalidateAll();
      super.eighthStateItem.invalidateAll();
      this.requestRebind();
   }

   /**
    * Local field n maps to bit 1 << n, and only a change with fieldId 0 counts. Example: local
    * field 3 with fieldId 0 sets bit 8 and returns true; with any other fieldId it sets nothing
    * and returns false, as does any local id above 7.
    */
   @Override
   public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         if (fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 1L;
            }
            return true;
         }
         return false;
      case 1:
         if (fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 2L;
            }
            return true;
         }
         return false;
      case 2:
         if (fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 4L;
            }
            return true;
         }
         return false;
      case 3:
         if (fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 8L;
            }
            return true;
         }
         return false;
      case 4:
         if (fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 16L;
            }
            return true;
         }
         return false;
      case 5:
         if (fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 32L;
            }
            return true;
         }
         return false;
      case 6:
         if (fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 64L;
            }
            return true;
         }
         return false;
      case 7:
         if (fieldId == 0) {
            synchronized(this) {
               this.pendingFlags |= 128L;
            }
            return true;
         }
         return false;
      default:
         return false;
      }
   }

   /**
    * The list is stored before bit 256 is set, so the pass that follows reads the new list; 34 is
    * the id setVariable routes here, and requestRebind defers the work so several setters in a row
    * lead to one pass.
    */
   @Override
   public void setEightDocs(@Nullable List<State> list) {
      this.states = list;
      synchronized(this) {
         this.pendingFlags |= 256L;
      }

      this.notifyPropertyChanged(34);
      super.requestRebind();
   }

   /**
    * Passes the owner on to all eight items so their own observed data follow the same lifecycle
    * as this binding.
    */
   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      super.firstStateItem.setLifecycleOwner(owner);
      super.secondStateItem.setLifecycleOwner(owner);
      super.thirdStateItem.setLifecycleOwner(owner);
      super.fourthStateItem.setLifecycleOwner(owner);
      super.fifthStateItem.setLifecycleOwner(owner);
      super.sixthStateItem.setLifecycleOwner(owner);
      super.seventhStateItem.setLifecycleOwner(owner);
      super.eighthStateItem.setLifecycleOwner(owner);
   }

   public void setOnItemClick(@Nullable Function1<Document, Unit> listener) {
   }

   /**
    * Routes 34 to setEightDocs and 155 to setOnItemClick, returning true for both; any other id
    * returns false. A value of the wrong type fails at the cast with ClassCastException.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      if (34 == variableId) {
         this.setEightDocs((List<State>)value);
         return true;
      } else if (155 == variableId) {
         this.setOnItemClick((Function1<Document, Unit>)value);
         return true;
      } else {
         return false;
      }
   }

   static {
      // The 12 must match the slot count given to mapBindings.
      includedLayouts2 = new IncludedLayouts(12);
      // Slots 1 to 8 all use the same included layout, which is why every item binding has the
      // same type.
      includedLayouts2.setIncludes(0, new String[]{"item_floating_button_and_bottom_round", "item_floating_button_and_bottom_round", "item_floating_button_and_bottom_round", "item_floating_button_and_bottom_round", "item_floating_button_and_bottom_round", "item_floating_button_and_bottom_round", "item_floating_button_and_bottom_round", "item_floating_button_and_bottom_round"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8}, new int[]{2131558784, 2131558784, 2131558784, 2131558784, 2131558784, 2131558784, 2131558784, 2131558784});
      // Slots 9 to 11 become the title TextView, the Flow and the Chip, the order in which the
      // private constructor casts them.
      viewIdMap2.put(R.id.title, 9);
      viewIdMap2.put(2131362688, 10);
      viewIdMap2.put(2131364207, 11);
   }
}
