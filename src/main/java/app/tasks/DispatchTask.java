/*
 * Runs one of twelve small actions chosen by kind when invoked as a Function0, casting payload to
 * the type that action expects. Kinds 0–4 and 8–11 perform side effects and return Unit. Kinds 5–7
 * return a computed or passed-through value. Any other kind returns the payload cast to
 * ViewParent. A payload of the wrong type for its kind fails with ClassCastException when invoked.
 */
package app.tasks;

import app.websocket.Resource;
import app.websocket.WebSocketSession;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.lifecycle.k_2;

import app.coroutines.Continuation;
import app.coroutines.Waiter;
import app.update2.AvailableUpdate;
import app.update2.HomeViewModel;
import app.update2.IdleState;
import app.runtime.MutableState;
import app.runtime.Recomposer;
import app.runtime.RecomposerState;
import app.insets.InsetsControllerApi30;
import app.insets.InsetsControllerApi35;
import app.insets.InsetsControllerBase;

import com.ixrenor.mce.api.AppRepository;

import kotlin.Unit;

import app.scatter.ScatterMap;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.list.ListSource;

import app.io.Closeables;

import app.state.LazyState;
import app.state.StateProvider;

import app.vector.ObjectList;

import app.snapshot.Observer;
import app.snapshot.ObserverRegistry;

import app.lifecycle.LifecycleCallback;

import app.http.HttpCall;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.http2.ErrorCode;
import app.http2.Http2Connection;

