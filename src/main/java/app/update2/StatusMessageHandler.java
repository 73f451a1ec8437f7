/*
 * Turns a message string into an install status on the view model's installStatusFlow: kind 0
 * publishes an InstallingState and every other kind publishes a DownloadingState.
 */
package app.update2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StatusMessageHandler implements Function1 {
    public final int kind;
    public final HomeViewModel viewModel;

    public StatusMessageHandler(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        String text = (String) o;
        switch (kind) {
            case 0:
                {
                    // Only kind 0 rejects a null text, by throwing NullPointerException. The other
                    // branch passes null straight into DownloadingState.
                    text.getClass();
                    MutableStateFlow statusFlow = viewModel.installStatusFlow;
                    InstallingState installing = new InstallingState(text);
                    statusFlow.getClass();
                    // setValue replaces whatever status was there, so the most recent call decides
                    // what is shown.
                    statusFlow.setValue(installing);
                    break;
                }
            default:
                {
                    MutableStateFlow statusFlow = viewModel.installStatusFlow;
                    DownloadingState downloading = new DownloadingState(text);
                    statusFlow.getClass();
                    statusFlow.setValue(downloading);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
