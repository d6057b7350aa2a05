/*
 * Serves a Compose disposable effect that has nothing to release.
 */
package in.gov.norbelix.negd.g2c.compose.ui.components;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Dispose result that does nothing.
 */
public final class NoOpDisposable implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
