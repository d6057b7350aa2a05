/*
 * Ties a lifecycle observer's registration to a Compose disposable effect by keeping the owner and
 * observer together until dispose runs.
 */
package in.gov.norbelix.negd.g2c.compose.ui.components;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Removes a Lifecycle observer when disposed.
 */
public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleEventObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // Removal goes through the owner captured at construction, so it must be the same owner
        // the observer was added to.
        owner.getLifecycle().removeObserver(observer);
    }
}
