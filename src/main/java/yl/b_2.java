/*
 * Holds a set of Disposables that are all disposed together, once. A volatile flag allows a
 * lock-free fast path, and the lock guards the list and rechecks the flag. After dispose, adds are
 * refused and the added item is disposed at once; deletes and removes return false. dispose
 * detaches the list under the lock, then disposes each item outside it. It collects non-fatal
 * failures and rethrows them once the loop ends.
 */
package yl;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.functions.ObjectHelper;

public final class b_2 implements Disposable, a_2 {

    /**
     * Created lazily on the first add and set back to null on dispose; it can hold duplicates,
     * since add does no membership check.
     */
    public LinkedList disposables;

    /**
     * Volatile so the unlocked checks see a dispose done on another thread.
     */
    public volatile boolean disposed;

    @Override // yl.a_2
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        if (!this.disposed) {
            synchronized (this) {
                // Checked again under the lock because another thread may have disposed between
                // the first check and acquiring the lock.
                if (!this.disposed) {
                    LinkedList linkedList = this.disposables;
                    if (linkedList == null) {
                        linkedList = new LinkedList();
                        this.disposables = linkedList;
                    }
                    linkedList.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed: the caller's item is disposed
        // immediately and false is returned.
        disposable.dispose();
        return false;
    }

    @Override // yl.a_2
    public boolean delete(Disposable disposable) {
        boolean removed = false;
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            LinkedList linkedList = this.disposables;
            // LinkedList.remove drops only the first equal entry, so an item added twice stays
            // once.
            if (linkedList != null && linkedList.remove(disposable)) {
                removed = true;
            }
            return removed;
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public void dispose() {
        if (this.disposed) {
            return;
        }
        List list;
        List errors;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // Setting the flag and detaching the list inside one lock ensures no add can slip in
            // after the list is taken.
            this.disposed = true;
            list = this.disposables;
            errors = null;
            this.disposables = null;
        }
        // Dispose outside the lock and collect every failure
        if (list != null) {
            for (Object obj : list) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable th) {
                    // Fatal throwables are rethrown here at once, so the remaining items are left
                    // undisposed.
                    Exceptions.throwIfFatal(th);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(th);
                }
            }
            if (errors != null) {
                // A single failure goes through wrapOrThrow; two or more are combined into one
                // CompositeException.
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override // yl.a_2
    public boolean remove(Disposable disposable) {
        // Disposes the item only when delete actually found and removed it; false means it was
        // absent or the container is disposed.
        if (!delete(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }
}
