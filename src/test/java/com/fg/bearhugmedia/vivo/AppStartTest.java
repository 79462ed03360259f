/*
 * Launches the app the way the launcher does and checks the state the launched activity is left
 * in. It checks the application class and that the Unity player is the content view's focused
 * first child. It also checks a title-less window that keeps the screen on and lays out into the
 * cutout's short edges, and that middleClass received the activity. The launch helper is shared
 * with UnityPlayerActivityTest, which drives the same controller further.
 */
package com.fg.bearhugmedia.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import a.b.c.middleClass;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: the app is launched as Android launches it, by its launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Resolves the launcher activity through the package manager instead of naming it, so a change
     * to the manifest's launcher entry shows up here; setup() runs create, start, post-create,
     * resume and visible.
     */
    static ActivityController<UnityPlayerActivity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast is unchecked, so it holds only while the launcher class is UnityPlayerActivity
        // or a subclass; otherwise the caller's get() throws ClassCastException.
        @SuppressWarnings("unchecked")
        ActivityController<UnityPlayerActivity> controller =
                (ActivityController<UnityPlayerActivity>) Robolectric.buildActivity(launcher, intent);
        return controller.setup();
    }

    @Test
    public void launcherStartsTheUnityActivityInTheApp() throws Exception {
        UnityPlayerActivity activity = launch().get();

        assertTrue(activity.getApplication() instanceof NovaApplication);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.isFocused());
        Window window = activity.getWindow();
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // flags is a bit set, so the keep-screen-on bit is tested by masking rather than by
        // equality.
        assertTrue((attributes.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                attributes.layoutInDisplayCutoutMode);
        // middleClass.init stores the activity it is given, so this shows the SDK was initialised
        // with this very activity.
        assertSame(activity, middleClass.getInstance().activity);
    }
}
