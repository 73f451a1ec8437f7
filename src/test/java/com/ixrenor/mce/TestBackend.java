/*
 * Keeps a single BackendServer for the whole JVM. It is created on the first get() call, which
 * also points both API base-URL system properties at it. Every get() resets the server, so each
 * test begins with cleared server state. signIn needs get() to have run first, because it
 * registers its token on that server. apk finds test packages through the test_apks directory
 * named in a classpath properties file, and installGame fakes the installed game in Robolectric's
 * package manager.
 */
package com.ixrenor.mce;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import app.install.ui.AuthSession;
import server.BackendServer;

/** The one server stand-in of the test run; ApiClient is pointed at it before it is first used. */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    /**
     * Synchronized, so concurrent first calls create only one server.
     */
    public static synchronized BackendServer get() throws IOException {
        if (server == null) {
            server = new BackendServer();
            System.setProperty("mce.api.baseUrl", server.url());
            System.setProperty("mce.api.mceeBaseUrl", server.url());
        }
        // Runs on the first call too, and on every later one.
        server.reset();
        return server;
    }

    /** A package file built from src/test/apk: game.apk, game.apks or installer.apk. */
    public static File apk(String name) throws IOException {
        Properties config = new Properties();
        try (InputStream in = TestBackend.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return new File(config.getProperty("test_apks"), name);
    }

    /** Behind the sign-in check: a token the server knows, stored as a successful sign-in would. */
    public static String signIn(Context context) {
        // One hour ahead, in epoch seconds, the unit TokenUtils compares against.
        long exp = System.currentTimeMillis() / 1000 + 3600;
        String token = BackendServer.jwt(42, exp);
        // Needs get() to have run first, because server is null before that.
        server.registerToken(token);
        AuthSession.storeLogin(context, 42L, "member@example.com", "13800000000", token, "refresh-42", exp);
        return token;
    }

    /** The game package as the served version (1.21.0), installed with a launcher activity. */
    public static void installGame(Context context) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.mojang.minecraftedu";
        info.versionName = "1.21.0";
        info.setLongVersionCode(12100);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        ShadowPackageManager pm = org.robolectric.Shadows.shadowOf(context.getPackageManager());
        pm.installPackage(info);
        ComponentName launcher = new ComponentName(info.packageName, info.packageName + ".Main");
        pm.addActivityIfNotPresent(launcher);
        // A MAIN/LAUNCHER filter lets launch-intent lookups find the game's activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }
}
