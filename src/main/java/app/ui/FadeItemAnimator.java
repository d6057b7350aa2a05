/*
 * Replaces the default add and remove animations with alpha fades and reports their progress
 * through AddAnimatorListener and RemoveAnimatorListener.
 */
package app.ui;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class FadeItemAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.itemView.setAlpha(0.0f);
        holder.itemView.animate().alpha(1.0f).setDuration(getAddDuration()).setListener(new AddAnimatorListener(this, holder)).start();
        // Returning false tells RecyclerView that no runPendingAnimations call is needed, because
        // the fade has already started.
        return false;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Removal runs 50 ms longer than the remove duration; with the default of 120 ms, that is
        // 170 ms.
        holder.itemView.animate().alpha(0.0f).setDuration(getRemoveDuration() + 50).setListener(new RemoveAnimatorListener(this, holder)).start();
        return false;
    }
}
