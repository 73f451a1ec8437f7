/*
 * Coroutine body run when the home screen starts: it passes the stored context to
 * HomeViewModel.checkUpdateOnStart and finishes in one step without suspending. Each start goes
 * through create, so every run gets its own instance bound to that run's completion.
 */
package app.update2;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The home screen's first load: the latest version, the installed state and the installer update.
 */
public final class InitialLoadEffect extends j4.i_2 implements Function2<Object, Object, Object> {
    public final Context context;
    public final HomeViewModel viewModel;

    public InitialLoadEffect(Context context, HomeViewModel viewModel, h4.c_2 completion) {
        super(2, completion);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final h4.c_2 create(Object value, h4.c_2 completion) {
        return new InitialLoadEffect(this.context, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitialLoadEffect) create(scope, (h4.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure handed in as the result is rethrown here, before the view model is touched.
        ResultKt.throwOnFailure(result);
        this.viewModel.checkUpdateOnStart(this.context);
        return Unit.INSTANCE;
    }
}
