/*
 * Runs as a coroutine step after install permission may have been granted. It consumes a pending
 * package name and starts the matching download. If uiState reports that installs can be
 * requested, it clears dismissedFlag and reads, then clears, packageNameState. It then matches the
 * name against two fixed package names. For the first, it takes download data from an
 * AvailableUpdate in taskState. For the second, it takes the download URL from a LoadedState in
 * apiInfoState. create copies every captured field with a new completion, and invoke runs create
 * followed by invokeSuspend directly; the body has no suspension points.
 */
package app.update2;

import android.content.Context;

import com.ixrenor.mce.api.AppRepository;

import app.home.d3;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * 允许安装后，按待处理的包名启动安装器或应用的下载
 */
public final class InstallerUpdateEffect extends j4.i_2 implements Function2<Object, Object, Object> {
    public final HomeViewModel downloader;
    public final Context context;
    public final e0.i1_2 uiState;
    public final e0.i1_2 dismissedFlag;
    public final e0.i1_2 packageNameState;
    public final d3 taskState;
    public final e0.i1_2 apiInfoState;

    public InstallerUpdateEffect(HomeViewModel downloader, Context context, e0.i1_2 uiState, e0.i1_2 dismissedFlag, e0.i1_2 packageNameState, d3 taskState, e0.i1_2 apiInfoState, h4.c_2 completion) {
        super(2, completion);
        this.downloader = downloader;
        this.context = context;
        this.uiState = uiState;
        this.dismissedFlag = dismissedFlag;
        this.packageNameState = packageNameState;
        this.taskState = taskState;
        this.apiInfoState = apiInfoState;
    }

    @Override
    public final h4.c_2 create(Object o, h4.c_2 completion) {
        return new InstallerUpdateEffect(
            downloader,
            context,
            uiState,
            dismissedFlag,
            packageNameState,
            taskState,
            apiInfoState,
            completion
        );
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        InstallerUpdateEffect effect = (InstallerUpdateEffect) create((CoroutineScope) o, (h4.c_2) o1);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        int componentFlags = UpdateComponentsKt.componentFlags;
        // When installs cannot be requested, nothing is changed. The pending name stays in place
        // for a later run.
        if (((SecurityState) this.uiState.getValue()).canRequestInstall) {
            this.dismissedFlag.setValue(Boolean.FALSE);
            e0.i1_2 packageNameState = this.packageNameState;
            String packageName = (String) packageNameState.getValue();
            AppRepository.InstallerUpdateInfo info = null;
            LoadedState loaded = null;
            // The name is cleared before any download starts, so each pending name is acted on at
            // most once. A later run that finds null matches neither branch.
            packageNameState.setValue(null);
            boolean isInstaller = Intrinsics.areEqual(packageName, "com.ixrenor.mce");
            HomeViewModel downloader = this.downloader;
            if (isInstaller) {
                InstallerUpdateState status = (InstallerUpdateState) this.taskState.getValue();
                AvailableUpdate available;
                if (status instanceof AvailableUpdate) {
                    available = (AvailableUpdate) status;
                } else {
                    available = null;
                }
                // If taskState does not hold an AvailableUpdate, info stays null and no download
                // starts.
                if (available != null) {
                    info = available.info;
                }
                if (info != null) {
                    String downloadUrl = info.getDownloadUrl();
                    String md5 = info.getMd5();
                    Long downloadLogId = info.getDownloadLogId();
                    // This path passes the update's MD5 and download log id along with its URL.
                    HomeViewModel.startDownloadWithDefaults(downloader, context, downloadUrl, md5, downloadLogId, "com.ixrenor.mce", 16);
                }
            } else if (Intrinsics.areEqual(packageName, "com.mojang.minecraftedu")) {
                HomeState state = (HomeState) this.apiInfoState.getValue();
                if (state instanceof LoadedState) {
                    loaded = (LoadedState) state;
                }
                // If apiInfoState is not a LoadedState, loaded stays null and no download starts.
                if (loaded != null) {
                    String downloadUrl = loaded.appInfo.getDownloadUrl();
                    // Unlike the other branch, this call passes null for both the MD5 and the log
                    // id.
                    HomeViewModel.startDownloadWithDefaults(downloader, this.context, downloadUrl, null, null, "com.mojang.minecraftedu", 28);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
