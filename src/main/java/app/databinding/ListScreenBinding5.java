/*
 * Abstract binding for a list screen with a search input, images, a progress bar, a RecyclerView
 * and several text views. It holds no variables. The constructor stores the views passed in slot
 * order and also exposes three of them under second names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding5 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView ctaView;

  @NonNull
  public final TextView caption;
  // The same views under the names the department scheme list reads.
  public final TextView footer;
  public final ImageView closeIcon;
  public final TextView actionView;

  public ListScreenBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout header, EditText input, ImageView image,
      ImageView icon, ImageView backImage, ImageView closeImage, ProgressBar progress,
      RecyclerView list, RelativeLayout empty, TextView titleView, TextView subtitle,
      TextView ctaView, TextView caption, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.input = input;
    this.image = image;
    this.icon = icon;
    this.closeImage = closeImage;
    this.progress = progress;
    this.list = list;
    this.titleView = titleView;
    this.subtitle = subtitle;
    this.ctaView = ctaView;
    this.caption = caption;
    // The pairing is fixed: footer is the call-to-action view and actionView is the caption, so
    // swapping them here would move text between those views.
    this.footer = ctaView;
    this.closeIcon = closeImage;
    this.actionView = caption;
  }
}
