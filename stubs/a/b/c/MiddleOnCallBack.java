// Stand-in for the ad and channel SDK's callback for the channel's exit flow and settings.
package a.b.c;

public interface MiddleOnCallBack {
    void ExitGame(boolean yes);

    void FiveOnSet(String name, boolean yes);
}
