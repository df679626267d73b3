// Stand-in for the transport's SQLite event store over the database a.
package x2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import q2.q_2;

public class o_2 {
    public static n2.b_2 f;
    public final SQLiteDatabase a;

    public o_2(SQLiteDatabase a) {
        this.a = a;
    }

    public SQLiteDatabase z() {
        return a;
    }

    /** Row id of the context, or null when it has no row. */
    public static Long F(SQLiteDatabase db, q_2 context) {
        return (Long) N(db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?", new String[]{context.a}),
                cursor -> ((Cursor) cursor).moveToNext() ? ((Cursor) cursor).getLong(0) : null);
    }

    /** What fn gives for the cursor, which is closed after. */
    public static Object N(Cursor cursor, a_2 fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Ids of the context's events. */
    public List<Long> h(q_2 context) {
        List<Long> ids = new ArrayList<>();
        Long contextId = F(a, context);
        if (contextId != null) {
            N(a.rawQuery("SELECT _id FROM events WHERE context_id = ?", new String[]{contextId.toString()}), cursor -> {
                while (((Cursor) cursor).moveToNext()) {
                    ids.add(((Cursor) cursor).getLong(0));
                }
                return null;
            });
        }
        return ids;
    }

    /** Records count events of source as dropped for reason. */
    public void w(long count, u2.c_2.a_2 reason, String source) {
        a.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[]{source, reason.name(), count});
    }

    public interface a_2 {
        Object apply(Object value);
    }
}
