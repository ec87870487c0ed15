/*
 * Sets up process-wide services when the app starts. It builds the dependency-injection component,
 * gives Firebase its Android context, installs a Picasso-backed image loader for the material
 * drawer, and puts an error-logging handler in front of the existing uncaught-exception handler.
 * Other code reaches the component through getInstance().getAppComponent().
 */
package com.garberix.eastafricatv;

import com.firebase.client.Firebase;
import com.garberix.eastafricatv.di.AppComponent;
import com.garberix.eastafricatv.di.DaggerAppComponent;
import com.garberix.eastafricatv.di.ViewModelModule;
import com.garberix.mvvmframework.core.base.BaseApplication;
import com.garberix.mvvmframework.core.di.AppModule;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;

public class App extends BaseApplication {

    private AppComponent appComponent;

    /**
     * Casts the base class's mInstance, so this returns the running App only once the base class
     * has set that field.
     */
    public static synchronized App getInstance() {
        return (App) mInstance;
    }

    /**
     * Null until onCreate has built the component.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // DI
        appComponent = DaggerAppComponent.builder()
                .setAppModule(new AppModule(this))
                .setViewModelModule(new ViewModelModule())
                .build();

        // seting firebase android context
        Firebase.setAndroidContext(this);

        // init material drawer image loader
        DrawerImageLoader.init(new PicassoDrawerImageLoader(this));


        // Setup handler for uncaught exceptions.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is captured first and wrapped, so crashes are still passed
        // on to it after being logged.
        Thread.setDefaultUncaughtExceptionHandler(new ErrorLoggingExceptionHandler(this, handler));
    }
}
