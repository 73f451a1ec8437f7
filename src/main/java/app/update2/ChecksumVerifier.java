/*
 * Handles the end of a package download: given the downloaded file and its computed MD5, it clears
 * the view model's download flags and then takes one of two branches. If the MD5 disagrees with
 * the expected hash, it logs the mismatch and passes Md5MismatchRetry with the IO dispatcher to
 * b5.b0_2.p; otherwise it hands the file to installApk. The expected hash, size and fallback live
 * in Ref.ObjectRef boxes shared with the code that built this callback, so their contents are read
 * when the callback runs, not when it is constructed.
 */
package app.update2;

import android.content.Context;
import android.util.Log;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

public final class ChecksumVerifier implements Function3 {
    public final HomeViewModel this$0;
    public final Ref.ObjectRef $expected;
    public final boolean $isRetry;
    public final Context $context;
    public final String $packageName;
    public final Ref.ObjectRef $size;
    public final Ref.ObjectRef $fallback;

    public ChecksumVerifier(HomeViewModel homeViewModel, Ref.ObjectRef expected, boolean isRetry, Context context, String packageName, Ref.ObjectRef size, Ref.ObjectRef fallback) {
        this.this$0 = homeViewModel;
        this.$expected = expected;
        this.$isRetry = isRetry;
        this.$context = context;
        this.$packageName = packageName;
        this.$size = size;
        this.$fallback = fallback;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // The first argument is unused; the second is the downloaded file and the third its MD5 as
        // a string.
        File file = (File) o2;
        String md5 = (String) o3;
        HomeViewModel viewModel = this.this$0;
        // Both flags are cleared before branching, so the retry branch and the install branch both
        // start with no download job recorded.
        viewModel.downloadInProgress = false;
        viewModel.downloadJob = null;
        CharSequence expected = (CharSequence) this.$expected.element;
        Context context = this.$context;
        String packageName = this.$packageName;
        // A null or blank expected hash counts as verified. Otherwise the comparison ignores case,
        // so expected ABC123 and actual abc123 take the install branch.
        if (expected != null && !StringsKt.isBlank(expected) && !StringsKt.equals((String) this.$expected.element, md5, true)) {
            String expectedText = String.valueOf(this.$expected.element);
            boolean isRetry = this.$isRetry;
            Log.w("HomeViewModel", "MD5 mismatch: expected=" + expectedText + ", actual=" + md5 + ", isRetry=" + isRetry);
            b5.b0_2.p(androidx.lifecycle.i0_2.g(viewModel), Dispatchers.getIO(),
                    new Md5MismatchRetry(file, isRetry, viewModel, context, this.$fallback, this.$expected, this.$size, packageName, md5, null), 2);
        } else {
            viewModel.pendingFile = file;
            viewModel.installStatusFlow.setValue(new InstallingState("校验通过，准备写入系统..."));
            // The size box is cast to Long here, so it must hold a Long or null.
            viewModel.installApk(context, file, packageName, (Long) this.$size.element);
        }
        return Unit.INSTANCE;
    }
}
