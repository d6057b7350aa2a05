/*
 * Fills one three-icon row from either a StateContactsItem or a StateEmailsItem. It shows the
 * state plus the number or email id, and wires the visible icon to StateItemClickListener.
 */
package app.emergency;

import android.content.Context;
import android.view.View;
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
     * Contacts show secondIcon and hide firstIcon; emails do the reverse.
     */
    public final void bind(EmergencyItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        ThreeIconItemBinding binding = this.binding;
        StateAdapter adapter = this.adapter;

        // Both branches set the visibility of both icons, because holders are recycled between
        // contact rows and email rows.
        if (item instanceof StateContactsItem) {
            binding.textView8.setText(((StateContactsItem) item).getStateContacts().getState());
            binding.textView9.setText(((StateContactsItem) item).getStateContacts().getNumber());
            binding.imageView6.setVisibility(View.GONE);
            ImageView contactIcon = binding.imageView7;
            contactIcon.setVisibility(View.VISIBLE);
            // Kind 0 must pair with a contact item, since the listener casts by kind.
            contactIcon.setOnClickListener(new StateItemClickListener(adapter, item, 0));
        } else if (item instanceof StateEmailsItem) {
            binding.textView8.setText(((StateEmailsItem) item).getStateEmails().getState());
            binding.textView9.setText(((StateEmailsItem) item).getStateEmails().getId());
            ImageView emailIcon = binding.imageView6;
            emailIcon.setVisibility(View.VISIBLE);
            Context context = binding.getRoot().getContext();
            // The email icon's description is a format resource filled with a label resource and
            // the email id.
            String string = binding.getRoot().getContext().getString(2132017744);
            emailIcon.setContentDescription(context.getString(2132019630, string, ((StateEmailsItem) item).getStateEmails().getId()));
            binding.imageView7.setVisibility(View.GONE);
            // Kind 1 must pair with an email item, since the listener casts by kind.
            emailIcon.setOnClickListener(new StateItemClickListener(adapter, item, 1));
        }
        // Runs for every item, including a type that neither branch handles, whose texts and icons
        // keep their previous values.
        ImageLoadingKt.setImageUrlWithError(binding.imageView8, adapter.getIconUrl(), 2131232168);
    }
}
