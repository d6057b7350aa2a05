/*
 * Click handler for a loaded section state. Kind 0 reports a view-all tap and any other kind
 * reports a retry; both pass the state's current tab.
 */
package app.home.cards;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SectionClickListener implements View.OnClickListener {
	public SectionClickListener(Loaded owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	
	public final void onClick(View v) {
		if(this.kind != 0) {
			Loaded state = this.owner;
			Intrinsics.checkNotNullParameter(state, "this$0");
			state.getOnRetryClick().invoke(state.getCurrentTab());
		} else {
			Loaded state = this.owner;
			Intrinsics.checkNotNullParameter(state, "this$0");
			// Dims the view to half opacity over 100 ms, then restores full opacity; the callback
			// below fires without waiting for the fade.
			v.animate().alpha(0.5F).setDuration(100L).withEndAction(() -> v.setAlpha(1.0F)).start();
			state.getOnViewAllClick().invoke(state.getCurrentTab());
		}
		
	}
	
	public final int kind;
	public final Loaded owner;
}
