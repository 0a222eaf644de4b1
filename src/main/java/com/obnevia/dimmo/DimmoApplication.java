/*
 * Sets up preference storage, logcat output for Logger and the single dependency component that
 * screens fetch through getApplicationComponent.
 */
package com.obnevia.dimmo;

import android.app.Application;

import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerApplicationComponent;
import com.obnevia.dimmo.utils.PreUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Opens the stored preferences and builds the ApplicationComponent that every screen injects from.
 */
public class DimmoApplication extends Application {

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any request, since the HTTP interceptor reads the stored token through
        // PreUtils.
        PreUtils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        // DimmoApi itself is created later, on the first getDimmoApi call.
        mApplicationComponent = DaggerApplicationComponent.builder().build();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
