/*
 * Common parse contract for record data read from a stream and the message.
 */
package dnsrecord;

import java.io.DataInputStream;
import java.io.IOException;

public interface Record {
    void parse(DataInputStream d, byte[] msg, int length)
            throws IOException;
}
