package com.garberix.mvvmframework.bindingadapter;

import android.databinding.BindingAdapter;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

public class BASwipeRefreshLayout {
    @BindingAdapter("colorSchemes")
    public static void setColorSchemes(SwipeRefreshLayout swipeRefreshLayout, int[] colorArr) {
        swipeRefreshLayout.setColorSchemeColors(colorArr);
    }

    @BindingAdapter("refreshListener")
    public static void setRefreshListener(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    @BindingAdapter("enableRefresh")
    public static void setEnableRefresh(final SwipeRefreshLayout swipeRefreshLayout, final boolean isRefresh) {
        // Turning refresh on or off is posted to this thread's looper, so it runs after the current
        // binding pass and in the order the changes were bound.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(isRefresh);
            }
        });
    }
}
