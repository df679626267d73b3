/*
 * Tests k_2 in several set-ups, each built from two collaborators and an int that differs per
 * case. Its results are checked against an in-memory SQLite database, plain holders, listener
 * lists and the sink's record list. The msg fixture is campaign c1, which is not a test message,
 * and list builds message lists by key.
 */
package w2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;

import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import c7.h_2;
import q2.q_2;
import y6.*;

@RunWith(RobolectricTestRunner.class)
public class K2Test {
    final h_2 msg = new h_2(new c7.m("c1", false));
    final d6.b_2 sink = new d6.b_2();

    /**
     * Adds one o7.a_2 per key to the list's a, in the order given.
     */
    static o7.b_2 list(String... keys) {
        o7.b_2 l = new o7.b_2();
        for (String k : keys) l.a.add(new o7.a_2(k));
        return l;
    }

    @Test
    public void eventStore() {
        // create(null) makes an in-memory database, fresh for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason TEXT, events_dropped_count INTEGER)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'a'), (2, 'b')");
        db.execSQL("INSERT INTO events VALUES (7, 1)");
        x2.o_2 store = new x2.o_2(db);
        // Expects true only for "a", whose context 1 has event 7; "b" has a context without events
        // and "c" has no context at all.
        assertEquals(true, new k_2(store, new q_2("a"), 2).apply(db));
        assertEquals(false, new k_2(store, new q_2("b"), 2).apply(db));
        assertEquals(false, new k_2(store, new q_2("c"), 2).apply(db));
        m up = new m(store, store);
        // With the store as both arguments and 0, the result is the ids of backend "a"'s events,
        // here just 7.
        assertEquals(List.of(7L), new k_2(up, new q_2("a"), 0).d());
        // A map from source "s" to 3 gives null and adds one log_event_dropped row, which is read
        // back below.
        assertNull(new k_2(up, Map.of("s", 3), 1).d());
        android.database.Cursor c = db.rawQuery("SELECT * FROM log_event_dropped", null);
        assertTrue(c.moveToNext());
        assertEquals("s INVALID_PAYLOD 3", c.getString(0) + " " + c.getString(1) + " " + c.getInt(2));
    }

    @Test
    public void impressions() throws Exception {
        AtomicReference<Object> stored = new AtomicReference<>();
        v holder = new v(stored);
        // The result is a b9.d whose step runs only when a is called, so nothing is stored until
        // then.
        b9.d save = (b9.d) new k_2(holder, new HashSet<>(List.of("c1")), 9).apply(list("c1", "c2"));
        save.a.call();
        o7.b_2 kept = (o7.b_2) stored.get();
        // c1, the key in the set, is left out: only c2 remains, and the holder returns that same
        // list.
        assertEquals("c2", kept.u().get(0).v());
        assertEquals(1, kept.u().size());
        assertSame(kept, holder.b.b());

        p0_2 counts = new p0_2();
        counts.a.put("c1", new o0_2(4));
        counts.a.put("c2", new o0_2(9));
        // Applying to c1's count gives a new p0_2 with c1 raised from 4 to 5 and c2 left at 9,
        // while counts itself keeps 4.
        p0_2 out = (p0_2) new k_2(counts, msg.b, 0).apply(counts.a.get("c1"));
        assertEquals(5, out.a.get("c1").y());
        assertEquals(9, out.a.get("c2").y());
        assertEquals(4, counts.a.get("c1").y());
    }

    @Test
    public void fetch() throws Exception {
        o7.e_2 resp = new o7.e_2();
        Object on = new k_2(new d0_2(() -> true, null, null, l -> resp), r8.h_2.e("iid"), 10).apply(list());
        // When the first lambda gives true, the response comes back as is; when it gives false,
        // the result is an o7.e_2 whose a is 1.
        assertSame(resp, ((r8.h_2) on).b());
        Object off = new k_2(new d0_2(() -> false, null, null, l -> resp), r8.h_2.e("iid"), 10).apply(list());
        assertEquals(1, ((o7.e_2) ((r8.h_2) off).b()).a);
    }

    @Test
    public void listenersAndDisplay() {
        List<Object> seen = new ArrayList<>();
        d7.a_2.a_3 first = seen::add;
        d7.a_2.a_3 second = e -> seen.add("2");
        d7.b_2 event = new d7.b_2();
        new k_2(first, second, 0).c(event);
        // first gets the event before second adds "2".
        assertEquals(List.of(event, "2"), seen);

        q6.a_2 display = new q6.a_2(1);
        k_2 d = new k_2(display, null, 0);
        d.displayMessage(msg, null);
        d.displayMessage(new h_2(msg.b), null);
        // The second call, a new h_2 for the same campaign, leaves the first message in display.j.
        assertSame(msg, display.j);

        new k_2(new g0_2(sink, null, null), msg, 0).onSuccess("iid");
        // A success with id "iid" records the campaign, the id and CLICK_EVENT_TYPE.
        assertEquals(List.of("c1 iid CLICK_EVENT_TYPE"), sink.a);
    }

    @Test
    public void dismissAndRenderError() throws Exception {
        y6.k_2 listeners = new y6.k_2();
        List<Object> told = Collections.synchronizedList(new ArrayList<>());
        listeners.b.put(1, told::add);
        listeners.c.put(1, (m, e) -> told.add(m));
        g0_2 h = new g0_2(sink, () -> Tasks.forResult("iid"), listeners);
        h_2 test = new h_2(new c7.m("t", true));
        for (h_2 m : List.of(msg, test)) {
            // Each message goes through cases 6 and 7.
            new k_2(new p_2(h, m), null, 6).run();
            new k_2(new p_2(h, m), null, 7).run();
        }
        shadowOf(Looper.getMainLooper()).idle();
        y6.k_2.f.submit(() -> {}).get();
        // The sink gets one fiam_dismiss and two "c1 iid null" records, none for the test campaign
        // "t", while the listeners hear about both messages twice each.
        assertEquals(List.of("fiam_dismiss", "c1 iid null", "c1 iid null"), sink.a);
        assertEquals(List.of(msg, msg, test, test), told);
    }

    @Test
    public void caches() throws Exception {
        o7.e_2 resp = new o7.e_2();
        g_2 cache = new g_2();
        // Each run stores its second argument: in the cache's d, in the holder's list, and s0.d in
        // s.c.
        new k_2(cache, resp, 5).run();
        assertSame(resp, cache.d);
        o7.b_2 l = list();
        v holder = new v(null);
        new k_2(holder, l, 8).run();
        assertSame(l, holder.b.b());
        s0 s = new s0();
        new k_2(s, s0.d, 0).run();
        assertSame(s0.d, s.c.b());
    }
}
