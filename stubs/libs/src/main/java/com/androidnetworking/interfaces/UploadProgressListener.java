// Stand-in for Fast Android Networking (com.androidnetworking): told how much of an upload was sent.
package com.androidnetworking.interfaces;

public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
