/*
 * Collects the two modules for DaggerAppComponent and checks them in build. AppModule must be set
 * beforehand or build throws IllegalStateException; a missing ViewModelModule is replaced with a
 * new one.
 */
package com.garberix.eastafricatv.di;

import com.garberix.mvvmframework.core.di.AppModule;

import dagger.internal.Preconditions;

public final class Builder {
        AppModule appModule;

        ViewModelModule viewModelModule;

        /**
         * Package-private, so instances come from DaggerAppComponent.builder().
         */
        Builder() {
        }

        /**
         * The setters already reject null with a NullPointerException, so these checks catch only
         * a setter that was never called.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (viewModelModule == null) {
                this.viewModelModule = new ViewModelModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder setViewModelModule(ViewModelModule viewModelModule) {
            this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
            return this;
        }

        public Builder setAppModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
