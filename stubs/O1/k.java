// Stand-in for okhttp's internal pooled connection: its socket, the calls it carries and the time
// (System.nanoTime) it went idle.
package O1;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class k {
    private final Socket socket;
    public final List<Object> calls = new ArrayList<>();
    public long o;

    public k(Socket socket, long idleSince) {
        this.socket = socket;
        this.o = idleSince;
    }

    public Socket socket() {
        return socket;
    }
}
