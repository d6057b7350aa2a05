/*
 * Abstract binding base whose constructor takes ten view references for a profile layout and
 * forwards only the binding component, root and local field count to ViewDataBinding. It declares
 * no view fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBinding3 extends ViewDataBinding {
  public ProfileEditBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout drawerHeader, ConstraintLayout drawerFooter, AppCompatEditText name,
      AppCompatImageView nameIcon, AppCompatImageView phone, ImageView currentFontIcon,
      ImageView icon, CircleImageView image, ConstraintLayout profileFragment,
      AppCompatImageView scanner) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
