package network;

import in.gov.norbelix.negd.g2c.ui.base.myscheme.scheme_detail.fragment.document.DocumentResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The documents a scheme asks for, by the id of its document list. */
public interface DocumentApi {

    @GET("schemes/v1/documents")
    Call<DocumentResponse> getDocument(@Query("listId") String listId);
}
