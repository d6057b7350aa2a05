/*
 * Passes the bound scheme entity to the adapter's OnSchemeClickListener when a row is tapped. Card
 * rows create it with kind 0 and hit rows with kind 1. Both branches do the same work, so kind
 * does not change the outcome.
 */
package app.scheme.adapter;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeItemClickListener implements View.OnClickListener {
    public final int kind;
    public final SchemeAdapter adapter;
    public final SchemeAvailedResponse.SchemeAvailedEntity item;

    public SchemeItemClickListener(SchemeAdapter adapter, SchemeAvailedResponse.SchemeAvailedEntity item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SchemeAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SchemeAvailedResponse.SchemeAvailedEntity item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                // The item is the one captured when the row was bound, so a tap reports that
                // entity even if the filtered list has changed since.
                adapter.getClickListener().onItemClick(item);
                return;
            }
            default: {
                SchemeAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                SchemeAvailedResponse.SchemeAvailedEntity item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.getClickListener().onItemClick(item);
                return;
            }
        }
    }
}
