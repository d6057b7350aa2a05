package yl;

/**
 * In b_2, remove disposes the item after detaching it; delete only detaches it.
 */
public interface a_2 {

    boolean add(ul.b_2 disposable);

    boolean delete(ul.b_2 disposable);

    boolean remove(ul.b_2 disposable);
}
