// Stand-in for a step run on each fetched response: holds what it is given and leaves the response alone.
package y6;

import java.util.function.Consumer;

public final class y_2 implements Consumer<Object> {
    public final Object b;
    public final int a;

    public y_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public void accept(Object response) {}
}
