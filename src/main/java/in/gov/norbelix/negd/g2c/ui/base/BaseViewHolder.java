package in.gov.norbelix.negd.g2c.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the Java screens' lists: it fills its views from the item at a position. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position);
}
