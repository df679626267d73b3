// Stand-in for the transport uploader: its event store c and its dropped-event counter i.
package w2;

import x2.o_2;

public final class m {
    public final o_2 c;
    public final o_2 i;

    public m(o_2 c, o_2 i) {
        this.c = c;
        this.i = i;
    }
}
