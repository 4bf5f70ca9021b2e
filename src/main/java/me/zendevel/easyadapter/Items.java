/*
 * Observable list of mixed-type items that EasyAdapter watches for changes.
 */
package me.zendevel.easyadapter;

import android.databinding.ObservableArrayList;

public final class Items extends ObservableArrayList<Object> {
}
