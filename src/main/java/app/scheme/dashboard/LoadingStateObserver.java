/*
 * Keeps the fragment's explore-schemes loading state in step with each Resource: true only for a
 * LoadingResource, false for any other kind. Null values are ignored, and exceptions from the
 * fragment are printed.
 */
package app.scheme.dashboard;

import androidx.lifecycle.Observer;

import app.api.LoadingResource;
import app.api.Resource;

public final class LoadingStateObserver implements Observer {
	public final SchemeDashboardFragment fragment;

	@Override
	public void onChanged(Object value) {
		onChanged((Resource) value);
	}

	public final void onChanged(Resource it) {
		if (it != null) {
			try {
				this.fragment.updateExploreSchemes(it instanceof LoadingResource);
			} catch (Exception e) {
				app.ui.ExceptionUtils.printException(e);
			}
		}
	}

	public LoadingStateObserver(SchemeDashboardFragment fragment) {
		this.fragment = fragment;
	}
}
