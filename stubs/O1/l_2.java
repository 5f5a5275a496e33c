// Stand-in for okhttp's internal connection pool: its connections c, the keep-alive a (ns), the
// most idle connections kept f, and e, whether a cleanup runs.
package O1;

import java.util.ArrayDeque;

public class l_2 {
    public final ArrayDeque<k> c = new ArrayDeque<>();
    public final long a;
    public final int f;
    public boolean e;

    public l_2(int maxIdle, long keepAliveNanos) {
        this.f = maxIdle;
        this.a = keepAliveNanos;
    }

    /** The number of calls the connection carries. */
    public int c(k connection, long now) {
        return connection.calls.size();
    }

    /** Closes and drops every idle connection. */
    public synchronized void b() {
        for (k connection : c.toArray(new k[0])) {
            if (connection.calls.isEmpty()) {
                c.remove(connection);
                M1.b_2.d(connection.socket());
            }
        }
    }
}
