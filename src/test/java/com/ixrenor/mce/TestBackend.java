package com.ixrenor.mce;

import android.content.Context;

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

    public static synchronized BackendServer get() throws IOException {
        if (server == null) {
            server = new BackendServer();
            System.setProperty("mce.api.baseUrl", server.url());
            System.setProperty("mce.api.mceeBaseUrl", server.url());
        }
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
        long exp = System.currentTimeMillis() / 1000 + 3600;
        String token = BackendServer.jwt(42, exp);
        server.registerToken(token);
        AuthSession.storeLogin(context, 42L, "member@example.com", "13800000000", token, "refresh-42", exp);
        return token;
    }
}
