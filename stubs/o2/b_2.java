// Stand-in for two lambdas k_2 reads: g tells whether a cursor has a row, o keeps non-empty installation ids.
package o2;

import android.database.Cursor;

import java.util.function.Predicate;

public final class b_2 {
    public static final x2.o_2.a_2 g = cursor -> ((Cursor) cursor).moveToNext();
    public static final Predicate<Object> o = id -> !id.toString().isEmpty();
}
