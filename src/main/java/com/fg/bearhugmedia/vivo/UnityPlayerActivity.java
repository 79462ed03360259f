/*
 * Hosts the Unity player as the full-screen content view and forwards lifecycle, focus,
 * configuration and input events to it. After middleClass is initialised in onCreate, pause,
 * resume, destroy and exit calls are also passed to the middleClass singleton together with one
 * shared MiddleOnCallBack. The back key is routed to middleClass.otherExit instead of Unity.
 * Public show methods take no arguments, and reward results flow back to Unity through
 * UnitySendMessage.
 */
package com.fg.bearhugmedia.vivo;

import a.b.c.MiddleADCallBack;
import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    /**
     * Created in onCreate, and the event-forwarding methods below dereference it, so they rely on
     * onCreate having run.
     */
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle bundle) {
        // No-title must be requested before setContentView or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        // Requests a 32-bit window surface format whose fourth byte is unused, so the window has
        // no alpha channel.
        this.getWindow().setFormat(PixelFormat.RGBX_8888);
        mUnityPlayer = new UnityPlayer(this);
        this.setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // Content draws behind the transparent system bars set below.
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Color 0 is fully transparent, so the game shows through both system bars.
        this.getWindow().setStatusBarColor(0);
        this.getWindow().setNavigationBarColor(0);

        // 屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // layoutInDisplayCutoutMode exists only from API 28, hence the version check; short-edges
        // mode lets content extend into a cutout on the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // Passes this activity twice, plus two flags, to the singleton that every later lifecycle
        // and show call reuses.
        middleClass.getInstance().init(UnityPlayerActivity.this, UnityPlayerActivity.this, true, false);
    }

    /**
     * Shared by every middleClass call that takes a MiddleOnCallBack; both handlers are empty, so
     * results from those calls are ignored here.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean yes) {
        }

        @Override
        public void FiveOnSet(String name, boolean yes) {
        }
    };

    /**
     * Starts the same exit flow as the back key in onKeyDown.
     */
    public void onQuitGame() {
        middleClass.getInstance().otherExit(onCallBack);
    }

    @Override
    protected void onDestroy() {
        mUnityPlayer.quit();
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    @Override
    protected void onPause() {
        // Pause and resume mirror each other: the base call first, then the player, then
        // middleClass with the shared callback.
        super.onPause();
        mUnityPlayer.pause();
        middleClass.getInstance().onPause(UnityPlayerActivity.this, onCallBack);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        middleClass.getInstance().onResume(UnityPlayerActivity.this, onCallBack);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key events with ACTION_MULTIPLE go straight to the player; the rest take normal
        // dispatch, which reaches onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key is handled by the SDK exit flow instead of Unity
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            middleClass.getInstance().otherExit(onCallBack);
            // Returning true consumes the press, so the default back handling that would finish
            // the activity does not run.
            return true;
        }
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public void showRewardVideo() {
        Log.i("adlog", "showRewardVideo");
        // The callback's flag decides the outcome: true sends onAdComplete with an empty string to
        // the SDKManager object in Unity, and false sends nothing.
        middleClass.getInstance().Video(false, new MiddleADCallBack() {
            @Override
            public void ADreward(boolean rewarded) {
                if (rewarded) {
                    UnityPlayer.UnitySendMessage("SDKManager", "onAdComplete", "");
                }

            }
        });
    }

    public void showInterstitialAd() {
        Log.i("adlog", "showInterstitialAd");
        // No callback is passed, so Unity receives no result for this call.
        middleClass.getInstance().InsertAD(false);
    }

    public void showNativeInterstitialAd() {
        Log.i("adlog", "showNativeInterstitialAd");
    }

    public void showNativeBanner() {
        Log.i("adlog", "showNativeBanner");
    }

    public void ShowBanner() {
        Log.i("adlog", "ShowBanner");
    }
}
