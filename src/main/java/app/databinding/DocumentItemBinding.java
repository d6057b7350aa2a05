/*
 * Abstract binding for a document row with an image and a name, holding a bindable Document and
 * Drawable. Subclasses set these through setDocument and setImage, and the getters here return the
 * fields as stored. The three-argument inflate forwards to the deprecated overload with
 * DataBindingUtil's default component, and that overload inflates a fixed layout id and casts the
 * result.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

public abstract class DocumentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @Bindable
  public Document mDocument;

  /**
   * Read back unchanged by getImage.
   */
  @Bindable
  public Drawable mImage;

  public DocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
  }

  public abstract void setDocument(@Nullable Document document);

  public abstract void setImage(@Nullable Drawable image);

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DocumentItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558805, root, attachToRoot, component);
  }
  /**
   * Returns null until something assigns mDocument.
   */
  public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document getDocument() {
    return mDocument;
  }

  public android.graphics.drawable.Drawable getImage() {
    return mImage;
  }
}
