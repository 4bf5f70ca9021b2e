/*
 * Data binding calls setItems when a layout sets both attributes on a RecyclerView. It installs an
 * EasyAdapter for the pair, keeping the current one when it already serves the same items and
 * variety, so rebinding unchanged values doesn't rebuild the adapter.
 */
package me.zendevel.easyadapter.databinding;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

import me.zendevel.easyadapter.EasyAdapter;
import me.zendevel.easyadapter.ItemVariety;
import me.zendevel.easyadapter.Items;

public final class ViewBindingAdapter {

    @SuppressWarnings("unused")
    @BindingAdapter({"items", "itemVariety"})
    public static void setItems(RecyclerView view, Items items, ItemVariety itemVariety) {
        // A null for either value clears the adapter instead of building one.
        if (items == null || itemVariety == null) {
            view.setAdapter(null);
            return;
        }
        RecyclerView.Adapter adapter = view.getAdapter();
        // An adapter set for the same items and itemVariety is kept; other values replace it.
        if (adapter instanceof EasyAdapter && ((EasyAdapter) adapter).isFor(items, itemVariety)) {
            return;
        }
        // The new adapter registers on items in its constructor; setAdapter then swaps out the old
        // one.
        adapter = new EasyAdapter(items, itemVariety);
        view.setAdapter(adapter);
    }

    private ViewBindingAdapter() {
        throw new IllegalStateException("no instance");
    }
}
