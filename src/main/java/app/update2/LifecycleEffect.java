/*
 * Body of a DisposableEffect for the home screen. It builds one InstallerLifecycleObserver from
 * the battery check, view model, context and battery state, and registers it on the owner's
 * lifecycle. The returned dispose handler removes that same instance when the effect leaves or
 * restarts.
 */
package app.update2;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * While the home screen is shown, an InstallerLifecycleObserver follows the activity's lifecycle.
 */
public final class LifecycleEffect implements Function1 {
    public final LifecycleOwner owner;
    public final Function0 batteryCheck;
    public final HomeViewModel viewModel;
    public final Context context;
    public final e0.i1_2 batteryState;

    public LifecycleEffect(LifecycleOwner owner, Function0 batteryCheck, HomeViewModel viewModel, Context context,
            e0.i1_2 batteryState) {
        this.owner = owner;
        this.batteryCheck = batteryCheck;
        this.viewModel = viewModel;
        this.context = context;
        this.batteryState = batteryState;
    }

    @Override
    public final Object invoke(Object obj) {
        InstallerLifecycleObserver observer = new InstallerLifecycleObserver(this.batteryCheck, this.viewModel,
                this.context, (MutableState<Boolean>) this.batteryState);
        this.owner.getLifecycle().addObserver(observer);
        // The observer is held in a local, so dispose removes exactly the instance that was added
        // and a restart never leaves two observers attached.
        return ((DisposableEffectScope) obj).onDispose(() -> {
            this.owner.getLifecycle().removeObserver(observer);
            return kotlin.Unit.INSTANCE;
        });
    }
}
