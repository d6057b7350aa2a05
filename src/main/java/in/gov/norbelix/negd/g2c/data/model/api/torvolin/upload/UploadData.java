package in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload;

import fa.VerifyMpinNavigator;
import fa.JsonField;

/**
 * Read-only holder with no setters. size and date are kept as strings, so parse them before doing
 * arithmetic or comparing them.
 */
public class UploadData {
    @VerifyMpinNavigator
    @JsonField("date")
    private String date;

    @VerifyMpinNavigator
    @JsonField("mime")
    private String mime;

    @VerifyMpinNavigator
    @JsonField("parent")
    private String parent;

    @VerifyMpinNavigator
    @JsonField("path")
    private String path;

    @VerifyMpinNavigator
    @JsonField("size")
    private String size;

    @VerifyMpinNavigator
    @JsonField("uri")
    private String uri;


    public String getDate() {
        return date;
    }

    public String getMime() {
        return mime;
    }

    public String getParent() {
        return parent;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public String getUri() {
        return uri;
    }



}
