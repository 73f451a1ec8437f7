/*
 * Gathers device and environment details from Android system services into two forms: a DeviceInfo
 * record and an insertion-ordered string map. getDeviceInfo keeps the Android ID and the app
 * version in static fields on DeviceInfo. Once a real value has been read, later calls skip that
 * lookup. collectEnvironmentInfo runs independent sections, each in its own try block, so a
 * failure drops only that section's keys and the map is still returned. Both methods switch to the
 * application context first.
 */
package device;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.ixrenor.mce.util.DeviceInfo;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;
import platform.PackageFlags;


public final class DeviceInfoHelper {

  /**
   * Returns the identifiers, Build fields, app version and current screen size in pixels. Throws
   * NullPointerException if Build.BRAND, MODEL or VERSION.RELEASE is null.
   */
  public static DeviceInfo getDeviceInfo(Context context) {
    context = context.getApplicationContext();

    // A null cache means no real ID has been stored yet; a thrown lookup and a null result both
    // become "unknown".
    String androidIdCached = DeviceInfo.cachedAndroidId;
    if (androidIdCached == null) {
      try {
        androidIdCached = android.provider.Settings.Secure.getString(
            context.getContentResolver(),
            android.provider.Settings.Secure.ANDROID_ID
        );
      } catch (Exception e) {
        androidIdCached = "unknown";
      }

      if (androidIdCached == null) androidIdCached = "unknown";
      // Only a real value is cached, so an "unknown" result is looked up again on the next call
      // instead of being kept.
      if (!androidIdCached.equals("unknown")) {
        DeviceInfo.cachedAndroidId = androidIdCached;
      }
    }

    String cachedAppVersion = DeviceInfo.cachedAppVersion;
    if (cachedAppVersion == null) {
      try {
        PackageInfo pi;
        // API 33 and later use the flags-object overload from PackageFlags; older levels use the
        // int overload with no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          pi = context.getPackageManager().getPackageInfo(
              context.getPackageName(),
              PackageFlags.packageInfoFlags());
        } else {
          pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        }
        // A missing package and a null versionName both end as "unknown", which is not cached
        // either.
        cachedAppVersion = pi.versionName;
        if (cachedAppVersion == null) cachedAppVersion = "unknown";
      } catch (Exception e) {
        cachedAppVersion = "unknown";
      }
      if (!cachedAppVersion.equals("unknown")) {
        DeviceInfo.cachedAppVersion = cachedAppVersion;
      }
    }

    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    // Width comes first, so a 1080 by 2400 pixel display gives "1080x2400".
    String screenSize = dm.widthPixels + "x" + dm.heightPixels;

    return new DeviceInfo(
        androidIdCached,
        "android",
        Objects.requireNonNull(Build.BRAND),
        Objects.requireNonNull(Build.MODEL),
        Objects.requireNonNull(Build.VERSION.RELEASE),
        Build.VERSION.SDK_INT,
        cachedAppVersion,
        screenSize);
  }


  /**
   * Keys appear in the order the sections run. includeApps adds the launcher scan, which is the
   * only section that lists other packages.
   */
  public static LinkedHashMap<String, String> collectEnvironmentInfo(Context context, boolean includeApps) {
    context = context.getApplicationContext();
    LinkedHashMap map = new LinkedHashMap();

    try {
      ContentResolver cr = context.getContentResolver();
      // Reads the raw global settings by string key; a missing or blank mode is reported as
      // "default".
      String mode = Settings.Global.getString(cr, "private_dns_mode");
      if (mode == null) mode = "default";
      if (StringsKt.isBlank(mode)) mode = "default";

      String spec = Settings.Global.getString(cr, "private_dns_specifier");
      if (spec == null || StringsKt.isBlank(spec)) spec = "none";

      map.put("privateDnsMode", mode);
      // The host key is written when the mode is hostname or a specifier exists, so hostname mode
      // with no specifier gives privateDnsHost "none".
      if (mode.equals("hostname") || !spec.equals("none")) {
        map.put("privateDnsHost", spec);
      }
    } catch (Exception e) {
      // Reached only if reading the settings throws, and no host key is written then.
      map.put("privateDnsMode", "unknown");
    }

    try {
      ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
      // Each lookup is guarded, so having no active network gives netType "NONE" and skips all
      // link details below.
      Network active = (cm != null) ? cm.getActiveNetwork() : null;
      NetworkCapabilities caps = (active != null) ? cm.getNetworkCapabilities(active) : null;
      LinkProperties lp = (active != null) ? cm.getLinkProperties(active) : null;

      String net = "NONE";
      // Transports are tested in a fixed order and the first match wins, so a network with more
      // than one transport is reported under the earliest one listed.
      if (caps != null) {
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) net = "WIFI";
        else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) net = "CELLULAR";
        else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) net = "ETHERNET";
        else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) net = "VPN";
        else net = "OTHER";
      }
      map.put("netType", net);

      if (lp != null) {
        List<InetAddress> dnsAddrs = lp.getDnsServers();
        List<String> dnsStrings = new ArrayList<>();
        for (InetAddress addr : dnsAddrs) {
          String host = addr.getHostAddress();
          if (host != null) dnsStrings.add(host);
        }
        // One fixed address is dropped from the DNS list, which also leaves it out of the IPv6
        // fallback and of sysDns.
        List<String> filtered = new ArrayList<>();
        for (String d : dnsStrings) {
          if (!d.equals("10.18.0.2")) filtered.add(d);
        }

        // IPv6 counts as present when the link has a non-link-local IPv6 address, or failing that
        // when any remaining DNS server string contains a colon.
        boolean hasV6 = false;
        List<LinkAddress> linkAddrs = lp.getLinkAddresses();
        for (LinkAddress la : linkAddrs) {
          if (la.getAddress() instanceof Inet6Address && !la.getAddress().isLinkLocalAddress()) {
            hasV6 = true;
            break;
          }
        }
        if (!hasV6) {
          for (String d : filtered) {
            if (d.contains(":")) {
              hasV6 = true;
              break;
            }
          }
        }

        // IPv4 requires an IPv4 link address; DNS servers play no part here.
        boolean hasV4 = false;
        List<LinkAddress> linkAddresses = lp.getLinkAddresses();
        for (LinkAddress la : linkAddresses) {
          if (la.getAddress() instanceof Inet4Address) {
            hasV4 = true;
            break;
          }
        }

        map.put("hasIpv6", String.valueOf(hasV6));
        map.put("hasIpv4", String.valueOf(hasV4));

        if (!filtered.isEmpty()) {
          // At most six servers are kept, so with eight servers only the first six are joined with
          // commas; the limit of -1 means nothing is cut short with the marker.
          List<String> topDns = CollectionsKt.take(filtered, 6);
          map.put("sysDns", CollectionsKt.joinToString(topDns, ",", "", "", -1, "...", null));
        }

        // The proxy is written as host:port only when its host is not blank.
        ProxyInfo proxy = lp.getHttpProxy();
        if (proxy != null) {
          String pHost = proxy.getHost();
          if (pHost != null && !StringsKt.isBlank(pHost)) {
            map.put("httpProxy", proxy.getHost() + ":" + proxy.getPort());
          }
        }
      }
    } catch (Exception e) {
    }

    try {
      String[] abis = Build.SUPPORTED_ABIS;
      map.put("abis", ArraysKt.joinToString(abis, ",", "", "", -1, "...", null));
      map.put("product", Build.MANUFACTURER + "/" + Build.PRODUCT + "/" + Build.HARDWARE);

      ActivityManager am = context.getSystemService(ActivityManager.class);
      if (am != null) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // Integer division by 1048576 gives whole mebibytes, so 3221225472 bytes becomes 3072; the
        // value reads available/total.
        long availMb = mi.availMem / (1024 * 1024);
        long totalMb = mi.totalMem / (1024 * 1024);
        map.put("ramMb", availMb + "/" + totalMb);
      }
    } catch (Exception e) {
    }

    try {
      PackageInfo wv = WebView.getCurrentWebViewPackage();
      if (wv != null) {
        // A null versionName leaves an empty suffix after "@".
        map.put("webview", wv.packageName + "@" + (wv.versionName != null ? wv.versionName : ""));
      }
    } catch (Exception e) {
    }

    try {
      Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.minecraft.net"))
          .addCategory(Intent.CATEGORY_BROWSABLE);
      // Resolves a browsable VIEW intent for a fixed https address to find the package that
      // handles web links; with no match the key is left out.
      ResolveInfo ri = context.getPackageManager().resolveActivity(webIntent, PackageManager.MATCH_DEFAULT_ONLY);
      if (ri != null && ri.activityInfo != null && ri.activityInfo.packageName != null) {
        map.put("defaultBrowser", ri.activityInfo.packageName);
      }
    } catch (Exception e) {
    }

    if (includeApps) {
      try {
        PackageManager pm = context.getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> appList;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          appList = pm.queryIntentActivities(
              mainIntent,
              PackageFlags.resolveInfoFlags());
        } else {
          appList = pm.queryIntentActivities(mainIntent, 0);
        }

        // A set is used because one package can have several launcher activities; insertion order
        // follows the query result.
        LinkedHashSet userApps = new LinkedHashSet();
        for (ResolveInfo ri : appList) {
          ActivityInfo ai = ri.activityInfo;
          if (ai == null) continue;
          ApplicationInfo app = ai.applicationInfo;
          if (app == null) continue;
          String pkg = app.packageName;
          // The calling app's own package is never listed.
          if (pkg == null || pkg.equals(context.getPackageName())) continue;

          int flags = app.flags;
          // A system app that has been updated counts as a user app; only system apps that were
          // never updated are filtered, and the keyword match ignores case.
          boolean isSystem = (flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0
              && (flags & android.content.pm.ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0;

          // System apps are only counted when the package name contains one of these keywords
          boolean knownPreInstalled = StringsKt.contains(pkg, "minecraft", true)
              || StringsKt.contains(pkg, "vpn", true) || StringsKt.contains(pkg, "proxy", true)
              || StringsKt.contains(pkg, "clash", true) || StringsKt.contains(pkg, "uu", true)
              || StringsKt.contains(pkg, "biubiu", true) || StringsKt.contains(pkg, "xiaodu", true)
              || StringsKt.contains(pkg, "baidu", true);
          if (isSystem && !knownPreInstalled) continue;
          userApps.add(pkg);
        }

        // The count covers every collected package, but the list stops at the first forty, so the
        // count can be larger than the list.
        map.put("userAppsCount", String.valueOf(userApps.size()));
        if (!userApps.isEmpty()) {
          List<String> topApps = CollectionsKt.take(userApps, 40);
          map.put("userApps", CollectionsKt.joinToString(topApps, ",", "", "", -1, "...", null));
        }
      } catch (Exception e) {
      }
    }

    return map;
  }
}
