/*
 * Coroutine body that checks two conditions: the home state must hold a LoadedState and the view
 * model's appInstallState must still be null. Only then does it call startDownloadForPackage for
 * the game package; in any other state it does nothing. It never suspends, and its classId is
 * carried unchanged into the copies that create makes.
 */
package app.update2;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * When the server's version arrives and the installed state has not been read yet, it is read.
 */
public final class InstalledStateEffect extends j4.i_2 implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final Context context;
    public final e0.i1_2 homeState;
    public final int $r8$classId;

    public InstalledStateEffect(HomeViewModel viewModel, Context context, e0.i1_2 homeState, h4.c_2 completion, int classId) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
        this.homeState = homeState;
        this.$r8$classId = classId;
    }

    @Override
    public final h4.c_2 create(Object value, h4.c_2 completion) {
        return new InstalledStateEffect(this.viewModel, this.context, this.homeState, completion, this.$r8$classId);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InstalledStateEffect) create(scope, (h4.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Both conditions are read when the coroutine runs, not when it was launched. Once
        // appInstallState is non-null, later runs of the effect skip the call.
        if (this.homeState.getValue() instanceof LoadedState && this.viewModel.appInstallState.getValue() == null) {
            this.viewModel.startDownloadForPackage(this.context, HomeViewModel.GAME_PACKAGE);
        }
        return Unit.INSTANCE;
    }
}
