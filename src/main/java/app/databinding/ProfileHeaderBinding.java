/*
 * Abstract binding for a profile header. It holds an included ProgressCardBinding3, an avatar, an
 * icon, and name, email, phone and version text views, plus three callbacks. It declares no
 * setters, so the callback fields are public for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressCardBinding3 header;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView versionView;

  /**
   * Item-select callback that receives a String and a View.
   */
  public Function2<String, View, Unit> mOnItemSelect;

  /**
   * First and second click callbacks each take a String.
   */
  public Function1<String, Unit> mOnFirstClick;

  public Function1<String, Unit> mOnSecondClick;

  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout header, ProgressCardBinding3 header_1,
      AppCompatImageView avatar, AppCompatImageView icon, TextView caption,
      LinearLayout drawer, LinearLayout card, TextView nameTitle, TextView nameView,
      TextView emailView, TextView phoneTitle, TextView phoneView, TextView versionView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the included binding parameter header_1, not the ConstraintLayout named header.
    this.header = header_1;
    this.avatar = avatar;
    this.icon = icon;
    this.nameView = nameView;
    this.emailView = emailView;
    this.phoneView = phoneView;
    this.versionView = versionView;
  }
}
