/*
 * Immutable value for a parsed DNS question: its name, type, class and an offset recorded as the
 * question's end in the message.
 */
package relay;

public final class DnsQuestion {
    public final int qclass;
    public final String qname;
    public final int qtype;
    public final int questionEndOffset;

    public DnsQuestion(String qname, int qtype, int qclass, int questionEndOffset) {
        this.qname = qname;
        this.qtype = qtype;
        this.qclass = qclass;
        this.questionEndOffset = questionEndOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DnsQuestion) {
            DnsQuestion dnsQuestion = (DnsQuestion) obj;
            // All four fields count, so the same name, type and class found at different offsets
            // are not equal.
            return this.qname.equals(dnsQuestion.qname) && this.qtype == dnsQuestion.qtype && this.qclass == dnsQuestion.qclass && this.questionEndOffset == dnsQuestion.questionEndOffset;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 as ((qname*31 + qtype)*31 + qclass)*31 + offset,
        // letting int overflow wrap.
        return Integer.hashCode(this.questionEndOffset) + ((this.qname.hashCode() * 31 + this.qtype) * 31 + this.qclass) * 31;
    }

    @Override
    public final String toString() {
        return "DnsQuestion(qname=" + this.qname + ", qtype=" + this.qtype + ", qclass=" + this.qclass + ", questionEndOffset=" + this.questionEndOffset + ")";
    }
}
