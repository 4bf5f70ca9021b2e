// Stands for the class that the data binding compiler generates in the example app: it maps the
// example's one binding layout to its binding class.
package android.databinding;

import android.view.View;

import me.zendevel.easyadapter.R;
import me.zendevel.easyadapter.example.RowNameBinding;

class DataBinderMapper {

    static final int TARGET_MIN_SDK = 14;

    /**
     * Only row_name has a binding here; any other layout id gets null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.row_name ? new RowNameBinding(component, view) : null;
    }

    int getLayoutId(String tag) {
        // Only the tag "layout/row_name_0" maps back to row_name; every other tag yields 0.
        return "layout/row_name_0".equals(tag) ? R.layout.row_name : 0;
    }
}
