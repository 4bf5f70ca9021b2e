/*
 * Declares what EasyAdapter asks of its item adapters: a view type per item class, a holder per
 * view type and binding per item, with Factory building the bridge from an ItemVariety.
 */
package me.zendevel.easyadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

interface AdapterBridge {

    int getViewType(Class<?> itemType);

    RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent,
                                               int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder holder, Object item);

    class Factory {

        private Factory() {
            throw new IllegalStateException("no instance");
        }

        /**
         * Package-private, so code outside this package gets a bridge only by constructing an
         * EasyAdapter.
         */
        static AdapterBridge create(ItemVariety itemVariety) {
            return new AdapterBridgeImpl(itemVariety);
        }
    }
}
