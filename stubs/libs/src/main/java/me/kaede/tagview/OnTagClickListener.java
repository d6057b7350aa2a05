// Stand-in for the tagview library (me.kaede.tagview): told when a tag is tapped.
package me.kaede.tagview;

public interface OnTagClickListener {
    void onTagClick(Tag tag, int position);
}
