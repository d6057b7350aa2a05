/*
 * Click handler for a SchemeViewHolder row that reports the bound entry to the adapter's
 * SchemeItemClickListener. The tag, set by SchemeViewHolder.onBind, says what the stored item is:
 * 0 and 1 mean facet entries, 2 means state data, and 3 or any other value means ministry data.
 * Facet clicks send the adapter's identifier as the key, while state and ministry clicks send
 * fixed keys. Every case passes the row's subtitle text, as it stands at click time, as the last
 * argument.
 */
package app.scheme2;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeMinistryResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeStateResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SchemeOptionClickListener implements View.OnClickListener {

    public final int tag;
    public final CalraNixAdapter owner;
    public final int position;
    /**
     * Stored as Object and cast in onClick to the type the tag implies; a tag that does not fit
     * the item's real type throws ClassCastException.
     */
    public final Object item;

    public final SchemeViewHolder holder;

    public SchemeOptionClickListener(CalraNixAdapter adapter, int position, Serializable scheme, SchemeViewHolder holder, int tag) {
        this.tag = tag;
        this.owner = adapter;
        this.position = position;
        this.item = scheme;
        this.holder = holder;
    }


    // tag tells which kind of scheme entry was bound to the clicked row
    public final void onClick(View view) {
        switch (tag) {
            // Cases 0 and 1 do the same thing; the tag only records whether the row was bound
            // under the beneficiaryState identifier.
            case 0: {
                CalraNixAdapter adapter = owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Object scheme = item;
                Intrinsics.checkNotNullParameter(scheme, "$scheme");
                SchemeViewHolder viewHolder = holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                adapter.getClickListener().onItemClick(position, ((SchemeFacetResponse.SchemeFacetEntry) scheme).getLabel(), adapter.getIdentifier(), viewHolder.binding.subtitleText.getText().toString());
                return;
            }
            case 1: {
                CalraNixAdapter adapter = owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Object scheme = item;
                Intrinsics.checkNotNullParameter(scheme, "$scheme");
                SchemeViewHolder viewHolder = holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                adapter.getClickListener().onItemClick(position, ((SchemeFacetResponse.SchemeFacetEntry) scheme).getLabel(), adapter.getIdentifier(), viewHolder.binding.subtitleText.getText().toString());
                return;
            }
            case 2: {
                CalraNixAdapter adapter = owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Object scheme = item;
                Intrinsics.checkNotNullParameter(scheme, "$scheme");
                SchemeViewHolder viewHolder = holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                // The label is the stateName, while the last argument is the displayed subtitle,
                // which is the Hindi value when the language code is hi and one exists.
                adapter.getClickListener().onItemClick(position, ((SchemeStateResponse.Data) scheme).getStateName(), "beneficiaryState", viewHolder.binding.subtitleText.getText().toString());
                return;
            }
            default: {
                CalraNixAdapter adapter = owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Object scheme = item;
                Intrinsics.checkNotNullParameter(scheme, "$scheme");
                SchemeViewHolder viewHolder = holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                // Same as the state case but with the ministry name and the nodalMinistryName key,
                // and it also catches any tag above 2.
                adapter.getClickListener().onItemClick(position, ((SchemeMinistryResponse.Data) scheme).getMinistryName(), "nodalMinistryName", viewHolder.binding.subtitleText.getText().toString());
                return;
            }
        }
    }
}
