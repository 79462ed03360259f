// Stand-in for the Unity engine's player view. Unity is not rebuilt: this keeps plainly what reaches
// the engine, so that a run can read it, and does nothing else.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    /** Messages sent to the engine's objects, each as "object.method(message)". */
    public static final List<String> sentMessages = new ArrayList<>();

    public final List<InputEvent> injectedEvents = new ArrayList<>();
    public boolean paused;
    public boolean quit;
    public Configuration configuration;
    public boolean windowFocus;
    public String inputField = "";
    public boolean softInputClosed;

    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * This stub only records the message, while Unity delivers it to the named GameObject's
     * method.
     */
    public static void UnitySendMessage(String object, String method, String message) {
        sentMessages.add(object + "." + method + "(" + message + ")");
    }

    public void quit() {
        quit = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void configurationChanged(Configuration newConfig) {
        configuration = newConfig;
    }

    public void windowFocusChanged(boolean hasFocus) {
        windowFocus = hasFocus;
    }

    public boolean injectEvent(InputEvent event) {
        injectedEvents.add(event);
        return true;
    }

    /** The engine's soft keyboard reports its state: the task of that state applies it. */
    public void reportSoftInputState(String text, int mode, boolean clear) {
        new InputStateTask(this, clear, text, mode).a();
    }

    void clearInputField() {
        inputField = "";
    }

    void nativeSetInputString(String text) {
        inputField = text;
    }

    void nativeSoftInputClosed() {
        softInputClosed = true;
    }

    abstract class c {
        c(byte b) {
        }

        public abstract void a();
    }
}
