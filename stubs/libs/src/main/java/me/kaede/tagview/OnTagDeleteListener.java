// Stand-in for the tagview library (me.kaede.tagview): told after a tag was removed with its delete mark.
package me.kaede.tagview;

public interface OnTagDeleteListener {
    void onTagDeleted(Tag tag, int position);
}
