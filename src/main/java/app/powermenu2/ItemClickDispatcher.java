/*
 * Turns a click on a list row into a call on the owning adapter's item listener, with kind
 * deciding which of three adapter types target is. PowerMenuAdapter creates kind 0 dispatchers for
 * its rows; kind 1 serves DbtServiceAdapter and every other kind serves SchemeListAdapter, each
 * passed the clicked list element.
 */
package app.powermenu2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.dbt.detail.DbtServiceAdapter;
import app.dbt.detail.DbtServiceClickListener;
import app.veltelio.coroutines.OnSchemeClickListener;
import app.veltelio.coroutines.SchemeListAdapter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.CydaRelData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceData;

/** Util functional interface for on click listener. */
public final class ItemClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick and so fixes the type target must have; a mismatch fails with
     * ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;
    /**
     * The row's adapter position, not counting ListView header views.
     */
    public final int position;

    public ItemClickDispatcher(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final PowerMenuAdapter adapter = (PowerMenuAdapter) target;
                final AdapterView.OnItemClickListener onItemClickListener = adapter.listView.getOnItemClickListener();
                final ListView listView = adapter.listView;
                final int adapterPosition = position;
                // ListView positions include header views, so the header count is added back,
                // while the id is the raw adapter position from getItemId; with one header and
                // position 2 the listener gets position 3 and id 2.
                onItemClickListener.onItemClick(listView, view, adapterPosition +
                        listView.getHeaderViewsCount(), adapter.getItemId(adapterPosition));
                break;
            }
            case 1: {
                final DbtServiceAdapter serviceAdapter = (DbtServiceAdapter) target;
                Intrinsics.checkNotNullParameter(serviceAdapter, "this$0");
                final DbtServiceClickListener clickListener = serviceAdapter.getClickListener();
                final Object item = serviceAdapter.getList().get(position);
                // Throws NullPointerException if the list holds null at this position, before the
                // listener is called.
                Intrinsics.checkNotNullExpressionValue(item, "list[position]");
                clickListener.onItemClick((DbtServiceData) item);
                break;
            }
            // Any kind other than 0 or 1 lands here, so target must then be a SchemeListAdapter.
            default: {
                final SchemeListAdapter schemeAdapter = (SchemeListAdapter) target;
                Intrinsics.checkNotNullParameter(schemeAdapter, "this$0");
                final OnSchemeClickListener clickListener = schemeAdapter.getClickListener();
                final Object item = schemeAdapter.getList().get(position);
                Intrinsics.checkNotNullExpressionValue(item, "list[position]");
                clickListener.onItemClick((CydaRelData) item);
                break;
            }
        }
    }
}
