package app.emergency;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThreeIconItemBinding;

import app.ui.ImageLoadingKt;

import kotlin.jvm.internal.Intrinsics;

public final class StateViewHolder extends RecyclerView.ViewHolder {
    public final ThreeIconItemBinding binding;
    public final StateAdapter adapter;

    public StateViewHolder(StateAdapter adapter, ThreeIconItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Contacts show secondIcon and hide firstIcon; emails do the reverse. Visibility 8 is GONE and
     * 0 is VISIBLE.
     */
    public final void bind(EmergencyItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        ThreeIconItemBinding binding = this.binding;
        StateAdapter adapter = this.adapter;

        if (item instanceof StateContactsItem) {
            binding.titleView.setText(((StateContactsItem) item).getStateContacts().getState());
            binding.subtitleView.setText(((StateContactsItem) item).getStateContacts().getNumber());
            binding.firstIcon.setVisibility(8);
            ImageView runsAfterInflate = binding.secondIcon;
            runsAfterInflate.setVisibility(0);
            // Kind 0 routes the click to doOnItemClick with the state contacts.
            runsAfterInflate.setOnClickListener(new StateItemClickListener(adapter, item, 0));
        } else if (item instanceof StateEmailsItem) {
            binding.titleView.setText(((StateEmailsItem) item).getStateEmails().getState());
            binding.subtitleView.setText(((StateEmailsItem) item).getStateEmails().getId());
            ImageView emailIcon = binding.firstIcon;
            emailIcon.setVisibility(0);
            Context context = binding.getRoot().getContext();
            String string = binding.getRoot().getContext().getString(2132017744);
            // Accessibility text is a format string filled with another string resource and the
            // email id.
            emailIcon.setContentDescription(context.getString(2132019630, string, ((StateEmailsItem) item).getStateEmails().getId()));
            binding.secondIcon.setVisibility(8);
            // Kind 1 routes the click to doOnEmailClick with the state emails.
            emailIcon.setOnClickListener(new StateItemClickListener(adapter, item, 1));
        }
        // Runs for every item type, with the adapter's single icon URL.
        ImageLoadingKt.setImageUrlWithError(binding.thirdIcon, adapter.getIconUrl(), 2131232168);
    }
}
