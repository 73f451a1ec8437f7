/*
 * Each invoke builds a new OkHttpClient with 15 s connect, 120 s read and 60 s write timeouts; the
 * kind number given to the constructor is stored but never changes the result.
 */
package app.home;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient package downloads use: redirects followed, a long read timeout for large
 * packages, retries on a dropped connection.
 */
public final class CacheConfig implements kotlin.jvm.functions.Function0<Object> {
    public final int $r8$classId;

    public CacheConfig(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so a caller that wants one shared client must keep the returned
        // instance.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true)
                .retryOnConnectionFailure(true)
                .build();
    }
}
