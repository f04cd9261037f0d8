/*
 * Finds the launcher activity from the manifest, starts it and prints its view tree and the latest
 * toast. A second run starts the splash, advances the main looper two seconds and prints which
 * activity the splash opened.
 */
package com.pelmetia.sdkDemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start, not a test: runs the app under Robolectric as Android would and prints what it
 * shows. It asserts nothing. Run it with: mvn -q test -Dtest=DemoStart
 */
@RunWith(RobolectricTestRunner.class)
public class DemoStart {

    @Test
    public void launcher() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        // Resolves the launcher from the manifest's MAIN/LAUNCHER entry as Android would;
        // getLaunchIntentForPackage returns null when there is no such entry, and the next line
        // then fails.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent gives the activity the same intent it would get from a real
        // launch.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Launched " + activity.getClass().getName());
        print(activity.findViewById(android.R.id.content), "  ");
        // Prints null when nothing has been toasted.
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splash() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Launched " + activity.getClass().getName());
        print(activity.findViewById(android.R.id.content), "  ");
        // Advances the paused main looper by the splash's 2000 ms delay, so the posted handover
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Null when the splash started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("Splash opened " + (next == null ? "nothing" : next.getComponent().getClassName()));
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " @" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String hidden = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + hidden);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
