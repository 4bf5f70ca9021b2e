/*
 * Checks ViewBindingAdapter.setItems, which puts an adapter for an Items list and an ItemVariety
 * on a RecyclerView. JUnit makes a new instance per test, so each test starts with a fresh view,
 * empty Items and a variety that shows strings in row_name. Rows exist only after measure and
 * layout, so tests call layout() before reading them.
 */
package me.zendevel.easyadapter.databinding;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.zendevel.easyadapter.BindingItemAdapter;
import me.zendevel.easyadapter.ItemVariety;
import me.zendevel.easyadapter.Items;
import me.zendevel.easyadapter.R;
import me.zendevel.easyadapter.example.BR;
import me.zendevel.easyadapter.example.ExampleActivityTest;
import me.zendevel.easyadapter.example.RowNameBinding;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingAdapterTest {

    private final RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
    private final Items items = new Items();
    private final ItemVariety names = ItemVariety.of(new BindingItemAdapter<String, RowNameBinding>(
            String.class, R.layout.row_name, BR.name));

    @Test
    public void setItemsShowsTheItemsAndKeepsItsAdapterForTheSameValues() {
        items.addAll(asList("Ann", "Bob"));
        ViewBindingAdapter.setItems(view, items, names);
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        layout();
        assertEquals("[Ann, Bob]", ExampleActivityTest.rows(view));
        RecyclerView.Adapter adapter = view.getAdapter();
        // Calling again with the same Items and variety keeps the adapter instance rather than
        // replacing it.
        ViewBindingAdapter.setItems(view, items, names);
        assertSame(adapter, view.getAdapter());
        Items others = new Items();
        others.add("Cy");
        // A different Items list replaces what is shown.
        ViewBindingAdapter.setItems(view, others, names);
        layout();
        assertEquals("[Cy]", ExampleActivityTest.rows(view));
    }

    private void layout() {
        // Spec 0 is MeasureSpec UNSPECIFIED with size 0; the 320 by 480 layout then gives the rows
        // room to be created.
        view.measure(0, 0);
        view.layout(0, 0, 320, 480);
    }

    @Test
    public void aNullItemsOrItemVarietyClearsTheAdapter() {
        ViewBindingAdapter.setItems(view, items, names);
        // A null Items or a null variety removes the adapter altogether.
        ViewBindingAdapter.setItems(view, null, names);
        assertNull(view.getAdapter());
        ViewBindingAdapter.setItems(view, items, names);
        ViewBindingAdapter.setItems(view, items, null);
        assertNull(view.getAdapter());
    }
}
