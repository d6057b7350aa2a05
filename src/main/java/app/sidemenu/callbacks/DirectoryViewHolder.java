/*
 * Renders one directory list row whose layout depends on the binding it was created with: a letter
 * header or a service card. The holder keeps the owning adapter so that the service card's click
 * listener can pass the tapped ServiceItem back to it. Each bind call must receive the item type
 * that matches the binding.
 */
package app.sidemenu.callbacks;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTitleDetailBase;
import app.databinding.TitleBinding2;
import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final
class DirectoryViewHolder extends RecyclerView.ViewHolder {

    public final ItemAdapter adapter;

    public final ViewDataBinding binding;

    /**
     * The binding given here fixes which branch of bind runs for the whole life of the holder.
     */
    public DirectoryViewHolder(ItemAdapter itemAdapter, ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        adapter = itemAdapter;
        binding = viewDataBinding;
    }

    /**
     * The item must match the binding: TitleBinding2 needs DirectoryLetterItem and ImageTitleDetailBase
     * needs ServiceItem, otherwise a ClassCastException is thrown. Other binding types bind
     * nothing.
     */
    public final void bind(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "directoryItem");
        ViewDataBinding viewDataBinding = binding;
        // In the header branch, executePendingBindings runs before the content description is
        // built from two accessibility strings and the title, joined by spaces. In the service
        // branch, the click listener is set on containerLayout rather than on the root view.
        if (viewDataBinding instanceof TitleBinding2) {
            ((TitleBinding2) viewDataBinding).setTitle(((DirectoryLetterItem) listItem).getLetter().toString());
            ((TitleBinding2) viewDataBinding).executePendingBindings();
            ((TitleBinding2) viewDataBinding).getRoot().setContentDescription(((TitleBinding2) viewDataBinding).getRoot().getContext().getString(R.string.accessibility_public_view) + " " + ((TitleBinding2) viewDataBinding).getRoot().getContext().getString(R.string.accessibility_heading) + " " + ((TitleBinding2) viewDataBinding).getTitle());
        } else if (viewDataBinding instanceof ImageTitleDetailBase) {
            ((ImageTitleDetailBase) viewDataBinding).setImageUrl(((ServiceItem) listItem).getServiceData().getImage());
            ((ImageTitleDetailBase) viewDataBinding).setTitle(((ServiceItem) listItem).getServiceData().getServiceName());
            ((ImageTitleDetailBase) viewDataBinding).containerLayout.setOnClickListener(new ItemClickListener(0, adapter, (ServiceItem) listItem));
            ((ImageTitleDetailBase) viewDataBinding).executePendingBindings();
        }
    }
}
