/*
 * Item adapter for layouts that use Android data binding. Each holder wraps the binding of its
 * inflated view, and binding an item stores it in the binding variable numbered variableId, then
 * applies it at once. Subclasses can override init to set up each new binding once, when its
 * holder is created.
 */
package me.zendevel.easyadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BindingItemAdapter<T, R extends ViewDataBinding> extends ItemAdapter<T,
        BindingItemAdapter<T, R>.BindingViewHolder> {

    protected final int variableId;

    public BindingItemAdapter(Class<T> itemType, int layoutId, int variableId) {
        super(itemType, layoutId);
        this.variableId = variableId;
    }

    @Override
    protected final BindingItemAdapter<T, R>.BindingViewHolder onCreateViewHolder(View view) {
        // DataBindingUtil.bind reads the binding generated for the inflated layout, so layoutId
        // must name a data binding layout.
        return new BindingViewHolder(DataBindingUtil.bind(view));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final void onBindViewHolder(BindingViewHolder holder, T item) {
        holder.bind(item);
    }

    protected void init(R binding) {
    }

    class BindingViewHolder extends RecyclerView.ViewHolder {

        private final R mBinding;

        BindingViewHolder(R binding) {
            super(binding.getRoot());
            mBinding = binding;
            init(mBinding);
        }

        void bind(Object data) {
            mBinding.setVariable(variableId, data);
            // Applies the new value now rather than on the next frame, so the holder shows this
            // item before it is laid out.
            mBinding.executePendingBindings();
        }
    }
}
