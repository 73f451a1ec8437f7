// Server stand-in for the app's backend, for tests and the start command: the membership (sign-in and
// refresh) check always refuses; the content endpoints answer bearer tokens a test registered itself,
// with version data computed from the package files served here, and the relay rules the test set.
package server;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackendServer extends Dispatcher {
    public static final String REFUSED = "会员验证未通过：此账号没有有效的会员资格";

    /** One telemetry event as it arrived. */
    public static final class Event {
        public final JSONObject body;
        public final Headers headers;

        Event(JSONObject body, Headers headers) {
            this.body = body;
            this.headers = headers;
        }
    }

    private final MockWebServer web = new MockWebServer();
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, File> files = Collections.synchronizedMap(new HashMap<>());
    private final List<Event> telemetry = Collections.synchronizedList(new ArrayList<>());
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong logIds = new AtomicLong(100);
    private volatile File gameApk;
    private volatile File gameApks;
    private volatile File installerApk;
    private volatile boolean enableProxy;
    private volatile boolean forceUpdate;
    private volatile String sha256 = "";
    private volatile String md5Override;
    private volatile int failStatus;
    private volatile long bytesPerSecond;
    private volatile long delayMs;
    private volatile List<String> relayDomains = List.of();
    private volatile String relayVersion = "rules-0";
    private volatile long relayUpdatedAt;
    private final AtomicLong relayVersions = new AtomicLong();

    public BackendServer() throws IOException {
        web.setDispatcher(this);
        web.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    /** http://127.0.0.1:port/ */
    public String url() {
        return web.url("/").toString();
    }

    /** A JWT-shaped token with the given user id and expiry (epoch seconds); the server signs nothing. */
    public static String jwt(long userId, long exp) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(("{\"userId\":" + userId + ",\"exp\":" + exp + "}").getBytes(StandardCharsets.UTF_8));
        return header + "." + body + ".stand-in";
    }

    public void registerToken(String token) {
        tokens.add(token);
    }

    public void serveGameApk(File apk) {
        gameApk = publish(apk);
    }

    public void serveGameApks(File apks) {
        gameApks = publish(apks);
    }

    /** The installer's own package offered as an update; null offers none. */
    public void serveInstallerUpdate(File apk) {
        installerApk = apk == null ? null : publish(apk);
    }

    public void setEnableProxy(boolean value) {
        enableProxy = value;
    }

    public void setForceUpdate(boolean value) {
        forceUpdate = value;
    }

    /** The signing-certificate SHA-256 the version answers carry; "" skips the app's check. */
    public void setSha256(String value) {
        sha256 = value;
    }

    /** An md5 to announce instead of the file's own; null announces the real one. */
    public void setMd5Override(String value) {
        md5Override = value;
    }

    /** Every version, update and relay rules answer fails with this status; 0 answers normally. */
    public void setFailStatus(int status) {
        failStatus = status;
    }

    /** Holds every version and sign-in answer back this long, so a test sees the app waiting for it. */
    public void setResponseDelayMs(long ms) {
        delayMs = ms;
    }

    /** Slows file bodies down to about this rate; 0 sends at full speed. */
    public void setBytesPerSecond(long rate) {
        bytesPerSecond = rate;
    }

    /** The domains GET api/relay/rules answers, under a new version stamped now. */
    public void setRelayDomains(List<String> domains) {
        relayDomains = List.copyOf(domains);
        relayVersion = "rules-" + relayVersions.incrementAndGet();
        relayUpdatedAt = System.currentTimeMillis() / 1000;
    }

    public List<Event> telemetry() {
        synchronized (telemetry) {
            return new ArrayList<>(telemetry);
        }
    }

    /** The paths asked for, in order, each followed by its Range header when it had one. */
    public List<String> paths() {
        synchronized (paths) {
            return new ArrayList<>(paths);
        }
    }

    /** Back to serving nothing, with default settings and no records; registered tokens stay. */
    public void reset() {
        files.clear();
        telemetry.clear();
        paths.clear();
        gameApk = gameApks = installerApk = null;
        enableProxy = forceUpdate = false;
        sha256 = "";
        md5Override = null;
        failStatus = 0;
        bytesPerSecond = 0;
        delayMs = 0;
        relayDomains = List.of();
        relayVersion = "rules-0";
        relayUpdatedAt = 0;
    }

    private File publish(File file) {
        files.put(file.getName(), file);
        return file;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            String path = request.getRequestUrl().encodedPath();
            String range = request.getHeader("Range");
            paths.add(range == null ? path : path + " " + range);
            if (path.startsWith("/api/auth/")) {
                return json(403, new JSONObject().put("message", REFUSED)).setHeadersDelay(delayMs, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            if (path.startsWith("/files/")) return file(path.substring(7), request.getHeader("Range"));
            if (!authorized(request)) return json(401, new JSONObject().put("message", "unauthorized"));
            switch (path) {
                case "/api/app/latest_mce_apk":
                    return version(gameApk);
                case "/api/app/latest_mce_apks":
                    return version(gameApks);
                case "/api/app/installer-update":
                    return installerUpdate(request.getRequestUrl().queryParameter("current_version_code"));
                case "/api/telemetry/install":
                    telemetry.add(new Event(new JSONObject(request.getBody().readUtf8()), request.getHeaders()));
                    return json(200, new JSONObject().put("ok", true));
                case "/api/relay/rules":
                    return relayRules(request.getRequestUrl().queryParameter("region"));
                default:
                    return json(404, new JSONObject().put("message", "not found"));
            }
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private boolean authorized(RecordedRequest request) {
        String auth = request.getHeader("Authorization");
        return auth != null && auth.startsWith("Bearer ") && tokens.contains(auth.substring(7));
    }

    private MockResponse version(File file) throws Exception {
        if (failStatus != 0) return json(failStatus, new JSONObject().put("message", "服务暂时不可用"));
        if (file == null) return json(200, new JSONObject().put("data", JSONObject.NULL));
        ApkManifest manifest = ApkManifest.read(file);
        JSONObject data = describe(file, manifest)
                .put("appName", "Minecraft Education")
                .put("packageName", manifest.packageName)
                .put("enableProxy", enableProxy)
                .put("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(file.lastModified())));
        return json(200, new JSONObject().put("data", data)).setHeadersDelay(delayMs, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private MockResponse installerUpdate(String currentCode) throws Exception {
        if (failStatus != 0) return json(failStatus, new JSONObject().put("message", "服务暂时不可用"));
        File file = installerApk;
        ApkManifest manifest = file == null ? null : ApkManifest.read(file);
        int current = currentCode == null ? 0 : Integer.parseInt(currentCode);
        if (manifest == null || manifest.versionCode <= current) {
            return json(200, new JSONObject().put("data", JSONObject.NULL));
        }
        return json(200, new JSONObject().put("data", describe(file, manifest)));
    }

    private MockResponse relayRules(String region) throws Exception {
        if (region == null) return json(400, new JSONObject().put("message", "region required"));
        if (failStatus != 0) return json(failStatus, new JSONObject().put("message", "服务暂时不可用"));
        JSONObject data = new JSONObject()
                .put("domains", new JSONArray(relayDomains))
                .put("version", relayVersion)
                .put("updatedAt", relayUpdatedAt);
        return json(200, new JSONObject().put("data", data));
    }

    private JSONObject describe(File file, ApkManifest manifest) throws Exception {
        String md5 = md5Override != null ? md5Override : md5(file);
        return new JSONObject()
                .put("downloadLogId", logIds.incrementAndGet())
                .put("versionName", manifest.versionName)
                .put("versionCode", manifest.versionCode)
                .put("fileSize", file.length())
                .put("fileSizeText", String.format(Locale.US, "%.1f KB", file.length() / 1024.0))
                .put("downloadUrl", "/files/" + file.getName())
                .put("md5", md5)
                .put("sha256", sha256)
                .put("updateNotes", "版本 " + manifest.versionName + " 更新说明")
                .put("forceUpdate", forceUpdate);
    }

    /** Whole file (200), the rest from an offset (206), or 416 past the end. */
    private MockResponse file(String name, String range) throws IOException {
        File file = files.get(name);
        if (file == null) return new MockResponse().setResponseCode(404);
        long total = file.length();
        long from = 0;
        if (range != null && range.startsWith("bytes=")) {
            from = Long.parseLong(range.substring(6, range.indexOf('-')));
            if (from >= total) {
                return new MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */" + total);
            }
        }
        Buffer body = new Buffer();
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] bytes = new byte[(int) (total - from)];
            in.seek(from);
            in.readFully(bytes);
            body.write(bytes);
        }
        MockResponse response = new MockResponse().setBody(body).setHeader("Content-Type", "application/octet-stream");
        if (range != null) {
            response.setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + (total - 1) + "/" + total);
        }
        long rate = bytesPerSecond;
        if (rate > 0) response.throttleBody(Math.max(1, rate / 10), 100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return response;
    }

    private static MockResponse json(int code, JSONObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    public static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] hash = digest.digest(Files.readAllBytes(file.toPath()));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
