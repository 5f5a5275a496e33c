// Stand-in for okhttp's internal HTTP/2 connection: c is its name; m writes a ping frame
// (type 6, 8 bytes of payload) to the peer.
package R1;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class o_2 {
    public final String c;
    private final DataOutputStream out;

    public o_2(String name, OutputStream out) {
        this.c = name;
        this.out = new DataOutputStream(out);
    }

    public void m(boolean reply, int payload1, int payload2) throws IOException {
        synchronized (out) {
            out.writeShort(0);
            out.writeByte(8);
            out.writeByte(6);
            out.writeByte(reply ? 1 : 0);
            out.writeInt(0);
            out.writeInt(payload1);
            out.writeInt(payload2);
            out.flush();
        }
    }
}
