/*
 * Integer ids naming data-binding layout variables, of the kind passed to setVariable; _all is 0
 * and the rest count up from 1.
 */
package com.garberix.mvvmframework;

public class BR {
    public static final int _all = 0;
    public static final int click = 1;
    public static final int isRefreshing = 2;
    public static final int model = 3;
    public static final int progress = 4;
    public static final int viewModel = 5;
    public static final int visible = 6;
}
