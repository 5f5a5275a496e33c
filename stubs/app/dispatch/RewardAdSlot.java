// Stand-in for the ad mediation SDK's reward slot (plain: no ad service here).
package app.dispatch;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardAdSlot {
    public Function<SparseArray<Object>, Object> mGMAd;
    public int rewardAmount;
    public String rewardName;
}
