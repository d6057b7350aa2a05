package app.home.cards;

import android.view.View;

import app.anim.AnimEndAction;
import kotlin.jvm.internal.Intrinsics;

public final class SectionClickListener implements View.OnClickListener {
	public SectionClickListener(LoadedState owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	
	/**
	 * Kind 0 is view-all and fades the view to half opacity over 100 ms. The handler runs at once
	 * without waiting for the fade. Any other kind retries. Both pass the current tab.
	 */
	public final void onClick(View v) {
		if(this.kind != 0) {
			LoadedState state = this.owner;
			Intrinsics.checkNotNullParameter(state, "this$0");
			state.retryClickHandler.invoke(state.currentTab);
		} else {
			LoadedState state = this.owner;
			Intrinsics.checkNotNullParameter(state, "this$0");
			v.animate().alpha(0.5F).setDuration(100L).withEndAction(new AnimEndAction(3, v)).start();
			state.viewAllClickHandler.invoke(state.currentTab);
		}
		
	}
	
	public final int kind;
	public final LoadedState owner;
}
