/*
 * Abstract binding for a service tag item that exposes icon, name and label views and holds one
 * ServiceTagData variable, which subclasses set through setServiceTag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

public abstract class ServiceTagItemBinding2 extends ViewDataBinding {
  public ServiceTagItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, TextView name, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.label = label;
  }

  /**
   * Public field holding the bound tag. No getter is declared here, so readers use the field
   * directly.
   */
  public ServiceTagData mServiceTag;

  public abstract void setServiceTag(@Nullable ServiceTagData serviceTag);

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView label;
}
