/*
 * Abstract binding base for a scheme row with an image, a title and a subtitle, plus @Bindable
 * scheme name and ministry strings that subclasses set through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SchemeBinding2 extends ViewDataBinding {
   @Bindable
   public String schemeMinistry;
   @Bindable
   public String schemeName;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final AppCompatTextView titleView;
   @NonNull
   public final AppCompatTextView subtitleView;

   /**
    * Each view is assigned once to a final field, so the binding keeps referring to the views it
    * was inflated with.
    */
   public SchemeBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   public abstract void setSchemeMinistry(String schemeMinistry);

   public abstract void setSchemeName(String schemeName);
}
