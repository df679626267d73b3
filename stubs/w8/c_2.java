// Stand-in for RxJava's Function.
package w8;

public interface c_2 {
    Object apply(Object value);
}
