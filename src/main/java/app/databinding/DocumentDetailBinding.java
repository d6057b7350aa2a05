/*
 * Abstract data-binding base for a document detail header that keeps a chip, an icon and two text
 * views as fields. It also holds four String variables and one back-click callback, and has a
 * getter for each. The setters are abstract, so a subclass decides how a new value is stored and
 * pushed to the views. Each getter just returns its backing field, which stays null until
 * something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class DocumentDetailBinding extends ViewDataBinding {
    public final Chip chip;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public Function0<Unit> mOnBackToDocumentDetailClick;
    public String mTitle;
    public String mIcon;
    public String mDocName;
    public String mSubtitle;

    public DocumentDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout headerLayout, Chip chip,
            ImageView cloudIcon, ImageView iconView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setOnBackToDocumentDetailClick(
            Function0<Unit> onBackToDocumentDetailClick);

    public abstract void setTitle(String title);

    public abstract void setIcon(String icon);

    public abstract void setDocName(String docName);

    public abstract void setSubtitle(String subtitle);

  /**
   * Returns the stored callback as it is; null means no back handler has been set.
   */
  public kotlin.jvm.functions.Function0<kotlin.Unit> getOnBackToDocumentDetailClick() {
    return mOnBackToDocumentDetailClick;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getIcon() {
    return mIcon;
  }

  public String getDocName() {
    return mDocName;
  }

  public String getSubtitle() {
    return mSubtitle;
  }
}
