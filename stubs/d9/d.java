// Stand-in for RxJava's empty Maybe.
package d9;

public final class d extends r8.h_2<Object> {
    public static final d a = new d();

    @Override
    public Object b() {
        return null;
    }
}
