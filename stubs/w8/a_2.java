// Stand-in for RxJava's Action.
package w8;

public interface a_2 {
    void run();
}
