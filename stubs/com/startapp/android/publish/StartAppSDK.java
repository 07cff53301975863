// Stand-in for StartApp's ad SDK (not served here): nothing to set up without its servers.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
