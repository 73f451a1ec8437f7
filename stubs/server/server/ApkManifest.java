// Part of the server stand-in: reads package, versionCode and versionName from an APK's binary manifest.
package server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public final class ApkManifest {
    public final String packageName;
    public final int versionCode;
    public final String versionName;

    private ApkManifest(String packageName, int versionCode, String versionName) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    /** An .apk directly, or the base.apk inside an .apks set. */
    public static ApkManifest read(File file) throws IOException {
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
            if (manifest != null) {
                return parse(zip.getInputStream(manifest).readAllBytes());
            }
            ZipEntry base = zip.getEntry("base.apk");
            if (base == null) throw new IOException("no manifest in " + file);
            try (ZipInputStream inner = new ZipInputStream(zip.getInputStream(base))) {
                for (ZipEntry e; (e = inner.getNextEntry()) != null; ) {
                    if (e.getName().equals("AndroidManifest.xml")) return parse(readAll(inner));
                }
            }
            throw new IOException("no manifest in base.apk of " + file);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Android binary XML: the string pool, then the attributes of the first element (manifest). */
    static ApkManifest parse(byte[] data) throws IOException {
        ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        String[] strings = new String[0];
        int pos = buf.getShort(2) & 0xFFFF;
        while (pos + 8 <= data.length) {
            int type = buf.getShort(pos) & 0xFFFF;
            int headerSize = buf.getShort(pos + 2) & 0xFFFF;
            int size = buf.getInt(pos + 4);
            if (type == 0x0001) {
                strings = readPool(buf, pos);
            } else if (type == 0x0102) {
                int attrStart = pos + headerSize + (buf.getShort(pos + headerSize + 8) & 0xFFFF);
                int attrSize = buf.getShort(pos + headerSize + 10) & 0xFFFF;
                int attrCount = buf.getShort(pos + headerSize + 12) & 0xFFFF;
                String pkg = null;
                String name = null;
                int code = 0;
                for (int i = 0; i < attrCount; i++) {
                    int a = attrStart + i * attrSize;
                    String attr = strings[buf.getInt(a + 4)];
                    int raw = buf.getInt(a + 8);
                    int dataType = buf.get(a + 15) & 0xFF;
                    int value = buf.getInt(a + 16);
                    String text = raw >= 0 ? strings[raw] : dataType == 0x03 ? strings[value] : String.valueOf(value);
                    if (attr.equals("package")) pkg = text;
                    else if (attr.equals("versionName")) name = text;
                    else if (attr.equals("versionCode")) code = raw >= 0 ? Integer.parseInt(text) : value;
                }
                return new ApkManifest(pkg, code, name);
            }
            pos += size;
        }
        throw new IOException("no manifest element");
    }

    private static String[] readPool(ByteBuffer buf, int pos) {
        int count = buf.getInt(pos + 8);
        boolean utf8 = (buf.getInt(pos + 16) & 0x100) != 0;
        int stringsStart = pos + buf.getInt(pos + 20);
        int headerSize = buf.getShort(pos + 2) & 0xFFFF;
        String[] out = new String[count];
        for (int i = 0; i < count; i++) {
            int p = stringsStart + buf.getInt(pos + headerSize + i * 4);
            if (utf8) {
                p += (buf.get(p) & 0x80) != 0 ? 2 : 1;
                int len = buf.get(p) & 0xFF;
                if ((len & 0x80) != 0) {
                    len = ((len & 0x7F) << 8) | (buf.get(p + 1) & 0xFF);
                    p++;
                }
                p++;
                byte[] b = new byte[len];
                buf.get(p, b);
                out[i] = new String(b, StandardCharsets.UTF_8);
            } else {
                int len = buf.getShort(p) & 0xFFFF;
                p += 2;
                char[] c = new char[len];
                for (int k = 0; k < len; k++) c[k] = buf.getChar(p + k * 2);
                out[i] = new String(c);
            }
        }
        return out;
    }
}
