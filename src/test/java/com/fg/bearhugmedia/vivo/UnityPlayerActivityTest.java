/*
 * Drives the launched Unity activity through lifecycle, input, soft keyboard, ads and quit, then
 * reads what reached UnityPlayer and the middleClass singleton. Both only record what they are
 * given. middleClass is one instance for the whole run and sentMessages is static, so tests count
 * from a starting value, clear the list first, or reset the flags they set.
 */
package com.fg.bearhugmedia.vivo;

import static com.fg.bearhugmedia.vivo.AppStartTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import a.b.c.middleClass;
import android.content.res.Configuration;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * The same singleton the activity talks to; its fields carry over between tests.
     */
    private final middleClass sdk = middleClass.getInstance();

    @Test
    public void lifecycleReachesUnityAndTheSdk() throws Exception {
        ActivityController<UnityPlayerActivity> controller = launch();
        UnityPlayerActivity activity = controller.get();
        UnityPlayer player = activity.mUnityPlayer;

        // The test expects one onCallBack object to be passed to the SDK on both pause and resume.
        controller.pause();
        assertTrue(player.paused);
        assertSame(activity, sdk.pausedActivity);
        assertSame(activity.onCallBack, sdk.pauseCallBack);
        controller.resume();
        assertFalse(player.paused);
        assertSame(activity, sdk.resumedActivity);
        assertSame(activity.onCallBack, sdk.resumeCallBack);

        // The manifest's configChanges keep the activity, and the change reaches Unity.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertSame(activity, controller.get());
        // configuration is the object last passed to configurationChanged, so this shows the
        // landscape qualifier reached Unity.
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, player.configuration.orientation);

        controller.windowFocusChanged(true);
        assertTrue(player.windowFocus);
        controller.windowFocusChanged(false);
        assertFalse(player.windowFocus);

        // destroy follows pause and stop as in a real teardown; the player must then be quit and
        // onCallBack handed to onDestroy.
        controller.pause().stop().destroy();
        assertTrue(player.quit);
        assertSame(activity.onCallBack, sdk.destroyCallBack);
    }

    @Test
    public void inputReachesUnityButTheBackKeysDown() throws Exception {
        UnityPlayerActivity activity = launch().get();
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent scroll = MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, 1, 0);
        scroll.setSource(InputDevice.SOURCE_JOYSTICK);
        KeyEvent keyDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        KeyEvent keyUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);
        // This constructor makes an ACTION_MULTIPLE event carrying the characters "text".
        KeyEvent text = new KeyEvent(0, "text", 0, 0);
        KeyEvent backDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent backUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

        activity.dispatchTouchEvent(touch);
        activity.dispatchGenericMotionEvent(scroll);
        // The expected list below omits only backDown: the back key's down is kept from Unity, and
        // its up is expected to finish the activity.
        for (KeyEvent key : Arrays.asList(keyDown, keyUp, text, backDown, backUp)) {
            activity.dispatchKeyEvent(key);
        }

        // Activity's own onKeyMultiple would drop the text: it reaches Unity only straight from dispatch.
        assertEquals(Arrays.asList(touch, scroll, keyDown, keyUp, text, backUp), activity.mUnityPlayer.injectedEvents);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void softInputStateIsAppliedToTheInputField() throws Exception {
        UnityPlayer player = launch().get().mUnityPlayer;

        // Mode 0 with clear false copies the text and leaves the keyboard open; clear true empties
        // the field even when new text is given.
        player.reportSoftInputState("abc", 0, false);
        assertEquals("abc", player.inputField);
        player.reportSoftInputState("zzz", 0, true);
        assertEquals("", player.inputField);
        assertFalse(player.softInputClosed);

        // Mode 1 also marks the keyboard closed; nothing clears softInputClosed, so it is reset by
        // hand between calls.
        player.reportSoftInputState("abc", 1, false);
        assertEquals("abc", player.inputField);
        assertTrue(player.softInputClosed);
        player.softInputClosed = false;
        // A null text leaves the field at "abc".
        player.reportSoftInputState(null, 1, false);
        assertEquals("abc", player.inputField);
        assertTrue(player.softInputClosed);
        player.softInputClosed = false;
        player.reportSoftInputState("zzz", 1, true);
        assertEquals("", player.inputField);
        assertTrue(player.softInputClosed);
    }

    @Test
    public void watchedRewardVideoTellsUnityOnce() throws Exception {
        UnityPlayerActivity activity = launch().get();
        UnityPlayer.sentMessages.clear();

        activity.showRewardVideo();
        // Video calls ADreward(!videoClosedEarly), so this second show is an early close; finally
        // resets the flag for later tests.
        sdk.videoClosedEarly = true;
        try {
            activity.showRewardVideo();
        } finally {
            sdk.videoClosedEarly = false;
        }

        // Format object.method(message): SDKManager, onAdComplete, empty message; the early-closed
        // ad adds nothing.
        assertEquals(Arrays.asList("SDKManager.onAdComplete()"), UnityPlayer.sentMessages);
    }

    @Test
    public void onlyTheInterstitialReachesTheSdkAndNativeAdsOnlyLog() throws Exception {
        UnityPlayerActivity activity = launch().get();
        // interstitialsShown counts InsertAD calls over the whole run.
        int shown = sdk.interstitialsShown;

        activity.showInterstitialAd();
        activity.showNativeInterstitialAd();
        activity.showNativeBanner();
        activity.ShowBanner();

        assertEquals(shown + 1, sdk.interstitialsShown);
        // containsAll ignores order and other lines under the adlog tag.
        List<String> logged = ShadowLog.getLogsForTag("adlog").stream().map(item -> item.msg).collect(Collectors.toList());
        assertTrue(logged.containsAll(Arrays.asList("showNativeInterstitialAd", "showNativeBanner", "ShowBanner")));
    }

    @Test
    public void quitGameGoesThroughTheChannelsExit() throws Exception {
        UnityPlayerActivity activity = launch().get();

        // otherExit calls ExitGame(true), then finishes the activity stored by init, this one.
        activity.onQuitGame();

        assertTrue(activity.isFinishing());
    }
}
