/*
 * Service record data: priority, weight and port as unsigned 16-bit values, then the target name,
 * each readable through a getter.
 */
package dnsrecord;

import app.dns.DnsNameCodec;

import java.io.DataInputStream;
import java.io.IOException;

public final class SrvRecord implements Record {
    public int priority;
    public int weight;
    public int port;
    public String name;

    public SrvRecord() {
    }

    public String getName() {
        return this.name;
    }

    public int getPort() {
        return this.port;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getWeight() {
        return this.weight;
    }

    @Override
    public void parse(DataInputStream d, byte[] msg, int length) throws IOException {
        // The three reads must stay in this order and come before the name to match the wire
        // layout; each yields a value from 0 to 65535.
        this.priority = d.readUnsignedShort();
        this.weight = d.readUnsignedShort();
        this.port = d.readUnsignedShort();
        this.name = DnsNameCodec.parse(d, msg);
    }

    public String toString() {
        return "SRV " + name + ":" + port + " p:" + priority + " w:" + weight;
    }
}
