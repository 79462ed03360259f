// Stand-in for the ad and channel SDK's Application. The SDK is not rebuilt: its onCreate, where the
// SDK would start, does nothing beyond Application's own.
package a.b.c;

import android.app.Application;

public class MiddleApplication extends Application {
}
