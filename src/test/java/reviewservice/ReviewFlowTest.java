/*
 * Drives MainActivity through a start and a back key, first on a device with no Play Store, where
 * no review info arrives and back stays on the screen. The second run installs a package named
 * ReviewService.PLAY_STORE and binds InAppReviewService for its review component. There, back
 * launches PlayCoreDialogWrapperActivity, and the activity finishes only when the wrapper's result
 * receiver is answered. The bound service keeps its quota between starts, so a second start gets a
 * no-op answer. A separate test checks that the Firebase messaging service is declared and can be
 * created.
 */
package reviewservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.KeyEvent;

import com.calrenor.goldMessages.MainActivity;
import com.google.android.finsky.inappreviewservice.InAppReviewService;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * MainActivity's in-app review: the request at start and the flow on back, without and with the
 * Play Store's review service.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewFlowTest {

    /**
     * setup() runs create, start and resume; idling afterwards lets the answer to the review
     * request made during start reach reviewInfo.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Only ACTION_DOWN is delivered, straight to onKeyDown; idling then lets any steps the flow
     * posted run.
     */
    static void back(MainActivity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void messagingServiceIsDeclaredAndStarts() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Exactly one service in the app's own package must answer the Firebase MESSAGING_EVENT
        // action.
        assertEquals(1, RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(event, 0).size());
        assertNotNull(Robolectric.buildService(com.calrenor.goldMessages.FirebaseMessagingService.class).create().get());
    }

    @Test
    public void withoutPlayStoreBackStartsNoReview() {
        MainActivity activity = start();
        assertNull(activity.reviewInfo);
        back(activity);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withPlayStoreBackRunsTheFlowThenFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = ReviewService.PLAY_STORE;
        shadowOf(app.getPackageManager()).installPackage(store);
        // Bind requests for the Play Store's review component get this one InAppReviewService
        // binder, the same object for every start in this test.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(ReviewService.PLAY_STORE, InAppReviewService.class.getName()),
                Robolectric.setupService(InAppReviewService.class).onBind(null));

        MainActivity activity = start();
        // The first request for this package is not a no-op, since the service's asked set is
        // still empty.
        assertFalse(activity.reviewInfo.b());
        back(activity);
        Intent wrapper = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), wrapper.getComponent().getClassName());
        Bundle extras = wrapper.getExtras();
        // The wrapper carries the review info's PendingIntent as confirmation_intent, along with
        // window flags and a result receiver.
        assertEquals(activity.reviewInfo.a(), extras.getParcelable("confirmation_intent"));
        assertTrue(extras.containsKey("window_flags"));
        // Until the receiver is told, the activity stays open.
        assertFalse(activity.isFinishing());
        ((ResultReceiver) extras.getParcelable("result_receiver")).send(-1, new Bundle());
        // Idling delivers the result, after which the activity finishes.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());

        // The quota is spent: the next request gets a no-op flow, which ends at once.
        MainActivity again = start();
        assertTrue(again.reviewInfo.b());
        back(again);
        // With a no-op answer, back starts no wrapper and finishes the activity at once.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
    }
}
