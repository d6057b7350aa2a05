/*
 * Abstract binding for a document item with icon, title and subtitle views. It also has string
 * fields for the icon, title, subtitle and document name, which a concrete binding fills through
 * the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DocumentBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public String mIcon;

    public String mSubtitle;

    public String mTitle;

    public String mDocName;

    public DocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           LottieAnimationView animationView, ImageView imageView,
                           TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The plain ImageView argument, not the Lottie animation view, becomes iconView.
        this.iconView = imageView;
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    public abstract void setIcon(String icon);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public abstract void setDocName(String docName);
  /**
   * The getters return the stored strings directly, and each is null until assigned.
   */
  public String getIcon() {
    return mIcon;
  }

  public String getSubtitle() {
    return mSubtitle;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getDocName() {
    return mDocName;
  }
}
