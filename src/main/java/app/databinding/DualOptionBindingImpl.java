package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.Chip;
import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;

public class DualOptionBindingImpl extends DualOptionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The two document rows are included icon_title_and_subtitle_with_menu layouts (slots 4 and 5).
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"icon_title_and_subtitle_with_menu", "icon_title_and_subtitle_with_menu"},
        new int[]{4, 5}, new int[]{R.layout.icon_title_and_subtitle_with_menu, R.layout.icon_title_and_subtitle_with_menu});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.middle_option, 1);
    sViewsWithIds.put(R.id.lines_text, 2);
    sViewsWithIds.put(R.id.message_text, 3);
  }

  public DualOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DualOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DownloadItemBinding) bindings[4]
        , (Chip) bindings[1]
        , (DownloadItemBinding) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    setContainedBinding(this.firstDoc);
    setContainedBinding(this.secondDoc);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (firstDoc.hasPendingBindings()) {
      return true;
    }
    if (secondDoc.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(firstDoc);
    executeBindingsOn(secondDoc);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
