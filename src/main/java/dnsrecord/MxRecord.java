/*
 * Mail-exchange record data: an unsigned 16-bit preference followed by the exchange's domain name,
 * read in that order.
 */
package dnsrecord;

import app.dns.DnsNameCodec;

import java.io.DataInputStream;
import java.io.IOException;

public final class MxRecord implements Record {
    public int preference;
    public String exchange;

    public MxRecord() {
    }

    @Override
    public void parse(DataInputStream d, byte[] msg, int length) throws IOException {
        // The range is 0 to 65535.
        this.preference = d.readUnsignedShort();
        this.exchange = DnsNameCodec.parse(d, msg);
    }

    public String toString() {
        return "MX " + exchange + " p:" + preference;
    }
}
