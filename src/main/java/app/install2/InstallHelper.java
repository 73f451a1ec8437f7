/*
 * Holds process-wide install state: a coroutine scope, the ABIs in preference order, a volatile
 * int starting at -1 and a thread-safe set of session ids. cleanOldSessions abandons every session
 * this app owns and records each id in that set, swallowing per-session and overall failures;
 * findSupportedAbi maps a device ABI string to the first matching entry of the list.
 */
package app.install2;

import android.content.Context;
import android.content.pm.PackageInstaller;

import app.logging.Mapper;

import app.coroutines.b0_2;
import app.coroutines.p1_2;

import g5.d_2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

public final class InstallHelper {
    public static final d_2 scope;
    public static final List supportedAbis;
    public static volatile int cachedState;
    public static final Set trackedSessionIds;
    public final Context appContext;

    static {
        p1_2 job = b0_2.b();
        scope = b0_2.a(job.plus(Dispatchers.getMain()));
        supportedAbis = CollectionsKt.listOf("arm64-v8a", "armeabi-v7a", "x86_64", "x86", "armeabi");
        cachedState = -1;
        // A synchronized LinkedHashSet keeps insertion order and lets several threads add ids
        // without corrupting it.
        Set synchronizedSet = Collections.synchronizedSet(new LinkedHashSet());
        synchronizedSet.getClass();
        trackedSessionIds = synchronizedSet;
    }

    public InstallHelper(Context context) {
        this.appContext = context.getApplicationContext();
    }

    // Abandons the sessions this app left open and remembers their ids.
    public static void cleanOldSessions(PackageInstaller installer, Mapper logger) {
        try {
            List<PackageInstaller.SessionInfo> sessions = installer.getMySessions();
            if (sessions == null || sessions.isEmpty()) {
                return;
            }
            int cleaned = 0;
            for (PackageInstaller.SessionInfo session : sessions) {
                try {
                    int sessionId = session.getSessionId();
                    // The id is recorded before abandoning, so it stays tracked even if
                    // abandonSession throws; only successful abandons are counted.
                    trackedSessionIds.add(Integer.valueOf(sessionId));
                    installer.abandonSession(session.getSessionId());
                    cleaned++;
                } catch (Throwable ignored) {
                }
            }
            if (cleaned > 0) {
                logger.log("已清理 " + cleaned + " 个旧安装会话");
            }
        } catch (Throwable ignored) {
        }
    }

    public static String findSupportedAbi(String abi) {
        Locale locale = Locale.ROOT;
        locale.getClass();
        // Case is normalized with Locale.ROOT and underscores become hyphens on both sides, so
        // "ARM64_V8A" is compared as "arm64-v8a" and "x86_64" as "x86-64".
        String normalized = abi.toLowerCase(locale).replace('_', '-');
        normalized.getClass();
        // List order decides: armeabi-v7a contains both armeabi-v7a and armeabi, but the earlier
        // entry wins. The list's own spelling is returned, so x86_64 input yields x86_64; no match
        // gives null.
        for (Object foundAbi : supportedAbis) {
            if (StringsKt.contains(normalized, ((String) foundAbi).replace('_', '-'), false)) {
                return (String) foundAbi;
            }
        }
        return null;
    }
}
