/*
 * Sets the item view's click listener to itself, but onClick has an empty body, so taps on the row
 * do nothing.
 */
package org.calrilix.androidclient.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class ViewHolderHorizontalList extends RecyclerView.ViewHolder implements View.OnClickListener {


    public ViewHolderHorizontalList(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }
}
