/*
 * Fills one icon grid row from an EmergencyContact: a name label, an optional number label, two
 * action icons and a remote icon image. Clicks on the icons go through ContactClickListener to the
 * adapter's callbacks.
 */
package app.emergency;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyContact;

import app.databinding.IconGridBinding;

import app.ui.ImageLoadingKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final IconGridBinding binding;
    public final ContactAdapter adapter;

    public ContactViewHolder(ContactAdapter adapter, IconGridBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(EmergencyContact item) {
        Intrinsics.checkNotNullParameter(item, "item");

        IconGridBinding binding = this.binding;
        binding.firstLabel.setText(item.getName());

        // A single nationwide contact is shown directly under the name
        if (Integer.valueOf(item.getContact().size()).equals(1)
                && StringsKt.equals(item.getContact().get(0).getState(), "all", true)) {
            // For example, a single entry whose state is ALL shows its number, since the
            // comparison ignores case. Two entries, or one entry for a single state, hide the
            // label.
            binding.secondLabel.setText(item.getContact().get(0).getNumber());
            binding.secondLabel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's space, unlike GONE.
            binding.secondLabel.setVisibility(View.INVISIBLE);
        }

        ContactAdapter adapter = this.adapter;
        boolean contactIsEmpty = item.getContact().isEmpty();
        boolean emailIsEmpty = item.getEmail().isEmpty();

        ImageView secondIcon = binding.secondIcon;
        // Reduces to contactIsEmpty: secondIcon is GONE whenever the contact list is empty.
        secondIcon.setVisibility((contactIsEmpty && emailIsEmpty || contactIsEmpty) ? View.GONE : View.VISIBLE);

        ImageView firstIcon = binding.firstIcon;
        // firstIcon follows the email list the same way. Both visibilities are set on every bind
        // so that a recycled row drops its previous contact's state.
        firstIcon.setVisibility((contactIsEmpty && emailIsEmpty || emailIsEmpty) ? View.GONE : View.VISIBLE);

        ImageLoadingKt.setImageUrlWithError(binding.thirdIcon, adapter.getIconUrl(), 2131232168);

        // secondIcon sends kind 0 to the item callback, and firstIcon sends kind 1 to the email
        // callback.
        secondIcon.setOnClickListener(new ContactClickListener(adapter, item, 0));

        firstIcon.setOnClickListener(new ContactClickListener(adapter, item, 1));

        // Each description joins a string resource and the contact name with a space.
        secondIcon.setContentDescription(adapter.getContext().getString(2132017592) + " " + item.getName());

        firstIcon.setContentDescription(adapter.getContext().getString(2132017989) + " " + item.getName());
    }
}
