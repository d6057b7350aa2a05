/*
 * Routes a click on a state row's icon to the matching StateAdapter callback.
 */
package app.emergency;

import android.view.View;

public final class StateItemClickListener implements View.OnClickListener {
    public final int kind;
    public final StateAdapter adapter;
    public final EmergencyItem item;

    public StateItemClickListener(StateAdapter adapter, EmergencyItem item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 requires a StateContactsItem and any other kind requires a StateEmailsItem; a
        // mismatch throws ClassCastException. The callback is fetched at click time.
        switch (this.kind) {
            case 0:
                adapter.getDoOnItemClick().invoke(((StateContactsItem) item).getStateContacts());
                return;
            default:
                adapter.getDoOnEmailClick().invoke(((StateEmailsItem) item).getStateEmails());
                return;
        }
    }
}
