// Stand-in for the ad mediation SDK's native splash slot; it counts clicks (plain: no ad service here).
package loader;

public class SplashAdSlot extends NativeAdResult {
}
