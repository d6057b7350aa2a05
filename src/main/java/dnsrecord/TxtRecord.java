/*
 * Holds raw text-record data and splits it into length-prefixed strings, which are joined with a
 * slash separator for display.
 */
package dnsrecord;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TxtRecord implements Record {
    public byte[] data;

    public TxtRecord() {
    }

    public List<byte[]> getExtents() {
        ArrayList extents = new ArrayList();
        byte[] data = this.data;
        
        int i = 0;
        while (i < data.length) {
            // Each extent starts with one length byte from 0 to 255; for example, the data
            // 2,h,i,1,x yields the extents hi and x.
            int length = data[i] & 0xff;
            i++;
            // A length byte that runs past the end gives an extent padded with zero bytes, because
            // copyOfRange pads.
            byte[] extent = Arrays.copyOfRange(data, i, i + length);
            extents.add(extent);
            i += length;
        }
        
        return extents;
    }

    public String getText() {
        List extents = getExtents();
        StringBuilder sb = new StringBuilder();
        
        int i = 0;
        for (i = 0; i < extents.size() - 1; i++) {
            String extent = new String((byte[]) extents.get(i));
            sb.append(extent).append(" / ");
        }
        
        // Appends the last extent without a separator; with no extents the result is empty.
        if (i < extents.size()) sb.append(new String((byte[]) extents.get(i)));
        return sb.toString();
    }

    @Override
    public void parse(DataInputStream d, byte[] msg, int length) throws IOException {
        byte[] b = new byte[length];
        this.data = b;
        d.readFully(b);
    }

    public String toString() {
        return "\"" + getText() + "\"";
    }
}
