/*
 * Abstract binding for a support options screen with a back image, two chips, two root
 * ConstraintLayouts and four nullable Kotlin click callbacks. Subclasses implement the four
 * abstract setters to supply those callbacks. The constructor stores each chip under two field
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class SupportOptionsBinding extends ViewDataBinding {

  /**
   * Receives the clicked View and a Boolean, and may be null.
   */
  @Nullable
  public Function2<View, Boolean, Unit> mItemClickListener;
  /**
   * No-argument callbacks for back and for the two chips, each of which may be null.
   */
  @Nullable
  public Function0<Unit> mBackListener;
  @Nullable
  public Function0<Unit> mNextDepartmentListener;
  @Nullable
  public Function0<Unit> mNextUmangListener;

  /**
   * These fields are assigned once in the constructor and cannot be replaced afterwards.
   */
  public final ImageView imageView;
  public final ConstraintLayout rootLayout;
  public final Chip chipDepartment;
  public final Chip chipUmang;
  public final ConstraintLayout rootLayout2;

    // The same views under the names the screens use.
    public final Chip nextButtonDepartmentSupport;
    public final Chip nextButtonUmangSupport;


  public SupportOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView imageView,
       CardView ivTally,
       ConstraintLayout rootLayout,
       TextView tvTally,
       TextView tvTallyCount,
       ImageView ivOptionsDivider,
       ImageView ivForward,
       Chip chipDepartment,
       Chip chipUmang,
       TextView txtSupportSubTitle,
       TextView txtSupportHeader,
       ConstraintLayout rootLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.chipDepartment = chipDepartment;
    this.chipUmang = chipUmang;
    this.rootLayout2 = rootLayout2;
        // Each alias holds the same Chip object as its counterpart, so changes made through either
        // name affect one view.
        this.nextButtonDepartmentSupport = chipDepartment;
        this.nextButtonUmangSupport = chipUmang;
  }

  public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);

  public abstract void setOnItemClick(@Nullable Function2<View, Boolean, Unit> onItemClick);

  public abstract void setOnNextDepartmentSupportClick(@Nullable Function0<Unit> OnNextDepartmentSupportClick);

  public abstract void setOnNextUmangSupportClick(@Nullable Function0<Unit> OnNextUmangSupportClick);
}
