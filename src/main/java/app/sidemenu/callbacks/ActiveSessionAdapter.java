/*
 * Shows a list of active sessions in a RecyclerView and lets ListAdapter diff each submitted list
 * with one shared diff callback. Each view holder gets a freshly inflated row binding and the
 * adapter itself. The end-session click handler lives here, and a caller replaces it through the
 * setter.
 */
package app.sidemenu.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding.SessionItemBinding;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSession;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveSessionAdapter extends ListAdapter<ActiveSession, ActiveSessionViewHolder> {

    /**
     * One diff callback instance is created in the static block and shared by every adapter.
     */
    public static final ActiveSessionDiffCallback DIFF_CALLBACK;

    /**
     * Starts with a default handler, so it is never null, and the setter rejects null
     * replacements.
     */
    public kotlin.jvm.functions.Function1<ActiveSession, kotlin.Unit> doOnEndSessionClick = IgnoreActiveSessionLambda.INSTANCE;

    @Override
    public void onBindViewHolder(ActiveSessionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ActiveSession item = (ActiveSession) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public ActiveSessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        SessionItemBinding binding = SessionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,parent,false)");
        return new ActiveSessionViewHolder(this, binding);
    }

    public ActiveSessionAdapter() {
        super(DIFF_CALLBACK);
    }

    public final kotlin.jvm.functions.Function1<ActiveSession, kotlin.Unit> getDoOnEndSessionClick() {
        return this.doOnEndSessionClick;
    }

    public final void setDoOnEndSessionClick(kotlin.jvm.functions.Function1<ActiveSession, kotlin.Unit> doOnEndSessionClick) {
        Intrinsics.checkNotNullParameter(doOnEndSessionClick, "<set-?>");
        this.doOnEndSessionClick = doOnEndSessionClick;
    }

    static {
        DIFF_CALLBACK = new ActiveSessionDiffCallback();
    }
}
