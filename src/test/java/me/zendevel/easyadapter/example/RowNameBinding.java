// Stands for the binding class that the data binding compiler generates for layout row_name: it
// writes variable "name" into the row's TextView.
package me.zendevel.easyadapter.example;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public class RowNameBinding extends ViewDataBinding {

    public final TextView name;
    private String mName;
    private boolean mDirty;

    public RowNameBinding(DataBindingComponent component, View root) {
        // The last argument is the count of observed local fields; there are none, and
        // onFieldChange reports no change.
        super(component, root, 0);
        // The row's root is the TextView itself, so row_name must be a bare TextView.
        name = (TextView) root;
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.name) {
            // Any other variable id is refused with false and leaves the binding unchanged.
            return false;
        }
        mName = (String) value;
        // Storing the name only marks it dirty; executeBindings later writes it to the TextView
        // and clears the flag that hasPendingBindings reports.
        invalidateAll();
        return true;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        name.setText(mName);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
