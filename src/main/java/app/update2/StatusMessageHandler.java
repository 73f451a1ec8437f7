package app.update2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
                    text.getClass();
                    e5.d0_2 statusFlow = viewModel.installStatusFlow;
                    InstallingState installing = new InstallingState(text);
                    statusFlow.getClass();
                    statusFlow.j(null, installing);
                    break;
                }
            default:
                {
                    e5.d0_2 statusFlow = viewModel.installStatusFlow;
                    DownloadingState downloading = new DownloadingState(text);
                    statusFlow.getClass();
                    statusFlow.j(null, downloading);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
