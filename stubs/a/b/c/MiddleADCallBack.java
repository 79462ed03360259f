// Stand-in for the ad and channel SDK's ad callback: tells whether a rewarded ad was watched to the end.
package a.b.c;

public interface MiddleADCallBack {
    void ADreward(boolean rewarded);
}
