/*
 * Declares the abstract binding for a document card. It holds the card's icon and name views and
 * leaves setDocument to a concrete subclass. Instances come from inflate, which passes a layout
 * resource id to ViewDataBinding.inflateInternal and casts the result. The three-argument inflate
 * supplies DataBindingUtil's default component and delegates to the deprecated four-argument form,
 * so both paths end in the same inflateInternal call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

/**
 * Binding class for a document card layout.
 *
 * @see Document - Document model
 */
@SuppressWarnings("unchecked")
public abstract class DocumentCardBinding extends ViewDataBinding {
  /**
   * Read by getDocument; nothing in this class assigns it, so its value depends on subclass code.
   */
  protected in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document mDocument;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    // variables
    public Document document;

    /**
     * The third argument goes to ViewDataBinding as its count of observed local fields; the view
     * arguments are taken as already found in the inflated tree.
     */
    public DocumentCardBinding(Object bindingComponent, @NonNull View root, int index
            , ImageView iconImage, TextView nameText
    ) {
        super(bindingComponent, root, index);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    public abstract void setDocument(@Nullable Document document);

    @NonNull
    public static DocumentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if this layout id inflates a binding that extends this class;
        // otherwise it throws ClassCastException.
        return (DocumentCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558829, root, attachToRoot, bindingComponent);
    }
  public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document getDocument() {
    return mDocument;
  }
}
