/*
 * Receives a tapped transaction row's title, image URL, id, subtitle and date.
 */
package app.transactions;

public interface TransactionClickListener {
    void onItemClick(String title, String imageUrl, String id, String subtitle, String date);
}
