/*
 * Holds the text view that shows a date in a chat list row, found once at construction so later
 * binds skip the lookup.
 */
package org.calrilix.androidclient.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.R;

public class ViewHolderDate extends RecyclerView.ViewHolder {
    public TextView date;

    public ViewHolderDate(View v) {
        super(v);
        this.date = (TextView) v.findViewById(R.id.textViewDateTime);
    }

    public TextView getDate() {
        return date;
    }

    public void setDate(TextView date) {
        this.date = date;
    }


}
