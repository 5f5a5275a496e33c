// Stand-in for okhttp's internal utilities: d closes a socket, ignoring failures.
package M1;

import java.net.Socket;

public final class b_2 {
    private b_2() {
    }

    public static void d(Socket socket) {
        try {
            socket.close();
        } catch (Exception ignored) {
        }
    }
}
