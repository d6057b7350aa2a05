/*
 * Turns each availed-schemes Resource from a flow into a value posted on the view model's
 * availed-schemes LiveData. On success the view model's stored data is updated first and then read
 * back for posting, so observers get whatever updateSchemeAvailedData keeps rather than the raw
 * payload. On error the constructor's availedResponse only decides between re-posting the stored
 * data and posting an error. Statuses other than ordinals 0 and 1 post nothing.
 */
package app.scheme.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel;

import app.api.ErrorResource;
import app.api.Resource;
import app.api.SuccessResource;

public final class AvailedSchemesCollector implements kotlinx.coroutines.flow.FlowCollector {
	public final SchemeDashboardViewModel viewModel;
	public final SchemeAvailedResponse availedResponse;

	@Override
	public Object emit(Object value, kotlin.coroutines.Continuation $completion) {
		return emit((Resource) value, $completion);
	}

	public final Object emit(Resource resource, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
		switch (resource.getStatus().ordinal()) {
			case 0: // success
				// A success whose resource data is null posts nothing, so observers keep their
				// last value.
				if (resource.getData() != null) {
					if (((InternalApiResponse) resource.getData()).getData() != null) {
						Object data = ((InternalApiResponse) resource.getData()).getData();
						this.viewModel.updateSchemeAvailedData((SchemeAvailedResponse) data);
						this.viewModel.getAvailedSchemesLiveData().postValue(new SuccessResource(this.viewModel.getSchemeAvailedData()));
					} else {
						// An empty inner payload is reported as an error with a blank
						// ErrorApiResponse.
						this.viewModel.getAvailedSchemesLiveData().postValue(new ErrorResource(new ErrorApiResponse()));
					}
				}
				break;
			case 1: // error
				// When a response was supplied, the error is masked by a success carrying the view
				// model's stored availed data.
				if (this.availedResponse != null) {
					this.viewModel.getAvailedSchemesLiveData().postValue(new SuccessResource(this.viewModel.getSchemeAvailedData()));
				} else {
					ErrorApiResponse it = resource.getErrorApiResponse();
					if (it == null) {
						// A blank ErrorApiResponse stands in so observers get an error object
						// rather than null.
						it = new ErrorApiResponse();
					}

					this.viewModel.getAvailedSchemesLiveData().postValue(new ErrorResource(it));
				}
				break;
		}

		return kotlin.Unit.INSTANCE;
	}

	public AvailedSchemesCollector(SchemeDashboardViewModel viewModel, SchemeAvailedResponse availedResponse) {
		this.viewModel = viewModel;
		this.availedResponse = availedResponse;
	}
}
