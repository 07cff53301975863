// Stand-in for Google Play services' GoogleApiClient (no Play services on this host): it only builds.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
