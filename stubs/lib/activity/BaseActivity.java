// Stands for androidx.activity.ComponentActivity: an Activity that is a real LifecycleOwner (its
// Lifecycle follows the activity's own callbacks), owns its view models, and routes activity results
// to the launchers registered through rememberLauncherForActivityResult.
package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

public class BaseActivity extends Activity implements androidx.lifecycle.t_2, b.m_2 {
    private final ActivityLifecycle lifecycle = new ActivityLifecycle(this);
    private final Map<Class<?>, Object> viewModels = new HashMap<>();
    private final Map<Integer, c.h_2> launchers = new HashMap<>();
    private int nextRequestCode = 0x4D00;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handle(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handle(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handle(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handle(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handle(Lifecycle.Event.ON_DESTROY);
        // Kept models stay in this instance's map only: ComponentActivity hands its ViewModelStore
        // to the recreated activity, while here the new instance builds fresh ones.
        if (!isChangingConfigurations()) {
            for (Object model : viewModels.values()) ((ViewModel) model).clear();
            viewModels.clear();
        }
        super.onDestroy();
    }

    @Override
    public k3.c_2 d() {
        return k3.c_2.EMPTY;
    }

    @Override
    public Object viewModel(Class<?> modelClass) {
        return viewModels.computeIfAbsent(modelClass, c -> {
            try {
                // Only a no-argument constructor is used; ComponentActivity's default factory also
                // builds models that take an Application or a SavedStateHandle.
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + c, e);
            }
        });
    }

    /** ActivityResultLauncher.launch: starts the intent and keeps the launcher for its result. */
    public void launch(c.h_2 launcher, Intent intent) {
        int requestCode = nextRequestCode++;
        launchers.put(requestCode, launcher);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        c.h_2 launcher = launchers.remove(requestCode);
        if (launcher != null) launcher.callback.invoke(new ActivityResult(resultCode, data));
        else super.onActivityResult(requestCode, resultCode, data);
    }
}
