package xn;

import android.content.Context;

import java.io.File;

import utils.DownloadedFilesHelper;
import utils.MpinUtils;

/** Where the document locker's downloaded files are kept. */
public final class FileUtils {

    private FileUtils() {
    }

    /** The path of the downloaded file of that name in the user's folder (UMANG/Torvolin/md5(user id)/). */
    public static String getFilePathForTorvolin(Context context, String fileName, String userId) {
        File folder = new File(DownloadedFilesHelper.getBaseStorage2(context), "UMANG/Torvolin/" + MpinUtils.getMD5(userId) + "/");
        return new File(folder, fileName).getPath();
    }
}
