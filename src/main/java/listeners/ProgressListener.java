package listeners;

import com.androidnetworking.interfaces.UploadProgressListener;

/** Told how far an upload has got (bytes sent of the total), as the networking layer reports it. */
public interface ProgressListener extends UploadProgressListener {
}
