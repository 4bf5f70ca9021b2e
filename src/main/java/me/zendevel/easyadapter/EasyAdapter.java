/*
 * RecyclerView adapter over an observable Items list that hands view types, holder creation and
 * binding to an AdapterBridge built from the ItemVariety. A list callback turns each list change
 * into the matching notify call, so edits to the Items reach the RecyclerView without manual
 * notifications. The callback is registered in the constructor and on each attach, and removed
 * once the last RecyclerView detaches. getItemViewType and onBindViewHolder both read the item at
 * the position and dispatch on its runtime class.
 */
package me.zendevel.easyadapter;

import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class EasyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AdapterBridge mBridge;
    private final Items mItems;
    private final ItemVariety mItemVariety;
    private final ObservableList.OnListChangedCallback<ObservableList<Object>> mCallback;
    /**
     * Created from the first parent's context and reused for every later holder.
     */
    private LayoutInflater mInflater = null;

    public EasyAdapter(Items items, ItemVariety itemVariety) {
        // Both arguments are required, so a null fails here rather than at first layout.
        if (items == null) {
            throw new NullPointerException("items == null");
        }
        if (itemVariety == null) {
            throw new NullPointerException("itemVariety == null");
        }
        mBridge = AdapterBridge.Factory.create(itemVariety);
        this.mItems = items;
        this.mItemVariety = itemVariety;
        mCallback =
                new ObservableList.OnListChangedCallback<ObservableList<Object>>() {

                    @Override
                    public void onChanged(ObservableList<Object> list) {
                        EasyAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<Object> list, int positionStart,
                                                   int itemCount) {
                        EasyAdapter.this.notifyItemRangeChanged(positionStart, itemCount);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<Object> list, int positionStart,
                                                    int itemCount) {
                        EasyAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<Object> list, int fromPosition,
                                                 int toPosition, int itemCount) {
                        // Moves are reported one item at a time: with fromPosition 2, toPosition 5
                        // and itemCount 2, this sends 2 to 5, then 3 to 6.
                        for (int i = 0; i < itemCount; i++) {
                            EasyAdapter.this.notifyItemMoved(fromPosition + i, toPosition + i);
                        }
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<Object> list, int positionStart,
                                                   int itemCount) {
                        EasyAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
                    }
                };
        // The list keeps this adapter reachable through the callback until the adapter leaves its
        // last RecyclerView.
        mItems.addOnListChangedCallback(mCallback);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Registers the callback again after a detach; the list adds it only once.
        mItems.addOnListChangedCallback(mCallback);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Another RecyclerView may still observe this adapter.
        if (!hasObservers()) {
            mItems.removeOnListChangedCallback(mCallback);
        }
    }

    /**
     * Whether this adapter was built for items and itemVariety.
     */
    public boolean isFor(Items items, ItemVariety itemVariety) {
        // Compares by identity, so an equal but distinct list or variety counts as different.
        return mItems == items && mItemVariety == itemVariety;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        // The bridge picks the adapter registered under viewType, which is the value
        // getItemViewType returned for this position.
        return mBridge.onCreateViewHolder(mInflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item's runtime class picks the adapter that binds it; a null item fails on getClass.
        Object item = mItems.get(position);
        mBridge.onBindViewHolder(holder, item);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the matched adapter's layout id, or the next free one; an unregistered
        // item class throws MismatchItemAdapterException.
        Object item = mItems.get(position);
        // Lookup uses the exact runtime class, so a subclass of a registered item type is not
        // matched.
        return mBridge.getViewType(item.getClass());
    }
}
