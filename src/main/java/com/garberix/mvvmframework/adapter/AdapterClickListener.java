/*
 * Click callback that BaseAdapter hands to every row's binding as a layout variable.
 */
package com.garberix.mvvmframework.adapter;

import android.view.View;

public interface AdapterClickListener {
    void itemClickListener(View v, Object item);
}
