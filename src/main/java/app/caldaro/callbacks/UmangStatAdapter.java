/*
 * List adapter for stat rows. Each row inflates a JoinMovementStatBinding and wraps it in a
 * JoinTheMovementViewHolder that also gets this adapter, then binds the item at its position. One
 * static JoinTheMovementDiffCallback is shared by every instance.
 */
package app.caldaro.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.jointhemovement.JoinTheMovementStatWithRes;

import app.databinding.JoinMovementStatBinding;
import kotlin.jvm.internal.Intrinsics;

public final class UmangStatAdapter extends ListAdapter<JoinTheMovementStatWithRes, JoinTheMovementViewHolder> {
    public static final JoinTheMovementDiffCallback diffCallback;

    static {
        diffCallback = new JoinTheMovementDiffCallback();
    }

    public UmangStatAdapter() {
        super(diffCallback);
    }

    @Override
    public JoinTheMovementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // still passed so the layout parameters resolve against it.
        JoinMovementStatBinding inflate = JoinMovementStatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new JoinTheMovementViewHolder(this, inflate);
    }

    public void onBindViewHolder(JoinTheMovementViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((JoinTheMovementStatWithRes) item);
    }
}
