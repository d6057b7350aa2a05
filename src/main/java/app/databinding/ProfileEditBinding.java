/*
 * Abstract binding for a profile edit layout; its constructor passes the binding component, root
 * view and local field count to ToolbarNewBinding and keeps no view references of its own.
 */
package app.databinding;

import android.view.View;

public  abstract class ProfileEditBinding extends ToolbarNewBinding {

  public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      androidx.appcompat.widget.AppCompatEditText editEditText,
      androidx.appcompat.widget.AppCompatImageView editImage, android.widget.ImageView editImg,
      android.widget.ImageView editImgCancel,
      de.hdodenhof.circleimageview.CircleImageView imgProfile) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
