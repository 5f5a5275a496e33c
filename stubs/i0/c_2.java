// Stand-in for the crash SDK's state: c.b() counts the reports started; a is its last error.
package i0;

public class c_2 {
    public static final c_2 c = new c_2();
    public static Object a;
    public int reports;

    public void b() {
        reports++;
    }
}
