// Stand-in for the ad mediation SDK's adapter whose b() is counted (plain: no ad service here).
package b;


public class T_2 {
    public int bCalls;

    public void b() {
        bCalls++;
    }
}
