package app.common.base.models;

/**
 * A file queued for upload to the Torvolin drive: its name, content uri, target folder and the
 * time it was picked (milliseconds; the key the folder screen finds its row by).
 */
public class UploadInfo {
    private String fileName = "";
    private String uri = "";
    private String uploadDir = "";
    private long currentMillis;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUploadDir() {
        return uploadDir;
    }

    public void setUploadDir(String uploadDir) {
        this.uploadDir = uploadDir;
    }

    public long getCurrentMillis() {
        return currentMillis;
    }

    public void setCurrentMillis(long currentMillis) {
        this.currentMillis = currentMillis;
    }
}
