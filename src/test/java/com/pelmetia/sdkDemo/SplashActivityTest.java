/*
 * Checks that right after setup the demo splash shows an image and has started nothing. After the
 * main looper advances two seconds, it must have started the game shell's SplashActivity and be
 * finishing.
 */
package com.pelmetia.sdkDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashShowsThenOpensGameShell() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The image is the content view's first child, because the base splash sets it as the
        // whole content view.
        assertTrue(((ImageView) content.getChildAt(0)).getDrawable() != null);
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // Two seconds matches SYSplashActivity's 2000 ms delay; a longer delay there would leave
        // nothing started at this point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("com.qk.plugin.js.shell.SplashActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
