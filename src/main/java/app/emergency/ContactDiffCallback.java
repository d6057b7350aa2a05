/*
 * Tells ListAdapter how to diff EmergencyContact lists by comparing the string forms of two
 * contacts.
 */
package app.emergency;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyContact;

import kotlin.jvm.internal.Intrinsics;

public final class ContactDiffCallback extends DiffUtil.ItemCallback {
    /**
     * The untyped overrides cast to EmergencyContact, so the adapter's list must hold only that
     * type.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return areContentsTheSame((EmergencyContact) oldItem, (EmergencyContact) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsTheSame((EmergencyContact) oldItem, (EmergencyContact) newItem);
    }

    public boolean areItemsTheSame(EmergencyContact oldItem, EmergencyContact newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity and contents use the same toString test. Any change in a contact's text
        // therefore makes DiffUtil treat it as a removed item plus an inserted one, rather than an
        // updated row.
        return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
    }

    public boolean areContentsTheSame(EmergencyContact oldItem, EmergencyContact newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
    }
}
