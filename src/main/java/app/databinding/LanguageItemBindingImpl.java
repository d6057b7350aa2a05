/*
 * Shows one language row: setLanguage and setOnLanguageClicked store their values, mark a bit and
 * request a rebind, and executeBindings copies the language's names, image and checked state onto
 * the row views. The row's click listener is attached only on a full rebind and reads the click
 * callback when tapped, so replacing the callback takes effect without rebinding. All five views
 * are matched by their binding tags, since mapBindings gets no id map.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.files.ImageBindingUtils;
import androidx.appcompat.content.res.AppCompatResources;
import app.listeners.ClickCallback;
import app.listeners.ClickListener;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LanguageData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds a LanguageData to one mLanguage row. Dirty bits: 1 is onLanguageClicked, 2 is mLanguage and
 * 4 is a full rebind.
 */
public final class LanguageItemBindingImpl extends LanguageItemBinding implements ClickCallback {
   public long dirtyFlags;
   public final ConstraintLayout container;
   public final ClickListener languageClickListener2;

   public LanguageItemBindingImpl(DataBindingComponent component, View view) {
      // Five slots: the root container at 0 and four child views.
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
   }

   private LanguageItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (ImageView)bindings[4], (AppCompatImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      this.flag.setTag((Object)null);
      this.selectedImg.setTag((Object)null);
      this.container = (ConstraintLayout)bindings[0];
      this.container.setTag((Object)null);
      this.textLanguage.setTag((Object)null);
      this.textCode.setTag((Object)null);
      this.setRootTag(view);
      // Its id 1 is ignored by _internalCallbackOnClick, which has only one target.
      this.languageClickListener2 = new ClickListener(this, 1);
      // Comes after the listener is created so the full rebind can attach it.
      this.invalidateAll();
   }

   /**
    * Runs the current callback at click time; a null callback makes the click do nothing.
    */
   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      Function0<Unit> onLanguageClicked = super.mLanguageClickListener;
      if (onLanguageClicked != null) {
         onLanguageClicked.invoke();
      }

   }

   /**
    * Snapshots and clears the dirty bits under the lock, then updates the row content for bits 2
    * or 4 and the click wiring for bit 4; bit 1 alone needs no view work.
    */
   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LanguageData mLanguage = super.mLanguage;
      // 6 = 4 | 2, so row content refreshes on a full rebind or a new mLanguage.
      long languageDirty = dirty & 6L;
      boolean checked = false;
      String languageName = null;
      Drawable checkBackground = null;
      String subLanguageName;
      int languageImage;
      if (languageDirty != 0L) {
         // A null mLanguage leaves checked false, which hides the flag icon and selects the
         // unchecked background.
         if (mLanguage != null) {
            languageName = mLanguage.getMLanguageName();
            languageImage = mLanguage.getMLanguageImage();
            // The checked value drives the flag view's visibility and which of two drawables
            // becomes selectedImg's background.
            checked = mLanguage.getMLanguageIsChecked();
            subLanguageName = mLanguage.getMSubLanguageName();
         } else {
            languageImage = 0;
            subLanguageName = null;
         }

         if (languageDirty != 0L) {
            dirty |= checked ? 16L : 8L;
         }

         // The drawable is resolved through the view's own context, so its theme attributes follow
         // the row's theme.
         checkBackground = AppCompatResources.getDrawable(this.selectedImg.getContext(), checked ? 2131232021 : 2131232020);
      } else {
         languageImage = 0;
         languageName = null;
         subLanguageName = null;
      }

      // Uses the same 6 mask, so after a change to a null mLanguage every view is reset: image
      // resource 0, the unchecked background and null texts.
      if ((6L & dirty) != 0L) {
         ImageBindingUtils.setVisibility(this.flag, checked);
         this.selectedImg.setImageResource(languageImage);
         ViewBindingAdapter.setBackground(this.selectedImg, checkBackground);
         TextViewBindingAdapter.setText(this.textLanguage, subLanguageName);
         TextViewBindingAdapter.setText(this.textCode, languageName);
      }

      // Attached only on a full rebind; later callback changes don't need it reattached.
      if ((dirty & 4L) != 0L) {
         this.container.setOnClickListener(this.languageClickListener2);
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
         // 4 is enough for a full refresh because both masks executeBindings tests include it.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Bit 2 makes the next pass rewrite every row view.
    */
   @Override
   public void setLanguage(LanguageData mLanguage) {
      super.mLanguage = mLanguage;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(66);
      super.requestRebind();
   }

   @Override
   public void setOnLanguageClicked(Function0<Unit> onLanguageClicked) {
      super.mLanguageClickListener = onLanguageClicked;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(159);
      super.requestRebind();
   }

   /**
    * Ids 159 and 66 match the setters' notifyPropertyChanged ids; any other id returns false
    * without storing the value.
    */
   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if (159 == variableId) {
         this.setOnLanguageClicked((Function0<Unit>)value);
      } else {
         if (66 != variableId) {
            return false;
         }

         this.setLanguage((LanguageData)value);
      }

      return handled;
   }
}
