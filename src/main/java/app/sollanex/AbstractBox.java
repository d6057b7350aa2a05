/*
 * Base for mp4parser boxes that are only written and never read. It keeps the box type and the
 * parent container, and both parse and getOffset throw RuntimeException. The remaining Box
 * methods, including size and writing the bytes, are left to subclasses.
 */
package app.sollanex;

import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.nio.ByteBuffer;

import com.coremedia.iso.BoxParser;

import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;

public abstract class AbstractBox implements Box {

    private final String type;
    /**
     * The enclosing container sets this through setParent; it stays null until then.
     */
    private Container parent;

    public AbstractBox(String type) {
        this.type = type;
    }

    @Override
    public void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException {
        throw new RuntimeException("It's a´write only box");
    }

    public long getOffset() {
        throw new RuntimeException("It's a´write only box");
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Container getParent() {
        return parent;
    }

    @Override
    public void setParent(Container parent) {
        this.parent = parent;
    }
}
