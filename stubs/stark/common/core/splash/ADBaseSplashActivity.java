// Stand-in for the maker's splash screen base. With no ad service it goes straight on to the
// main screen through AdCallbackHolder.goToMain().
package stark.common.core.splash;

import android.app.Activity;
import android.os.Bundle;

import app.ads.AdCallbackHolder;

public abstract class ADBaseSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AdCallbackHolder(this, 0).goToMain();
    }

    public abstract void goToMainActivity();
}
