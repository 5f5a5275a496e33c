// Stand-in for the crash SDK's collector (its server can't be had here): it keeps what it would
// post instead of sending it.
package x;

public final class b_2 {
    public static String lastUrl;
    public static String lastBody;
    public static boolean lastCompress;

    private b_2() {
    }

    public static void i(String url, String body, boolean compress) {
        lastUrl = url;
        lastBody = body;
        lastCompress = compress;
    }
}
