// Stand-in for the tagview library (me.kaede.tagview): one tag's text and style; the fields carry the one-letter names the code uses.
package me.kaede.tagview;

import android.graphics.Color;

public class Tag {
    /** Id. */
    public int a;
    /** Text. */
    public String b;
    /** Text colour. */
    public int c = Color.WHITE;
    /** Background (layout) colour. */
    public int e = Color.parseColor("#AED374");
    /** Deletable: shows a delete mark. */
    public boolean g;
    /** Delete mark colour. */
    public int h = Color.WHITE;
    /** Border width in dp. */
    public float l;
    /** Border colour. */
    public int m = Color.WHITE;

    public Tag(String text) {
        b = text;
    }
}
