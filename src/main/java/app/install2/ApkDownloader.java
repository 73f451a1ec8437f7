/*
 * Downloads an APK to files/downloads/<packageName>, resuming a partial file with an HTTP Range
 * request and checking an optional expected MD5. downloadApk first hashes any existing bytes into
 * one MessageDigest and returns early when they already match; otherwise the same digest keeps
 * absorbing the streamed body, so the final hash covers the whole file. A 416 reply that does not
 * prove the local file complete and correct deletes it and calls downloadApk once more with
 * retried set, where the same cases throw; a wrong hash after a full stream deletes and throws at
 * once. Results are a Triple of a FileProvider Uri, the File and the uppercase hex MD5.
 */
package app.install2;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.k_2;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import storage.FileSizeFormatter;
import app.home.CacheConfig;
import app.logging.Mapper;

import app.coroutines.b0_2;
import app.coroutines.p1_2;

import g5.d_2;

import h4.g_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.ranges.RangesKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ApkDownloader {

    public final Context appContext;
    public static final d_2 scope;
    /**
     * Holds the OkHttpClient shared by every instance, created lazily the first time a download
     * reaches the network.
     */
    public static final Lazy downloadCache;

    static {
        p1_2 job = b0_2.b();
        scope = b0_2.a(job.plus(Dispatchers.getMain()));
        downloadCache = LazyKt.lazy(new CacheConfig(12));
    }

    public ApkDownloader(Context context) {
        // Fails fast with NullPointerException on a null context; only the application context is
        // kept so the downloader does not hold on to a shorter-lived one.
        context.getClass();
        appContext = context.getApplicationContext();
    }

    /**
     * Blocking call returning a Triple(Uri, File, uppercase MD5). retried is false on the first
     * call and true on the single recursive retry; a null or blank md5 skips verification; logger
     * receives progress text.
     */
    public final Object downloadApk(String url, String packageName, String md5, boolean retried, Mapper logger, h4.c_2 continuation) {
        try {
            g_2 context = continuation.getContext();
            b0_2.f(context);
            Context localContext = this.appContext;
            File downloadDir = new File(localContext.getFilesDir(), "downloads");
            downloadDir.mkdirs();
            File file = new File(downloadDir, packageName);
            MessageDigest localMd5 = MessageDigest.getInstance("MD5");
            long downloadedBytes = 0;
            // A non-empty file from an earlier run supplies the resume offset, and its bytes are
            // hashed first so the digest later continues over the appended data.
            if (file.exists() && file.length() > 0) {
                downloadedBytes = file.length();
                logger.log("正在校验本地已下载数据...");
                FileInputStream fis = new FileInputStream(file);
                try {
                    byte[] buf = new byte[8192];
                    while (true) {
                        int read = fis.read(buf);
                        if (read == -1) break;
                        b0_2.f(context);
                        localMd5.update(buf, 0, read);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable e2) {
                        CloseableKt.closeFinally(fis, e);
                        throw e2;
                    }
                }
                fis.close();
                if (md5 != null && !StringsKt.isBlank(md5)) {
                    String uppercase;
                    try {
                        // A clone is digested because digest() resets the digest, and localMd5
                        // must keep the hashed local bytes for a resumed download. If cloning
                        // fails the hash is null and the method goes on to the network.
                        Object clone = localMd5.clone();
                        clone.getClass();
                        byte[] digest = ((MessageDigest) clone).digest();
                        digest.getClass();
                        StringBuilder sb = new StringBuilder();
                        // The empty appends add no prefix, separator or suffix, so the result is
                        // plain hex: bytes 0x0A, 0xFF give 0aff, uppercased to 0AFF.
                        sb.append((CharSequence) "");
                        int count = 0;
                        for (byte b : digest) {
                            count++;
                            if (count > 1) sb.append((CharSequence) "");
                            String hex = String.format("%02x", new Object[]{Byte.valueOf(b)});
                            sb.append((CharSequence) hex);
                        }
                        sb.append((CharSequence) "");
                        uppercase = sb.toString().toUpperCase(Locale.ROOT);
                    } catch (Exception e) {
                        uppercase = null;
                    }
                    // equalsIgnoreCase lets a lowercase expected MD5 match the uppercase hash.
                    if (uppercase != null && uppercase.equalsIgnoreCase(md5)) {
                        logger.log("本地安装包已就绪");
                        Uri uri = FileProvider.d(localContext, localContext.getPackageName() + ".fileprovider", file);
                        return new Triple(uri, file, uppercase);
                    }
                }
            }
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            // Resume from the next missing byte: a 1048576-byte local file sends bytes=1048576-.
            if (downloadedBytes > 0) {
                requestBuilder.header("Range", "bytes=" + downloadedBytes + "-");
            }
            Request httpRequest = requestBuilder.build();
            OkHttpClient httpClient = (OkHttpClient) downloadCache.getValue();
            httpClient.getClass();
            Response response = httpClient.newCall(httpRequest).execute();
            Triple result = null;
            boolean restart = false;
            try {
                int httpCode = response.code();
                // 206 means the server honored the Range and sends only the tail; 200 means it
                // sent the whole file.
                boolean localIsResume = (httpCode == 206);
                // 416 is let through because it may mean the local file already holds every byte.
                if (!response.isSuccessful() && httpCode != 416) {
                    throw new IOException("HTTP " + httpCode + " " + response.message());
                }
                if (httpCode == 416) {
                    String contentRange = response.header("Content-Range");
                    Long totalSize = null;
                    if (contentRange != null) {
                        String slashPart = StringsKt.trim(StringsKt.substringAfterLast(contentRange, '/', contentRange)).toString();
                        if (slashPart != null) {
                            totalSize = StringsKt.toLongOrNull(slashPart);
                        }
                    }
                    // Only a known total equal to the local length counts as complete, e.g. 5000
                    // remote and 5000 local.
                    if (totalSize != null && totalSize > 0 && totalSize == downloadedBytes) {
                        logger.log("文件已完整下载");
                        // localMd5 still holds exactly the local file's bytes here, since the
                        // early check digested a clone.
                        byte[] digest = localMd5.digest();
                        digest.getClass();
                        StringBuilder sb = new StringBuilder();
                        sb.append((CharSequence) "");
                        int count = 0;
                        for (byte b : digest) {
                            count++;
                            if (count > 1) sb.append((CharSequence) "");
                            String hex = String.format("%02x", new Object[]{Byte.valueOf(b)});
                            sb.append((CharSequence) hex);
                        }
                        sb.append((CharSequence) "");
                        String uppercase = sb.toString().toUpperCase(Locale.ROOT);
                        if (md5 != null && !StringsKt.isBlank(md5) && !uppercase.equalsIgnoreCase(md5)) {
                            // A mismatch on the retry throws instead of looping again.
                            if (retried) {
                                throw new IOException("MD5 mismatch (expected=" + md5 + ", actual=" + uppercase + ")");
                            }
                            // The local file does not match the expected hash and is downloaded again.
                            restart = true;
                        } else {
                            Uri uri2 = FileProvider.d(localContext, localContext.getPackageName() + ".fileprovider", file);
                            result = new Triple(uri2, file, uppercase);
                        }
                    } else {
                        // A 416 whose total is missing or differs from the local length throws on
                        // the retry.
                        if (retried) {
                            throw new IOException("HTTP 416 Range Not Satisfiable (local=" + downloadedBytes + ", remote=" + totalSize + ")");
                        }
                        // The partial file is dropped and the download starts over once the response is closed.
                        restart = true;
                    }
                } else {
                    ResponseBody responseBody = response.body();
                    if (responseBody == null) {
                        throw new IOException("Empty response body");
                    }
                    long totalSize2;
                    // For a 206 the total comes from Content-Range; failing that it is the local
                    // length plus the body length, an unknown length (-1) counting as 0: 1000
                    // local plus 4000 gives 5000.
                    if (localIsResume) {
                        String contentRange = response.header("Content-Range");
                        if (contentRange != null) {
                            String slashPart = StringsKt.trim(StringsKt.substringAfterLast(contentRange, '/', contentRange)).toString();
                            if (slashPart != null) {
                                Long totalSize = StringsKt.toLongOrNull(slashPart);
                                if (totalSize != null) {
                                    totalSize2 = totalSize;
                                } else {
                                    long contentLength = responseBody.contentLength();
                                    if (contentLength < 0) contentLength = 0;
                                    totalSize2 = downloadedBytes + contentLength;
                                }
                            } else {
                                long contentLength = responseBody.contentLength();
                                if (contentLength < 0) contentLength = 0;
                                totalSize2 = downloadedBytes + contentLength;
                            }
                        } else {
                            long contentLength = responseBody.contentLength();
                            if (contentLength < 0) contentLength = 0;
                            totalSize2 = downloadedBytes + contentLength;
                        }
                    } else {
                        // A 200 despite a Range request carries the whole file, so the offset and
                        // digest restart from zero and the file is truncated below.
                        if (downloadedBytes > 0) {
                            localMd5.reset();
                            downloadedBytes = 0;
                        }
                        // May be -1 when the server sends no length, which turns off the percent
                        // display and the completeness check.
                        totalSize2 = responseBody.contentLength();
                    }
                    RandomAccessFile raf = new RandomAccessFile(file, "rw");
                    try {
                        if (localIsResume) {
                            // Writing at the local length keeps the earlier bytes; a full response
                            // truncates instead.
                            raf.seek(downloadedBytes);
                        } else {
                            raf.setLength(0);
                        }
                        InputStream responseStream = responseBody.source().inputStream();
                        byte[] buf = new byte[8192];
                        long lastLoggedBytes = 0;
                        while (true) {
                            b0_2.f(context);
                            int readCount = responseStream.read(buf);
                            // read returns -1 at end of stream; 0 is also treated as the end.
                            if (readCount <= 0) break;
                            raf.write(buf, 0, readCount);
                            localMd5.update(buf, 0, readCount);
                            downloadedBytes += readCount;
                            // Progress is reported at most once per 256 KiB.
                            if (downloadedBytes - lastLoggedBytes >= 262144L) {
                                int percent;
                                // Percent is taken against the total: 524288 of 2097152 bytes
                                // gives 25.
                                if (totalSize2 > 0) {
                                    percent = (int) ((downloadedBytes * 100L) / totalSize2);
                                } else {
                                    percent = -1;
                                }
                                String latestMessage;
                                if (percent >= 0) {
                                    String downloadedFormatted = FileSizeFormatter.format(downloadedBytes);
                                    String totalFormatted = FileSizeFormatter.format(totalSize2);
                                    latestMessage = "下载中 " + percent + "% (" + downloadedFormatted + "/" + totalFormatted + ")";
                                } else if (downloadedBytes <= 0) {
                                    latestMessage = "已下载 0 B";
                                } else {
                                    // Without a total the unit is floor(log1024(bytes)) capped at
                                    // TB: 300000 bytes gives index 1 and 300000/1024 = 292.97,
                                    // printed as 293.0 KB.
                                    String[] units = {"B", "KB", "MB", "GB", "TB"};
                                    double logBytes = Math.log10(downloadedBytes);
                                    double logBase = Math.log10(1024.0);
                                    int unitIndex = (int) (logBytes / logBase);
                                    int kIndex = RangesKt.coerceIn(unitIndex, 0, 4);
                                    double value = downloadedBytes / Math.pow(1024.0, kIndex);
                                    String unitStr = String.format(Locale.US, "%.1f %s", value, units[kIndex]);
                                    latestMessage = "已下载 " + unitStr;
                                }
                                logger.log(latestMessage);
                                lastLoggedBytes = downloadedBytes;
                            }
                        }
                        // Data is forced to storage before the length check, so a short download
                        // keeps its bytes for the next resume.
                        raf.getFD().sync();
                        // A short body with a known total throws without deleting the file,
                        // leaving it for a later Range request.
                        if (totalSize2 > 0 && downloadedBytes != totalSize2) {
                            throw new IOException("下载中断：文件未完整下载 (" + downloadedBytes + " / " + totalSize2 + ")");
                        }
                        raf.close();
                        byte[] digest = localMd5.digest();
                        digest.getClass();
                        StringBuilder sb = new StringBuilder();
                        sb.append((CharSequence) "");
                        int count = 0;
                        for (byte b : digest) {
                            count++;
                            if (count > 1) sb.append((CharSequence) "");
                            String hex = String.format("%02x", new Object[]{Byte.valueOf(b)});
                            sb.append((CharSequence) hex);
                        }
                        sb.append((CharSequence) "");
                        String uppercase = sb.toString().toUpperCase(Locale.ROOT);
                        // A full download with the wrong hash is deleted and throws at once,
                        // whether or not this is a retry.
                        if (md5 != null && !StringsKt.isBlank(md5) && !uppercase.equalsIgnoreCase(md5)) {
                            file.delete();
                            throw new IOException("MD5 mismatch (expected=" + md5 + ", actual=" + uppercase + ")");
                        }
                        Uri uri = FileProvider.d(localContext, localContext.getPackageName() + ".fileprovider", file);
                        result = new Triple(uri, file, uppercase);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } catch (Throwable e2) {
                            CloseableKt.closeFinally(raf, e);
                            throw e2;
                        }
                    }
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(response, e);
                throw e;
            }
            // Closed before any retry so the recursive call does not hold this connection open.
            response.close();
            if (restart) {
                // Deleting first makes the retry start from zero with no Range header;
                // retried=true limits it to one retry.
                file.delete();
                return downloadApk(url, packageName, md5, true, logger, continuation);
            }
            if (result != null) {
                return result;
            }
            k_2.s("下载失败");
            return null;
        } catch (Throwable thrown) {
            // Propagates the throwable unchanged, checked IOException included.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type T is never checked, so the throwable leaves as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
