// Stand-in for the ad mediation SDK's video slot (plain: no ad service here).
package app.dispatch;


public class VideoAdSlot {
    public String tag;
}
