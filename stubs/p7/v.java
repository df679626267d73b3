// Stand-in for protobuf-lite's GeneratedMessageLite and its builder (a_2).
package p7;

public abstract class v {
    /** Builds b: the builder is given its own copy, so b keeps what is set on it. */
    public static class a_2 {
        public final v b;

        public a_2(v b) {
            this.b = b;
        }

        /** Makes b writable; it is the builder's own already. */
        public void k() {}

        public v i() {
            return b;
        }
    }
}
