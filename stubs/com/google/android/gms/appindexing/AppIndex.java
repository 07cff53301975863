// Stand-in for Google Play services' App Indexing API (not served here): only the API token that GoogleApiClient takes.
package com.google.android.gms.appindexing;

public class AppIndex {
    public static final Object API = new Object();
}
