/*
 * Creates the Dagger component once when the application process starts and hands the same
 * instance out through a static getter.
 */
package com.obretix.mygicaiptv;

import android.app.Application;

public class App extends Application {
	private static AppComponent component;

	@Override
	public void onCreate() {
		super.onCreate();
		component = DaggerAppComponent.create();
	}

	public static AppComponent getComponent() {
		return component;
	}
}
