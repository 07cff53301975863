// Stand-in for StartApp's interstitial (not served here): no network and no ad screen to show.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void showAd() {
    }

    public void loadAd() {
    }
}
