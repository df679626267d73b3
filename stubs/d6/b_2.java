// Stand-in for the transport in-app messaging events are sent with: it keeps what it is sent.
package d6;

import java.util.ArrayList;
import java.util.List;

public final class b_2 implements y6.g0_2.b_2 {
    public final List<Object> a = new ArrayList<>();

    @Override
    public void f(Object event) {
        a.add(event);
    }
}
