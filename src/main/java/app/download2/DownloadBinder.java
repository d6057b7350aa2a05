/*
 * Empty Binder subclass that adds no fields or methods of its own.
 */
package app.download2;

import android.os.Binder;

public final class DownloadBinder extends Binder {
}