import app.geometry.Offset;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchTask implements Function0 {
    /**
     * Selects the branch in invoke; the pairing of kind with payload type is fixed by the caller.
     */
    public final int kind;
    public final Object payload;

    public DispatchTask(int kind, Object ptr) {
        this.kind = kind;
        this.payload = ptr;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                // Acts only when the view's context is itself an Activity and has a window. The
                // controller is chosen by level: API 35+, API 30–34, or the base controller. Any
                // other context does nothing.
                Context context = ((View) payload).getContext();
                Activity ctx = (context instanceof Activity) ? (Activity) context : null;
                if (ctx != null) {
                    Window window = ctx.getWindow();
                    if (window != null) {
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                                ? new InsetsControllerApi35(window)
                                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                ? new InsetsControllerApi30(window)
                                : new InsetsControllerBase(window)
                        ).setLightStatusBars(true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                // The resource is closed through Closeables.closeQuietly.
                Closeables.closeQuietly((Resource) payload);
                return Unit.INSTANCE;
            }
            case 2 -> {
                // The ref's element is read when the task runs, not when it is created, so
                // whatever the ref holds at that moment is closed.
                Closeables.closeQuietly((Closeable) ((ObjectRef) payload).element);
                return Unit.INSTANCE;
            }
            case 3 -> {
                WebSocketSession session = (WebSocketSession) payload;
                // Cancels the HTTP call that backs the session.
                HttpCall httpCall = session.httpCall;
                httpCall.cancel();
                return Unit.INSTANCE;
            }
            case 4 -> {
                Recomposer recomposer = (Recomposer) payload;
                Waiter waiter;
                // The awaiter is taken under the lock. For any state ordered at or before
                // ShuttingDown, a CancellationException is thrown whose cause is
                // recomposer.failure, and the taken awaiter is not resumed.
                synchronized (recomposer.lock) {
                    waiter = recomposer.takeFrameAwaiter();
                    if (((RecomposerState) recomposer.stateFlow.getValue()).compareTo(RecomposerState.ShuttingDown) <= 0) {
                        CancellationException clockException = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                        clockException.initCause(recomposer.failure);
                        throw clockException;
                    }
                }
                // Resuming outside the synchronized block keeps the continuation from running
                // while the lock is held.
                if (waiter != null) {
                    Unit result = Unit.INSTANCE;
                    ((Continuation) waiter).resumeWith(result);
                }
                return Unit.INSTANCE;
            }
            case 5 -> {
                ListSource source = (ListSource) payload;
                // Yields null for an unspecified offset; otherwise the owner converts the local
                // offset to root coordinates.
                MutableState offsetState = source.state;
                // 9205357640488583168L packs two NaN coordinates
                return ((Offset) offsetState.getValue()).packedValue == 9205357640488583168L || Offset.isUnspecified(((Offset) offsetState.getValue()).packedValue) ? null : source.owner.localToRoot(((Offset) offsetState.getValue()).packedValue);
            }
            case 6 -> {
                // The payload list is returned as is.
                return (List) payload;
            }
            case 7 -> {
                LazyState lazyValue = (LazyState) payload;
                StateProvider provider = lazyValue.provider;
                Object newInitializer = lazyValue.value;
                Object initializer;
                // A non-null value is passed with the state to provider.compute. When it is null,
                // k_2.n is called with the message, and if that returns, the result is null.
                if (newInitializer != null) {
                    initializer = provider.compute(lazyValue, newInitializer);
                } else {
                    k_2.n("Value should be initialized");
                    initializer = null;
                }
                return initializer;
            }
            case 8 -> {
                ObserverRegistry reader = (ObserverRegistry) payload;
                // The pass repeats while hasPending reports work. A thread that finds dispatching
                // already true skips the body, so one pass runs at a time per registry.
                do {
                    synchronized (reader.lock) {
                        if (!reader.dispatching) {
                            reader.dispatching = true;
                            try {
                                ObjectList observers = reader.entries;
                                Object[] list = observers.items;
                                int size = observers.size;

                                // For each observer, its handler is called once per full slot's
                                // key in the map, and the map is then cleared.
                                for (int i = 0; i < size; i++) {
                                    Observer completion = (Observer) list[i];
                                    ScatterMap scope = completion.map;
                                    Function1 handler = completion.callback;
                                    Object[] elements = scope.keys;
                                    long[] groups = scope.metadata;
                                    // Each metadata long packs eight one-byte slots. A byte below
                                    // 128 marks a full slot whose key sits at groupIndex*8 + j.
                                    // Only groups 0 through length-2 are scanned.
                                    int lastIndex = groups.length - 2;
                                    if (lastIndex >= 0) {
                                        int groupIndex = 0;
                                        while (true) {
                                            long slot = groups[groupIndex];
                                            // Skip groups without any full slot
                                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Before the final group, the expression gives 8
                                                // slots. At groupIndex == lastIndex the difference
                                                // is 0, ~0 >>> 31 is 1, and only 7 slots are read.
                                                int bitCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                                for (int j = 0; j < bitCount; j++) {
                                                    if ((slot & 0xffL) < 128L) {
                                                        handler.invoke(elements[(groupIndex << 3) + j]);
                                                    }
                                                    slot >>= 8;
                                                }
                                                // Fewer than 8 slots means the final group was just
                                                // read.
                                                if (bitCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (groupIndex == lastIndex) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                    }
                                    scope.clear();
                                }
                            } finally {
                                // Reset even if a handler throws, so later passes are not blocked.
                                reader.dispatching = false;
                            }
                        }
                    }
                } while (reader.hasPending());
                return Unit.INSTANCE;
            }
            case 9 -> {
                Object owner = payload;
                ((androidx.lifecycle.t_2) owner).b().a(new LifecycleCallback(0, owner));
                return Unit.INSTANCE;
            }
            case 10 -> {
                Http2Connection connection = (Http2Connection) payload;
                try {
                    // The writer call does not declare IOException, so this keeps the catch below legal
                    if (false) {
                        throw (IOException) null;
                    }
                    // Any IOException from the write closes the connection, with PROTOCOL_ERROR
                    // given for both error codes.
                    connection.writer.writeFrame(2, 0, false);
                } catch (IOException e) {
                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    connection.closeWithError(protocolError, protocolError, e);
                }
                return Unit.INSTANCE;
            }
            case 11 -> {
                HomeViewModel homeViewModel = (HomeViewModel) payload;
                MutableStateFlow state = homeViewModel.updateState;
                // Only an AvailableUpdate state carries info to keep. The state is reset to
                // IdleState whether or not info was found.
                AvailableUpdate available = state.getValue() instanceof AvailableUpdate value ? value : null;
                AppRepository.InstallerUpdateInfo info = available != null ? available.info : null;
                if (info != null) {
                    homeViewModel.installerVersionCode = info.getVersionCode();
                }
                state.setValue(IdleState.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        // Kinds outside 0–11 land here. A null payload passes the cast, while a non-ViewParent
        // payload throws.
        return (ViewParent) payload;
    }
}
