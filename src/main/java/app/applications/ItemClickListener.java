/*
 * Single-method callback interface that receives one string through onItemClick.
 */
package app.applications;

public interface ItemClickListener {
    void onItemClick(String str);
}
