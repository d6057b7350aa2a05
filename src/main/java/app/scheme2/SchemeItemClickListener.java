/*
 * Callback that receives a clicked row's position, label, grouping key and displayed subtitle.
 */
package app.scheme2;

public interface SchemeItemClickListener {

    void onItemClick(int position, String constraint, String identifyer, String ministy);

}
