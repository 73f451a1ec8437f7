// Build stand-in for src/main/java/app/animation/ResumableLambda.kt until that file compiles (its other
// cases wait on the library fragments): the same class with only its cases 16 and 17, the VPN's
// tunnel-loop start and rules fetch, written out as the compiled lambda. Leave this folder out of the
// build once the real file is in it.
package app.animation;

import com.ixrenor.mce.proxy.MceVpnService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import relay.RelayRuleSet;
import relay.RelayRulesFetch;

public final class ResumableLambda extends j4.i_2 implements q4.p_2 {
    public Object capturedA;
    public Object capturedB;
    public final Object capturedC;
    public final int caseIndex;
    public int label;

    public ResumableLambda(Object capturedA, Object capturedB, Object capturedC, Continuation completion, int caseIndex) {
        super(2, completion);
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.caseIndex = caseIndex;
    }

    @Override
    public h4.c_2 create(Object value, h4.c_2 completion) {
        return new ResumableLambda(capturedA, capturedB, capturedC, completion, caseIndex);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ResumableLambda) create(value, (h4.c_2) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (caseIndex == 16) {
            t4.a_2.K(result);
            if (label == 0) {
                String action = (String) capturedC;
                boolean recovery = action == null || action.equals("com.ixrenor.mce.proxy.ACTION_RESTART_RECOVERY");
                label = 1;
                if (((MceVpnService) capturedA).startTunnelLoop((g5.d_2) capturedB, recovery, this) == suspended) return suspended;
            }
            return kotlin.Unit.INSTANCE;
        }
        Object fetched = result;
        try {
            t4.a_2.K(result);
            if (label == 0) {
                label = 1;
                fetched = b5.b0_2.w(b5.h0_2.b, (kotlin.jvm.functions.Function2) new RelayRulesFetch((String) capturedA, (String) capturedB, true), this);
                if (fetched == suspended) return suspended;
            }
        } catch (Exception e) {
            return kotlin.Unit.INSTANCE;
        }
        try {
            MceVpnService service = (MceVpnService) capturedC;
            for (String domain : ((RelayRuleSet) fetched).getDomains()) {
                if (service.fakeDns != null) service.fakeDns.fakeIpForDomain(domain);
            }
        } catch (Exception e) {
            // registration failures are ignored
        }
        return kotlin.Unit.INSTANCE;
    }
}
