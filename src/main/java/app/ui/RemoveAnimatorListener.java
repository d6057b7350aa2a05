/*
 * Reports the start and end of a holder's fade-out to FadeItemAnimator, so RecyclerView can finish
 * the removal and recycle the holder.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAnimatorListener extends AnimatorListenerAdapter {
    public final FadeItemAnimator adapter;
    public final RecyclerView.ViewHolder holder;

    public RemoveAnimatorListener(FadeItemAnimator adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.adapter.dispatchRemoveStarting(this.holder);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.adapter.dispatchRemoveFinished(this.holder);
        // The view was faded to 0, so restoring alpha 1 after dispatchRemoveFinished keeps a
        // recycled holder visible when it is bound to another item.
        this.holder.itemView.setAlpha(1.0f);
    }
}
