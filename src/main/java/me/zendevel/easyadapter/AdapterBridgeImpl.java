package me.zendevel.easyadapter;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Map;

class AdapterBridgeImpl implements AdapterBridge {

    @SuppressWarnings("rawtypes")
    private final Map<Class, ItemAdapter> mItemTypeMap = new ArrayMap<>();
    @SuppressWarnings("rawtypes")
    private final Map<Integer, ItemAdapter> mViewTypeMap = new ArrayMap<>();
    @SuppressWarnings("rawtypes")
    private final Map<Class, Integer> mViewTypes = new ArrayMap<>();

    @SuppressWarnings("rawtypes")
    AdapterBridgeImpl(ItemVariety itemVariety) {
        // Global adapters go in first, so an adapter in itemVariety with the same item class
        // replaces the global one.
        for (ItemAdapter adapter : GlobalItemVariety.get()) {
            addItemAdapter(adapter);
        }
        for (ItemAdapter adapter : itemVariety.get()) {
            addItemAdapter(adapter);
        }
    }

    @SuppressWarnings("unchecked")
    private void addItemAdapter(ItemAdapter adapter) {
        // Keys must be unique: a later adapter with the same class overwrites the earlier one. A
        // layout id that an adapter for another class holds moves on to the next free view type,
        // so each holder is created by the adapter that binds it.
        int viewType = adapter.getViewType();
        while (mViewTypeMap.containsKey(viewType)
                && mViewTypeMap.get(viewType).getItemType() != adapter.getItemType()) {
            viewType++;
        }
        mItemTypeMap.put(adapter.getItemType(), adapter);
        mViewTypeMap.put(viewType, adapter);
        mViewTypes.put(adapter.getItemType(), viewType);
    }

    @Override
    public int getViewType(Class<?> itemType) {
        @SuppressWarnings("unchecked")
        ItemAdapter adapter = mItemTypeMap.get(itemType);
        // Lookup is by exact class, so a subclass of a registered item type does not match.
        if (adapter == null) {
            throw new MismatchItemAdapterException(itemType);
        }
        return mViewTypes.get(itemType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent,
                                                      int viewType) {
        ItemAdapter adapter = mViewTypeMap.get(viewType);
        return adapter.onCreateViewHolder(inflater, parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Same exact-class lookup as getViewType.
        ItemAdapter adapter = mItemTypeMap.get(item.getClass());
        adapter.onBindViewHolder(holder, item);
    }
}
