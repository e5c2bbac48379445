/*
 * The single test follows the screen chain by always taking the last intent a screen started and
 * building an activity from its component class name. Each reached screen is printed by walking
 * its decor view tree depth first and collecting the text of every visible, non-empty TextView.
 * Both the permission answer and the looper idling must happen before the next screen is read,
 * because the splash only moves on after those steps.
 */
package tools.app.systemrepair;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start command (README): launches Splash_Activity from the launcher intent under
 * Robolectric, answers its permission request as a person tapping "Allow" would, lets the main
 * looper run past the splash delay, taps start, and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("tools.app.systemrepair", Splash_Activity.class.getName());
        Activity splash = Robolectric.buildActivity(Splash_Activity.class, launcher).setup().get();
        print(splash);
        // There is no recorded request when the splash did not ask, for example when the
        // permission was already held; in that case the grant step is skipped.
        String[] asked = shadowOf(splash).getLastRequestedPermission() == null ? null
                : shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        if (asked != null) {
            shadowOf(splash.getApplication()).grantPermissions(asked);
            // A zeroed int array means every entry is PERMISSION_GRANTED (0); request code 1 is
            // the code StartScreensTest expects from the splash.
            splash.onRequestPermissionsResult(1, asked, new int[asked.length]);
        }
        // One second of looper time is more than the splash delay; StartScreensTest sees the next
        // screen start within 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity start = next(splash);
        start.findViewById(R.id.spalsh_start).performClick();
        next(start);
    }

    /**
     * Throws "<Screen> led nowhere" when nothing was started, so a broken chain names the screen
     * where it stopped.
     */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new IllegalStateException(from.getClass().getSimpleName() + " led nowhere");
        }
        // asSubclass throws ClassCastException if the target class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(activity);
        return activity;
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The output is "== " plus the class name, then one line per text, each indented three
        // spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
