package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.databinding.IncludeInProfileImageBinding;

/** Binding of add_suggestion_dialog (the add-suggestion dialog of DialogUtils): views only, no variables. */
public class AddSuggestionDialogBindingImpl extends AddSuggestionDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"include_in_profile_image"},
        new int[] {8},
        new int[] {R.layout.include_in_profile_image});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.suggestion_subtitle, 1);
    sViewsWithIds.put(R.id.suggestion_title, 2);
    sViewsWithIds.put(R.id.suggestion_input, 3);
    sViewsWithIds.put(R.id.suggestion_cancel_button, 4);
    sViewsWithIds.put(R.id.suggestion_close_icon, 5);
    sViewsWithIds.put(R.id.suggestion_send_button, 6);
    sViewsWithIds.put(R.id.suggestion_name_text, 7);
    sViewsWithIds.put(R.id.no_button, 9);
    sViewsWithIds.put(R.id.suggestion_close_button, 10);
    sViewsWithIds.put(R.id.yes_button, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AddSuggestionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AddSuggestionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (Button) bindings[4]
        , (ImageView) bindings[5]
        , (Button) bindings[6]
        , (TextView) bindings[7]
        , (IncludeInProfileImageBinding) bindings[8]
        , (Button) bindings[9]
        , (Button) bindings[10]
        , (Button) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    inProfileImage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (inProfileImage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    inProfileImage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInProfileImage((IncludeInProfileImageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInProfileImage(IncludeInProfileImageBinding InProfileImage, int fieldId) {
    if (fieldId == in.gov.norbelix.negd.g2c.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(inProfileImage);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): inProfileImage
    flag 1 (0x2L): null
  flag mapping end*/
  //end
}
