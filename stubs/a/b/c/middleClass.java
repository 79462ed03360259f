// Stand-in for the ad and channel SDK's entry point. The SDK is not rebuilt: it keeps what reaches it,
// plays every ad as shown at once, and confirms the channel's exit at once.
package a.b.c;

import android.app.Activity;
import android.content.Context;

public class middleClass {
    private static final middleClass instance = new middleClass();

    public Activity activity;
    public Activity pausedActivity;
    public Activity resumedActivity;
    public MiddleOnCallBack pauseCallBack;
    public MiddleOnCallBack resumeCallBack;
    public MiddleOnCallBack destroyCallBack;
    public int interstitialsShown;
    /** Set by a test's own call: the rewarded ad is then closed before its end. */
    public boolean videoClosedEarly;

    public static middleClass getInstance() {
        return instance;
    }

    public void init(Activity activity, Context context, boolean first, boolean second) {
        this.activity = activity;
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        pausedActivity = activity;
        pauseCallBack = callBack;
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        resumedActivity = activity;
        resumeCallBack = callBack;
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        destroyCallBack = callBack;
    }

    public void InsertAD(boolean flag) {
        interstitialsShown++;
    }

    public void Video(boolean flag, MiddleADCallBack callBack) {
        callBack.ADreward(!videoClosedEarly);
    }

    public void otherExit(MiddleOnCallBack callBack) {
        callBack.ExitGame(true);
        activity.finish();
    }
}
