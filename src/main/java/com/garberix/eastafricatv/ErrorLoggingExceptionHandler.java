package com.garberix.eastafricatv;

import android.util.Log;

/**
 * Logs each uncaught exception's message under the tag "Error", then passes the same thread and
 * exception on to the wrapped handler, so normal crash handling still follows.
 */
class ErrorLoggingExceptionHandler implements Thread.UncaughtExceptionHandler {

    final App app;
    final Thread.UncaughtExceptionHandler defaultHandler;

     ErrorLoggingExceptionHandler(App app, Thread.UncaughtExceptionHandler defaultHandler) {
        this.app = app;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        Log.e("Error", String.valueOf(ex.getMessage()));
        defaultHandler.uncaughtException(thread, ex);
    }
}
