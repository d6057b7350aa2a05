/*
 * Click listener bound to one update item: whichever kind it was created with, a click passes the
 * captured JalleDexResponse to the onItemClick function. The view holder creates one instance per
 * click target, so the chip and the whole row call the same callback.
 */
package app.jalledex;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex.JalleDexResponse;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that hands the bound update to the item click callback.
 */
public final class ImportantUpdateClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * This is a raw Function1, so any return value of invoke is ignored.
     */
    public final Function1 onItemClick;
    public final JalleDexResponse jalleDexResponse;

    public ImportantUpdateClickListener(Function1 onItemClick,
                                         JalleDexResponse jalleDexResponse,
                                         int fnKind) {
        this.onItemClick = onItemClick;
        this.jalleDexResponse = jalleDexResponse;
        this.kind = fnKind;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                this.onItemClick.invoke(jalleDexResponse);
                break;
            }
            default: {
                this.onItemClick.invoke(jalleDexResponse);
                break;
            }
        }
    }
}
