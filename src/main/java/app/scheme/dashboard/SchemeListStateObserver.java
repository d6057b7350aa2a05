/*
 * Drives the fragment's search UI from a scheme list Resource. A success hands its data to
 * handleSearchResponse and hides the search progress bar. An error hides the bar and, only when
 * offline, shows the offline message both as a toast and in the search message text. A loading
 * resource shows the bar. Null values are ignored, and because exceptions are printed, a throwing
 * handleSearchResponse leaves the bar as it was.
 */
package app.scheme.dashboard;

import android.view.View;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeListResponseData;

import app.api.ErrorResource;
import app.api.LoadingResource;
import app.api.Resource;
import app.api.SuccessResource;

public final class SchemeListStateObserver implements Observer {
	public final SchemeDashboardFragment fragment;

	@Override
	public void onChanged(Object value) {
		onChanged((Resource) value);
	}

	public final void onChanged(Resource it) {
		if (it != null) {
			try {
				if (it instanceof SuccessResource) {
					SchemeListResponseData response = (SchemeListResponseData) it.getData();
					this.fragment.handleSearchResponse(response);
					this.fragment.getViewDataBinding().searchProgressBar.setVisibility(View.GONE);
				} else if (it instanceof ErrorResource) {
					if (!this.fragment.isNetworkConnected()) {
						// string resource shown while offline
						this.fragment.showShortToastMessages(2132018754);
						this.fragment.getViewDataBinding().searchMessageText.setText(2132018754);
					}

					this.fragment.getViewDataBinding().searchProgressBar.setVisibility(View.GONE);
				} else if (it instanceof LoadingResource) {
					this.fragment.getViewDataBinding().searchProgressBar.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				app.ui.ExceptionUtils.printException(e);
			}
		}
	}

	public SchemeListStateObserver(SchemeDashboardFragment fragment) {
		this.fragment = fragment;
	}
}
