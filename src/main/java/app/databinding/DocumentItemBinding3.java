/*
 * Abstract binding for a document list row that keeps the title, details layout, thumbnail,
 * description and date views, and returns the bound Document through getDocument. Of the ten view
 * arguments, root, card, indicator, statusText and viewText are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

public abstract class DocumentItemBinding3 extends ViewDataBinding {
  public final TextView titleText;

  public final LinearLayout detailsLayout;

  /**
   * Starts null, and nothing in this class assigns it, so getDocument returns whatever value other
   * code has stored here.
   */
  public Document mDocument;

  public final ImageView thumbnail;

  /** The document icon (the thumbnail) under the name the delete sheet reads. */
  public final ImageView ivDocIcon;

  public final TextView descriptionText;

  public final TextView dateText;

  public DocumentItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout detailsLayout, ConstraintLayout root, CardView card,
      View indicator, ImageView thumbnail, TextView statusText, TextView descriptionText,
      TextView dateText, TextView viewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.detailsLayout = detailsLayout;
    this.thumbnail = thumbnail;
    // Both fields refer to one ImageView, so an image set through either name shows in the same
    // view.
    this.ivDocIcon = thumbnail;
    this.descriptionText = descriptionText;
    this.dateText = dateText;
  }

  public abstract void setDocument(Document document);
  public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document getDocument() {
    return mDocument;
  }
}
