/*
 * Bundles several small callbacks into one class: an integer tag picks the behaviour and two
 * captured objects supply the inputs. apply covers four jobs: an SQLite check for events stored
 * under a context, filtering and saving an impression list, a guarded campaign fetch chain, and
 * bumping one campaign's impression counter inside a map. run stores a list, map or response into
 * a holder, or reports a dismiss or render error. c, d, displayMessage and onSuccess forward
 * events to listeners, write log entries, show a message or send a click event. The tag and both
 * captured objects are final and set once in the constructor.
 */
package w2;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import d6.t_2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import q2.q_2;

import y6.d0_2;
import y6.g0_2;
import y6.i0_2;
import y6.o0_2;
import y6.p0_2;
import y6.s0;
import y6.u_2;
import y6.v;
import y6.y_2;
import y6.z_2;

import androidx.emoji2.text.f_2;

/**
 * Shared implementation of several callbacks: {@code a} selects the behaviour,
 * {@code b} and {@code c} hold the captured values.
 */
public final class k_2 implements y2.b_2.a_2, x2.o_2.a_2, d7.a_2.a_3, FirebaseInAppMessagingDisplay, w8.a_2, w8.c_2, OnSuccessListener {
    /**
     * Read by apply, d and run; any value with no case of its own falls to that switch's default
     * branch.
     */
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * The argument order is (b, c, tag), with the tag last, and callers must pass the objects in
     * the order the chosen branch casts them.
     */
    public k_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a) {
            case 2:
                x2.o_2 eventStore = (x2.o_2) this.b;
                n2.b_2 logger = x2.o_2.f;
                Objects.requireNonNull(eventStore);
                // F looks up the context id for the captured q_2 on this database; a null id
                // returns FALSE without querying the events table.
                Long contextId = x2.o_2.F((SQLiteDatabase) obj, (q_2) this.c);
                // LIMIT 1 makes this an existence test; N reads the cursor with o2.b_2.g and its
                // result is cast to Boolean.
                return contextId == null ? Boolean.FALSE : (Boolean) x2.o_2.N(eventStore.z().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), o2.b_2.g);
            case 9:
                v impressionsHolder = (v) this.b;
                HashSet hashSet = (HashSet) this.c;
                o7.b_2 impressionList2 = (o7.b_2) obj;
                o7.b_2 impressionList3 = v.c;
                Objects.requireNonNull(impressionsHolder);
                ha.o_2.u("Existing impressions: " + impressionList2.toString());
                p7.v.a_2 listBuilder = o7.b_2.w();
                // Keeps each impression whose v() is absent from the captured set, so the set
                // names the ones to drop; for example [A,B,C] with {B} gives [A,C].
                for (o7.a_2 impression : impressionList2.u()) {
                    if (!hashSet.contains(impression.v())) {
                        // k() comes before every t/u mutation on a builder's b in this class.
                        listBuilder.k();
                        o7.b_2.t((o7.b_2) listBuilder.b, impression);
                    }
                }
                o7.b_2 clearedList = (o7.b_2) listBuilder.i();
                ha.o_2.u(android.support.v4.media.a_2.l("New cleared impression list: ").append(clearedList.toString()).toString());
                // Wraps an i0_2 built from the holder's a and the cleared list, then chains l_2
                // with tag 5 through d.
                return new b9.d(new i0_2(impressionsHolder.a, clearedList)).d(new l_2(impressionsHolder, clearedList, 5));
            case 10:
                d0_2 campaignFetcher = (d0_2) this.b;
                r8.h_2 source = (r8.h_2) this.c;
                o7.b_2 impressionList4 = (o7.b_2) obj;
                // When n.a() is false, returns a response with value 1 and never touches source.
                if (!campaignFetcher.n.a()) {
                    ha.o_2.v("Automatic data collection is disabled, not attempting campaign fetch from service.");
                    p7.v.a_2 emptyBuilder = o7.e_2.x();
                    emptyBuilder.k();
                    o7.e_2.t((o7.e_2) emptyBuilder.b, 1L);
                    return r8.h_2.e((o7.e_2) emptyBuilder.i());
                }
                Objects.requireNonNull(source);
                d9.e_2 mapped = new d9.e_2<>(source, o2.b_2.o);
                l_2 fetchStep = new l_2(campaignFetcher, impressionList4, 6);
                r8.h_2 fetched = new d9.n_2<>(mapped, fetchStep);
                p7.v.a_2 fallbackBuilder = o7.e_2.x();
                fallbackBuilder.k();
                o7.e_2.t((o7.e_2) fallbackBuilder.b, 1L);
                // g supplies the same value-1 response as a fallback, the q_2 stages attach z_2.f,
                // y_2, d6.a_2 and u_2 on y8.a_2.d, and p_2 wraps the whole chain with d9.d.a.
                return new d9.p_2<>(new d9.q_2<>(new d9.q_2<>(new d9.q_2<>(new d9.q_2<>(new d9.q_2<>(fetched.g(r8.h_2.e((o7.e_2) fallbackBuilder.i())), z_2.f, y8.a_2.d), new y_2(campaignFetcher, 1), y8.a_2.d), new d6.a_2(campaignFetcher.j, 3), y8.a_2.d), new u_2(campaignFetcher.k, 1), y8.a_2.d), y8.a_2.d, z_2.g), new y8.a_2.g_2<>(d9.d.a));
            default:
                p0_2 impressionMap = (p0_2) this.b;
                c7.m campaign = (c7.m) this.c;
                o0_2 impressionCounter = (o0_2) obj;
                p0_2 impressionMap2 = s0.d;
                // Builds from a copy of the counter, clears a field through u, then sets the count
                // to y()+1, so 4 becomes 5.
                p7.v.a_2 builder = o0_2.A(impressionCounter);
                builder.k();
                o0_2.u((o0_2) builder.b);
                long count = impressionCounter.y() + 1;
                builder.k();
                o0_2.t((o0_2) builder.b, count);
                o0_2 impressionCounter2 = (o0_2) builder.i();
                p7.v.a_2 newBuilder = p0_2.w(impressionMap);
                // The campaign's b() is the map key, and a null key throws before put, so no null
                // key is ever stored.
                String key = campaign.b();
                Objects.requireNonNull(key);
                newBuilder.k();
                p0_2.t((p0_2) newBuilder.b).put(key, impressionCounter2);
                return (p0_2) newBuilder.i();
        }
    }

    @Override
    public final void c(d7.b_2 event) {
        // Fans one event out to b first and then c; if b throws, c is not called.
        d7.a_2.a_3 listener = (d7.a_2.a_3) this.b;
        d7.a_2.a_3 listener2 = (d7.a_2.a_3) this.c;
        int i = t_2.c;
        listener.c(event);
        listener2.c(event);
    }

    @Override
    public final Object d() {
        switch (this.a) {
            case 0:
                return ((m) this.b).c.h((q_2) this.c);
            default:
                m tracker = (m) this.b;
                Map map = (Map) this.c;
                Objects.requireNonNull(tracker);
                // Each entry becomes one call on tracker.i with the value as an int,
                // INVALID_PAYLOD, and the key as a String; a value that is not an Integer throws
                // ClassCastException.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    tracker.i.w(((Integer) entry.getValue()).intValue(), u2.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void displayMessage(c7.h_2 inAppMessage, n6.n_2 callbacks) {
        q6.a_2 controller = (q6.a_2) this.b;
        Activity activity = (Activity) this.c;
        // A non-null j means a message is already active, so the new message is dropped with a log
        // line and does not replace it.
        if (controller.j == null) {
            Objects.requireNonNull(controller.a_5);
            // j and k are set first so they are already in place when c(activity) runs.
            controller.j = inAppMessage;
            controller.k = callbacks;
            controller.c(activity);
            return;
        }
        x5.a_2.j("Active FIAM exists. Skipping trigger");
    }

    @Override
    public final void onSuccess(Object obj) {
        g0_2 impressionHandler = (g0_2) this.b;
        c7.h_2 inAppMessage = (c7.h_2) this.c;
        String installationId = (String) obj;
        g0_2.b_2 sink = impressionHandler.a;
        n6.i_2 eventType = n6.i_2.CLICK_EVENT_TYPE;
        // The id delivered by the successful task and the message build the event, which is then
        // typed CLICK_EVENT_TYPE and passed through e() to the sink's f.
        p7.v.a_2 eventBuilder = impressionHandler.a(inAppMessage, installationId);
        eventBuilder.k();
        n6.a_2.u((n6.a_2) eventBuilder.b, eventType);
        ((d6.b_2) sink).f(((n6.a_2) eventBuilder.i()).e());
    }

    @Override
    public final void run() {
        switch (this.a) {
            // Tag 5 only stores the captured o7.e_2 in the holder's d.
            case 5:
                ((y6.g_2) this.b).d = (o7.e_2) this.c;
                return;
            case 6:
                y6.p_2 poller = (y6.p_2) this.b;
                n6.n_2.a_2 dismissType = (n6.n_2.a_2) this.c;
                g0_2 impressionHandler = poller.f;
                c7.h_2 inAppMessage = poller.h;
                Objects.requireNonNull(impressionHandler);
                // When inAppMessage.b.b is set, the id lookup and the fiam_dismiss call are
                // skipped, but the listeners in f.b still run.
                if (!inAppMessage.b.b) {
                    impressionHandler.c.getId().addOnSuccessListener(new x2.n_2(impressionHandler, inAppMessage, dismissType));
                    impressionHandler.b(inAppMessage, "fiam_dismiss", false);
                }
                for (y6.k_2.b_2 binding : (Collection<y6.k_2.b_2>) impressionHandler.f.b.values()) {
                    // Each listener is handed to executor y6.k_2.f rather than called inline.
                    y6.k_2.f.execute(new e_2(binding, inAppMessage, 2));
                }
                return;
            case 7:
                y6.p_2 poller2 = (y6.p_2) this.b;
                n6.n_2.b_2 renderError = (n6.n_2.b_2) this.c;
                g0_2 impressionHandler2 = poller2.f;
                c7.h_2 inAppMessage2 = poller2.h;
                Objects.requireNonNull(impressionHandler2);
                // The same b.b check gates only the id lookup here, while the metric listeners in
                // f.c are always queued with the error.
                if (!inAppMessage2.b.b) {
                    impressionHandler2.c.getId().addOnSuccessListener(new v2.b_2(impressionHandler2, inAppMessage2, renderError, 4));
                }
                for (y6.k_2.c_2 metric : (Collection<y6.k_2.c_2>) impressionHandler2.f.c.values()) {
                    y6.k_2.f.execute(new f_2(metric, inAppMessage2, renderError, 1));
                }
                return;
            case 8:
                v impressionsHolder = (v) this.b;
                o7.b_2 impressionList = (o7.b_2) this.c;
                o7.b_2 impressionList2 = v.c;
                Objects.requireNonNull(impressionsHolder);
                // Replaces b with an r8.h_2 made by e from the captured list.
                impressionsHolder.b = r8.h_2.e(impressionList);
                return;
            default:
                s0 holder = (s0) this.b;
                p0_2 impressionMap = (p0_2) this.c;
                p0_2 impressionMap2 = s0.d;
                Objects.requireNonNull(holder);
                // Replaces c with an r8.h_2 made by e from the captured map.
                holder.c = r8.h_2.e(impressionMap);
                return;
        }
    }
}
