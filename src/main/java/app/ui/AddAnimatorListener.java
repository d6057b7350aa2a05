/*
 * Tells FadeItemAnimator when a holder's fade-in begins and ends, so RecyclerView's add
 * bookkeeping stays in step with the view animation.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class AddAnimatorListener extends AnimatorListenerAdapter {
    public final FadeItemAnimator adapter;
    public final RecyclerView.ViewHolder holder;

    public AddAnimatorListener(FadeItemAnimator adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.adapter.dispatchAddStarting(this.holder);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Without this call RecyclerView would still count the holder as animating. Alpha is then
        // forced to 1 so a reused view is never left partly transparent.
        this.adapter.dispatchAddFinished(this.holder);
        this.holder.itemView.setAlpha(1.0f);
    }
}
