/*
 * Record data made of one domain name, read by DnsNameCodec.parse from the stream and message and
 * printed in quotes after the word to.
 */
package dnsrecord;

import app.dns.DnsNameCodec;

import java.io.DataInputStream;
import java.io.IOException;

public class DomainNameRecord implements Record {
    public String target;

    public DomainNameRecord() {
    }

    @Override
    public void parse(DataInputStream d, byte[] msg, int length) throws IOException {
        this.target = DnsNameCodec.parse(d, msg);
    }

    public String toString() {
        return "to \"" + this.target + "\"";
    }
}
