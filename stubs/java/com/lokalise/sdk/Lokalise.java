// Stand-in for the Lokalise Android SDK's com.lokalise.sdk.Lokalise (over-the-air translations).
package com.lokalise.sdk;

import android.content.Context;

/**
 * Keeps the project settings given at start. There is no translation service here, so the
 * app's own string resources stay in use and an update has nothing to fetch.
 */
public final class Lokalise {
    private static Context sContext;
    private static String sSdkToken;
    private static String sProjectId;

    private Lokalise() {
    }

    public static void init(Context context, String sdkToken, String projectId) {
        sContext = context.getApplicationContext();
        sSdkToken = sdkToken;
        sProjectId = projectId;
    }

    public static void updateTranslations() {
    }
}
