/*
 * Formats byte counts in 1024-based units, and reads StatFs free and total bytes for the partition
 * of the files directory and for the system root.
 */
package storage

import android.content.Context
import android.os.Environment
import android.os.StatFs
import java.util.Locale

/** Human-readable sizes, and the free and total bytes of the data and system partitions. */
object FileSizeFormatter {
    data class StorageStat(val free: Long, val total: Long)

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    @JvmStatic
    fun format(bytes: Long): String {
        if (bytes <= 0) return "0 B"
        /**
         * The index is the whole power of 1024 at or below bytes, capped at TB: 1536 gives index
         * 1, printed as 1.5 KB.
         */
        val index = (Math.log10(bytes.toDouble()) / Math.log10(1024.0)).toInt().coerceIn(0, UNITS.size - 1)
        /**
         * Locale.US keeps a dot as the decimal separator.
         */
        return String.format(Locale.US, "%.1f %s", bytes / Math.pow(1024.0, index.toDouble()), UNITS[index])
    }

    /** (user data, system); a partition that can't be read counts as zeros. */
    fun getStorageInfo(context: Context): Pair<StorageStat, StorageStat> =
        stat(context.filesDir.path) to stat(Environment.getRootDirectory().path)

    private fun stat(path: String): StorageStat = try {
        val fs = StatFs(path)
        StorageStat(fs.availableBytes, fs.totalBytes)
    } catch (e: Exception) {
        StorageStat(0L, 0L)
    }
}
