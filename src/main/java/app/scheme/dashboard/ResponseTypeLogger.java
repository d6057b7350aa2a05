/*
 * Inspects only resources that are neither success nor error. Null values are skipped, and any
 * exception is printed rather than thrown.
 */
package app.scheme.dashboard;

import androidx.lifecycle.Observer;

import app.api.ErrorResource;
import app.api.LoadingResource;
import app.api.Resource;
import app.api.SuccessResource;

public final class ResponseTypeLogger implements Observer {
	/**
	 * Holds no state, so this one shared instance can be registered on many LiveData.
	 */
	public static final ResponseTypeLogger instance = new ResponseTypeLogger();

	@Override
	public void onChanged(Object value) {
		onChanged((Resource) value);
	}

	public final void onChanged(Resource resource) {
		try {
			if (resource != null && !(resource instanceof SuccessResource) && !(resource instanceof ErrorResource)) {
				boolean isLoading = resource instanceof LoadingResource;
			}
		} catch (Exception e) {
			app.ui.ExceptionUtils.printException(e);
		}
	}
}
