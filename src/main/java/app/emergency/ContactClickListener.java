/*
 * One click handler type serves both buttons of a contact row, and kind chooses which one it acts
 * for.
 */
package app.emergency;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyContact;

public final class ContactClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactAdapter adapter;
    public final EmergencyContact contact;

    public ContactClickListener(ContactAdapter adapter, EmergencyContact contact, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls the item callback and any other value calls the email callback. The
        // adapter's current callback is fetched at click time, not at bind time.
        switch (this.kind) {
            case 0:
                adapter.getDoOnItemClick().invoke(contact);
                return;
            default:
                adapter.getDoOnEmailClick().invoke(contact);
                return;
        }
    }
}
