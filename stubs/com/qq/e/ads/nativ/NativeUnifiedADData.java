// Stand-in for the GDT ad SDK's native ad data (plain: no ad service here).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {

}
