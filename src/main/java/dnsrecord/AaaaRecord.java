/*
 * Holds an IPv6 address read as 16 raw bytes and prints it as eight colon-separated hexadecimal
 * groups.
 */
package dnsrecord;

import java.io.DataInputStream;
import java.io.IOException;

public final class AaaaRecord implements Record {
    public byte[] address;

    public AaaaRecord() {
    }

    @Override
    public void parse(DataInputStream d, byte[] msg, int length) throws IOException {
        byte[] buf = new byte[16];
        this.address = buf;
        // Reads exactly 16 bytes regardless of length.
        d.readFully(buf);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        byte[] b = this.address;
        // Build string with hex octets and :'s
        for (int i = 0; i < b.length; i += 2) {
            if (i != 0)
                sb.append(':');
            // Joins two bytes into one group without leading zeros, so the bytes 0x00 0x0a print
            // as a.
            int value = (b[i] & 0xff) << 8 | (b[i + 1] & 0xff);
            sb.append(Integer.toHexString(value));
        }
        return sb.toString();
    }
}
