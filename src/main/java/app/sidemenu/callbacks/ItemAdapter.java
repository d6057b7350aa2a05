/*
 * List adapter for ListItem rows where each item chooses its own layout: getItemViewType returns
 * the item's layoutId, and onCreateViewHolder inflates that value as a data-binding layout,
 * wrapping the binding in a DirectoryViewHolder that also receives this adapter. Item changes are
 * diffed with one shared IdDiffCallback, and doOnItemClick starts as a no-op handler until a
 * caller replaces it.
 */
package app.sidemenu.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import java.io.PrintStream;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ItemAdapter extends ListAdapter<ListItem, DirectoryViewHolder> {

  @NotNull
  public kotlin.jvm.functions.Function1 doOnItemClick;

  @NotNull
  public static final IdDiffCallback DIFF_CALLBACK;

  public void onBindViewHolder(@NotNull DirectoryViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Object item = this.getItem(position);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
    ListItem listItem = (ListItem)item;
    holder.bind(listItem);
  }

  @NotNull
  public DirectoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    PrintStream out = System.out;
    out.println(viewType);
    // The viewType arrives from getItemViewType, so it is an item's layoutId and is inflated here
    // as a layout.
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "binding");
    return new DirectoryViewHolder(this, binding);
  }

  @NotNull
  public final kotlin.jvm.functions.Function1 getDoOnItemClick() {
    return this.doOnItemClick;
  }

  public int getItemViewType(int position) {
    super.getItemViewType(position);
    ListItem listItem = (ListItem)this.getItem(position);
    return listItem.layoutId();
  }

  public final void setDoOnItemClick(@NotNull kotlin.jvm.functions.Function1 doOnItemClick) {
    Intrinsics.checkNotNullParameter(doOnItemClick, "<set-?>");
    this.doOnItemClick = doOnItemClick;
  }

  public ItemAdapter() {
    super(DIFF_CALLBACK);
    kotlin.jvm.functions.Function1 noOpHandler = ServiceDataNoOpHandler.INSTANCE;
    this.doOnItemClick = noOpHandler;
  }

  static {
    // Set in the static initializer, which runs before any constructor, so super(DIFF_CALLBACK)
    // never receives null.
    DIFF_CALLBACK = new IdDiffCallback();
  }
}
