/*
 * Bundles four untyped objects with an index and, depending on which callback interface the caller
 * uses, either starts a future-backed job or cleans up a cancelled view effect. attachCompleter
 * reads the index: 0 queues an image-analysis task on an executor, and any other value opens a
 * camera capture session while holding the opener's lock. onCancel does not read the index at all.
 * The meaning of each object slot therefore depends on which method is called.
 */
package androidx.camera.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.w2_2;
import androidx.fragment.app.y2_2;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.future.FutureCompleter;
import callbackfuture.FutureResolver;
import camera2.SessionOpener;
import app.files.CancelListener;
import runnables.IndexedRunnable;

public final class m0_2 implements FutureResolver, CancelListener {
    // Selects which of the wrapped callbacks runs.
    public final int a;
    public final Object b;
    public final Object e;
    public final Object i;
    public final Object x;

    /**
     * Arguments land in order in b, e, i and x, so callers must pass them in the order the chosen
     * method casts them.
     */
    public m0_2(Object first, Object second, Object third, Object fourth, int index) {
        this.a = index;
        this.b = first;
        this.e = second;
        this.i = third;
        this.x = fourth;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) throws CameraAccessException {
        // The returned string is only the label CallbackToFutureAdapter attaches to the future.
        // The future itself is finished later by whoever holds the completer.
        switch (this.a) {
            case 0:
                {
                    n0_2 analyzerBase = (n0_2) this.b;
                    // The completer goes to the runnable along with the analyzer base, image and
                    // analyzer, so the future completes from the executor thread rather than here.
                    IndexedRunnable task = new IndexedRunnable(analyzerBase, (e1_2) this.i, (h0_2) this.x, completer, 2);
                    ((Executor) this.e).execute(task);
                    return "analyzeImage";
                }
            default:
                {
                    SessionOpener opener = (SessionOpener) this.b;
                    List surfaces = (List) this.e;
                    androidx.camera.core.impl.s1_2 sessionConfig = (androidx.camera.core.impl.s1_2) this.i;
                    CameraDevice device = (CameraDevice) this.x;
                    // The session is opened, and its label built, while opener.lock is held, so
                    // this call is serialised with other code that locks the same object.
                    synchronized (opener.lock) {
                        opener.openSession(completer, surfaces, sessionConfig, device);
                        return "openCaptureSession[session=" + opener + "]";
                    }
                }
        }
    }

    @Override
    public void onCancel() {
        // In this path b holds the view, e the controller, i the animation info and x the
        // operation, whatever the index is.
        y2_2 controller = (androidx.fragment.app.m_2) this.e;
        androidx.fragment.app.h_2 animationInfo = (androidx.fragment.app.g_2) this.i;
        w2_2 operation = (w2_2) this.x;
        View view = (View) this.b;
        // The animation is cleared and the container's transition ended before the special effect
        // is reported complete.
        view.clearAnimation();
        controller.getContainer().endViewTransition(view);
        animationInfo.completeSpecialEffect();
        if (FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(operation);
        }
    }
}
