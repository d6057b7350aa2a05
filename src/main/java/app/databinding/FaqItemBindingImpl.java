/*
 * Binds one FAQ entry to a card: the question text, and an answer area shown only while the entry
 * is selected. Taps on the question text and on the icon go through two ClickListener objects back
 * into _internalCallbackOnClick, which runs the current question-click action. setFaqData and
 * setOnQuestionClick store into superclass fields, set a dirty bit and request a rebind, and
 * executeBindings applies what the bits call for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorFaq;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FaqItemBindingImpl extends FinancialCalculatorFaqBinding implements ClickCallback {
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Dirty bits, guarded by synchronizing on this: 1 from setOnQuestionClick, 2 from setFaqData, 4
    * from invalidateAll. It starts at -1 until the constructor's invalidateAll replaces it with 4.
    */
   public long pendingFlags = -1L;
   /**
    * Slot 3 of the bindings array, kept in this class rather than passed to the superclass; its
    * visibility tracks the entry's selected state.
    */
   @NonNull
   public final View answerContainer2;
   /**
    * Source id 1 goes with the question text and id 2 with the icon; both listeners are built once
    * in the constructor.
    */
   @Nullable
   public final ClickListener textClickListener;
   @Nullable
   public final ClickListener iconClickListener;

   public FaqItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (IncludedLayouts)null, viewIdMap));
   }

   private FaqItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 0 to 3 are views found through binding tags, cleared below; slots 4 to 7 come from
      // viewIdMap.
      super(bindingComponent, root, 0, (CardView)bindings[0], (AppCompatImageView)bindings[2], (RelativeLayout)bindings[4], (FrameLayout)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[1], (WebView)bindings[7]);
      this.cardView.setTag((Object)null);
      this.iconView.setTag((Object)null);
      this.answerContainer2 = (View)bindings[3];
      this.answerContainer2.setTag((Object)null);
      this.questionView.setTag((Object)null);
      this.setRootTag(root);
      this.textClickListener = new ClickListener(this, 1);
      this.iconClickListener = new ClickListener(this, 2);
      this.invalidateAll();
   }

   /**
    * Both sources run mOnQuestionClick. The action is read at click time, so a null action is
    * ignored and a new one takes effect without a rebind.
    */
   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      if (sourceId != 1) {
         if (sourceId == 2) {
            Function0<Unit> action = super.mOnQuestionClick;
            if (action != null) {
               action.invoke();
            }
         }
      } else {
         Function0<Unit> action = super.mOnQuestionClick;
         if (action != null) {
            action.invoke();
         }
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.pendingFlags;
         this.pendingFlags = 0L;
      }

      FinancialCalculatorFaq faqData = super.mFaq;
      // 6 is 2 | 4, so text and answer visibility are recomputed only after setFaqData or
      // invalidateAll; a new click action alone, bit 1, changes no view.
      long faqDirty = dirtyFlags & 6L;
      // 0 is View.VISIBLE; it is kept only when the entry is selected.
      int answerVisibility = 0;
      String question = null;
      if (faqDirty != 0L) {
         boolean selected;
         // With no FAQ data the entry counts as not selected, so the answer is hidden and the
         // question text is set to null.
         if (faqData != null) {
            question = faqData.getQuestion();
            selected = faqData.isSelected();
         } else {
            selected = false;
         }

         if (faqDirty != 0L) {
            dirtyFlags |= selected ? 16L : 8L;
         }

         if (!selected) {
            answerVisibility = View.GONE;
         }
      }

      // Listeners are attached only on a full invalidation, which the constructor triggers.
      if ((dirtyFlags & 4L) != 0L) {
         this.iconView.setOnClickListener(this.iconClickListener);
         this.questionView.setOnClickListener(this.textClickListener);
      }

      // Example: setFaqData with a selected entry leaves bit 2, so the answer turns visible and
      // the text is written while the listeners stay as they are.
      if ((dirtyFlags & 6L) != 0L) {
         this.answerContainer2.setVisibility(answerVisibility);
         TextViewBindingAdapter.setText(this.questionView, question);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.pendingFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   /**
    * Replaces all bits with 4, so the next pass reattaches both listeners and rebinds the text and
    * visibility.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.pendingFlags = 4L;
      }

      this.requestRebind();
   }

   /**
    * No observable fields are tracked, the local field count being 0, so every change is ignored.
    */
   @Override
   public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      return false;
   }

   @Override
   public void setFaqData(@Nullable FinancialCalculatorFaq faqData) {
      super.mFaq = faqData;
      synchronized(this) {
         this.pendingFlags |= 2L;
      }

      this.notifyPropertyChanged(37);
      super.requestRebind();
   }

   @Override
   public void setOnQuestionClick(@Nullable Function0<Unit> action) {
      super.mOnQuestionClick = action;
      synchronized(this) {
         this.pendingFlags |= 1L;
      }

      this.notifyPropertyChanged(199);
      super.requestRebind();
   }

   /**
    * Routes 199 to setOnQuestionClick and 37 to setFaqData, the same ids their setters notify; any
    * other id returns false.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      if (199 == variableId) {
         this.setOnQuestionClick((Function0<Unit>)value);
         return true;
      } else if (37 == variableId) {
         this.setFaqData((FinancialCalculatorFaq)value);
         return true;
      } else {
         return false;
      }
   }

   static {
      viewIdMap.put(2131363467, 4);
      viewIdMap.put(2131363880, 5);
      viewIdMap.put(2131363488, 6);
      viewIdMap.put(2131364250, 7);
   }
}
