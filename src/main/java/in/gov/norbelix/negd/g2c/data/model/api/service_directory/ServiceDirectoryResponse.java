/*
 * Read-only model for a JSON reply whose "pd" object is parsed as DirectoryData, alongside the
 * strings "rc", "rd" and "rs".
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_directory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceDirectoryResponse {

    @SerializedName("pd")
    @Expose
    private DirectoryData pd;

    @SerializedName("rc")
    @Expose
    private String rc;

    @SerializedName("rd")
    @Expose
    private String rd;

    @SerializedName("rs")
    @Expose
    private String rs;


    /**
     * Returns null when the reply has no "pd" key, so callers that read the add, delete or update
     * lists must check this first.
     */
    public DirectoryData getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRs() {
        return rs;
    }
}
