/*
 * Application class whose only startup work is delegated to MiddleApplication.
 */
package com.fg.bearhugmedia.vivo;

import a.b.c.MiddleApplication;

public class NovaApplication extends MiddleApplication {


    @Override
    public void onCreate() {
        super.onCreate();
    }
}
