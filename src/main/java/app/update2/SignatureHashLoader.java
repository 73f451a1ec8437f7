/*
 * Two coroutine bodies share this class, picked by mode. Mode 0 reads the first signing
 * certificate of one fixed installed package and returns its SHA-256 as hex, or a marker string
 * when there are no signers or the lookup fails. Mode 1 clears the view model's pending file, then
 * restarts the pending download if a URL is stored; otherwise it resets the download state and
 * runs an update check. In both modes invoke builds a fresh instance through create and runs
 * invokeSuspend at once.
 */
package app.update2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SignatureHashLoader extends j4.i_2 implements Function2<Object, Object, Object> {
    /**
     * Only 0 is distinguished; every other value behaves as mode 1.
     */
    public final int mode;
    public final HomeViewModel this$0;
    public final Context $context;

    public SignatureHashLoader(HomeViewModel homeViewModel, Context context, h4.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.this$0 = homeViewModel;
        this.$context = context;
    }

    @Override
    public final h4.c_2 create(Object obj, h4.c_2 completion) {
        // The copy keeps mode 0 and maps any other mode to 1, with the same view model and
        // context.
        switch (mode) {
            case 0:
                {
                    Context context = this.$context;
                    return new SignatureHashLoader(this.this$0, context, completion, 0);
                }
            default:
                {
                    Context context = this.$context;
                    return new SignatureHashLoader(this.this$0, context, completion, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) obj;
        h4.c_2 completion = (h4.c_2) obj2;
        // Mode 0 returns the hash string produced by invokeSuspend; mode 1 discards that result
        // and returns Unit.
        switch (mode) {
            case 0:
                return ((SignatureHashLoader) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    SignatureHashLoader loader = (SignatureHashLoader) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    loader.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0:
                {
                    ResultKt.throwOnFailure(obj);
                    Context context = this.$context;
                    String hash;
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        int i = Build.VERSION.SDK_INT;
                        PackageInfo packageInfo;
                        // API 28 and later read signingInfo, and older releases read the legacy
                        // signatures field; the SDK level is read once for both choices.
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
                        // The results can be told apart: no_signatures when the array is null
                        // (including a null signingInfo), empty_signatures when it is empty, and
                        // otherwise the hash of the first signer only, even when there are
                        // several.
                        if (signatureArr == null) {
                            hash = "no_signatures";
                        } else if (signatureArr.length == 0) {
                            hash = "empty_signatures";
                        } else {
                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatureArr[0].toByteArray());
                            StringBuilder builder = new StringBuilder();
                            builder.append("");
                            int length = digest.length;
                            int count = 0;
                            // Each byte becomes two lowercase hex digits with no separator: byte
                            // 10 gives 0a and byte -1 gives ff, so the full hash is 64 characters.
                            for (int index = 0; index < length; index++) {
                                byte b = digest[index];
                                if (++count > 1) {
                                    builder.append("");
                                }
                                builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                            }
                            builder.append("");
                            hash = builder.toString();
                        }
                    } catch (Exception e) {
                        // Failures are folded into the returned string as error_ followed by the
                        // exception message; a missing message yields error_null.
                        hash = "error_" + e.getMessage();
                    }
                    return hash;
                }
            default:
                {
                    ResultKt.throwOnFailure(obj);
                    HomeViewModel viewModel = this.this$0;
                    // pendingFile is cleared before either branch runs.
                    viewModel.pendingFile = null;
                    String url = viewModel.pendingDownloadUrl;
                    Context context = this.$context;
                    // With a stored URL, the download restarts with the stored MD5, log id and
                    // target package, and the trailing 16 is passed unchanged.
                    if (url != null) {
                        HomeViewModel.startDownloadWithDefaults(viewModel, context, url, viewModel.pendingMd5, viewModel.pendingLogId, viewModel.targetPackage, 16);
                    } else {
                        // Without a URL, the download state is reset and checkForUpdate runs with
                        // true.
                        viewModel.resetDownloadState();
                        viewModel.checkForUpdate(context, true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
