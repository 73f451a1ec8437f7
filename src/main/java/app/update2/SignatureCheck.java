/*
 * Coroutine body that checks whether any signing certificate of one fixed installed package
 * hashes, under SHA-256, to the sha256 value from the given version info, and returns the answer
 * as a boolean. A blank expected value skips the check and yields true. invoke builds a fresh
 * instance through create and runs invokeSuspend directly; the body has no suspension points, so
 * it finishes within that call.
 */
package app.update2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Log;

import com.ixrenor.mce.api.AppRepository;

import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SignatureCheck extends j4.i_2 implements Function2<Object, Object, Object> {
    public final HomeViewModel this$0;
    public final Context $context;
    public final AppRepository.AppVersionInfo $versionInfo;

    public SignatureCheck(HomeViewModel homeViewModel, Context context, AppRepository.AppVersionInfo appVersionInfo, h4.c_2 continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
        this.$context = context;
        this.$versionInfo = appVersionInfo;
    }

    @Override
    public final h4.c_2 create(Object obj, h4.c_2 completion) {
        Context context = this.$context;
        AppRepository.AppVersionInfo appVersionInfo = this.$versionInfo;
        return new SignatureCheck(this.this$0, context, appVersionInfo, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignatureCheck) create((CoroutineScope) obj, (h4.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any work begins.
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        String sha256 = this.$versionInfo.getSha256();
        boolean blank = StringsKt.isBlank(sha256);
        // a blank expected hash skips the check
        boolean matched = true;
        if (!blank) {
            try {
                PackageManager packageManager = context.getPackageManager();
                int i = Build.VERSION.SDK_INT;
                PackageInfo packageInfo;
                // From API 28 the signing-certificate flag and signingInfo are used, and older
                // releases use the legacy signatures field. The SDK level is read once and reused
                // for both choices, so they always agree.
                if (i >= 28) {
                    packageInfo = packageManager.getPackageInfo("com.mojang.minecraftedu", PackageManager.GET_SIGNING_CERTIFICATES);
                } else {
                    packageInfo = packageManager.getPackageInfo("com.mojang.minecraftedu", PackageManager.GET_SIGNATURES);
                }
                Signature[] signatureArr;
                if (i >= 28) {
                    SigningInfo signingInfo = packageInfo.signingInfo;
                    if (signingInfo != null) {
                        signatureArr = signingInfo.getApkContentsSigners();
                    } else {
                        signatureArr = null;
                    }
                } else {
                    signatureArr = packageInfo.signatures;
                }
                // A null signer array, including one from a null signingInfo on API 28 and later,
                // counts as no match.
                if (signatureArr != null) {
                    int length = signatureArr.length;
                    matched = false;
                    // All signers are checked with no early exit; any one match makes the result
                    // true.
                    for (int index = 0; index < length; index++) {
                        Signature signature = signatureArr[index];
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                        StringBuilder builder = new StringBuilder();
                        builder.append("");
                        int digestLength = digest.length;
                        int count = 0;
                        // Bytes become two lowercase hex digits with nothing between them, so a
                        // 32-byte digest gives 64 characters; a negative byte such as -1 formats
                        // as ff, not as a signed value.
                        for (int j = 0; j < digestLength; j++) {
                            byte b = digest[j];
                            if (++count > 1) {
                                builder.append("");
                            }
                            builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                        }
                        builder.append("");
                        // The comparison ignores case, so an uppercase expected hash still
                        // matches.
                        if (builder.toString().equalsIgnoreCase(sha256)) {
                            matched = true;
                        }
                    }
                } else {
                    matched = false;
                }
            } catch (Exception e) {
                Log.e("HomeViewModel", "Signature check error", e);
                matched = false;
            }
        }
        return matched;
    }
}
