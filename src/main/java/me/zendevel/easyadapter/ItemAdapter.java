/*
 * Base for one kind of list item: ties an item class to a layout, inflates that layout for new
 * holders and leaves creating and binding holders to subclasses. The bridge routes items to an
 * adapter by itemType and holders by the view type taken from layoutId.
 */
package me.zendevel.easyadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemAdapter<T, V extends RecyclerView.ViewHolder> {

    protected final Class<T> itemType;
    protected final int layoutId;

    public ItemAdapter(Class<T> itemType, int layoutId) {
        if (itemType == null) {
            throw new NullPointerException("itemType == null");
        }
        this.itemType = itemType;
        this.layoutId = layoutId;
    }

    final Class<T> getItemType() {
        return itemType;
    }

    /**
     * The layout id doubles as the view type, unless an adapter for another item class already
     * holds it.
     */
    final int getViewType() {
        return layoutId;
    }

    final V onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // layout params.
        View view = inflater.inflate(layoutId, parent, false);
        return onCreateViewHolder(view);
    }

    protected abstract V onCreateViewHolder(View view);

    protected abstract void onBindViewHolder(V holder, T item);
}
