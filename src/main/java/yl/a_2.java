/*
 * Container contract for Disposables: add, delete without disposing, or remove and dispose.
 */
package yl;

import io.reactivex.disposables.Disposable;

public interface a_2 {

    boolean add(Disposable disposable);

    boolean delete(Disposable disposable);

    boolean remove(Disposable disposable);
}
