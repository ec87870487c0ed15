/*
 * Dagger module built with the Application. Its one provider makes a Navigator over that
 * Application, and @Singleton lets the component keep a single instance for the app.
 */
package com.garberix.mvvmframework.core.di;

import android.app.Application;

import com.garberix.mvvmframework.core.navigator.Navigator;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the one Navigator of the application.
 */
@Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    public Navigator providesNavigator() {
        return new Navigator(mApplication);
    }
}
