/*
 * Coroutine body that sends one DNS query upstream through the resolver. When an answer comes
 * back, it wraps the answer as an IPv4 UDP packet built from the stored uid, port, mark and flags
 * values. It then hands that packet to the resolver's packet writer.
 */
package relay;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DnsResponseRelay extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public final int flags;
    public final int mark;
    public final byte[] query;
    public final DnsProxy resolver;
    public final int uid;
    public final int port;

    public DnsResponseRelay(DnsProxy resolver, byte[] query, int uid, int port, int mark, int flags, Continuation continuation) {
        super(2, continuation);
        this.resolver = resolver;
        this.query = query;
        this.uid = uid;
        this.port = port;
        this.mark = mark;
        this.flags = flags;
    }

    @Override // app.coroutines.ContinuationImpl2
    public final Continuation create(Object obj, Continuation continuation) {
        int mark = this.mark;
        int flags = this.flags;
        return new DnsResponseRelay(this.resolver, this.query, this.uid, this.port, mark, flags, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // Entry point as a two-argument function: the scope argument is not used; a new instance
        // is created and run with Unit.
        return ((DnsResponseRelay) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        byte[] queryUpstream = DnsProxy.queryUpstream(this.resolver, this.query);
        // A null or empty upstream answer sends nothing back.
        if (queryUpstream != null && queryUpstream.length != 0) {
            byte[] buildIpUdpPacket = this.resolver.buildIpv4UdpPacket(this.uid, this.port, this.mark, this.flags, queryUpstream);
            this.resolver.packetWriter.invoke(buildIpUdpPacket);
        }
        return Unit.INSTANCE;
    }
}
