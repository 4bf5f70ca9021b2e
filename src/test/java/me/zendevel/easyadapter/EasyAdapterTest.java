/*
 * Checks EasyAdapter under Robolectric: each test fills an Items list, builds an ItemVariety of
 * BindingItemAdapters, and drives the adapter directly or through a RecyclerView. Changes to Items
 * come out as RecyclerView range notifications, which stop once a RecyclerView drops the adapter
 * and resume when one takes it again. Each item's exact class picks its item adapter, and that
 * choice sets the view type, which decides which adapter creates and initialises the holder.
 * GlobalItemVariety is shared by every test in the process, so a test adding to it must use an
 * item class no other test touches.
 */
package me.zendevel.easyadapter;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.zendevel.easyadapter.example.BR;
import me.zendevel.easyadapter.example.RowNameBinding;

@RunWith(RobolectricTestRunner.class)
public class EasyAdapterTest {

    static class Fruit {
    }

    static class Apple extends Fruit {
    }

    /**
     * The raw Class lets one helper build adapters for any item class; each binds its item to
     * variable BR.name in the given layout.
     */
    private static BindingItemAdapter<Object, RowNameBinding> adapter(Class type, int layoutId) {
        return new BindingItemAdapter<Object, RowNameBinding>(type, layoutId, BR.name);
    }

    @Test
    public void listChangesReachTheObserverAsRangeNotifications() {
        Items items = new Items();
        final List<String> events = new ArrayList<>();
        new EasyAdapter(items, ItemVariety.of()).registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int start, int count) {
                        events.add("inserted " + start + "+" + count);
                    }

                    @Override
                    public void onItemRangeRemoved(int start, int count) {
                        events.add("removed " + start + "+" + count);
                    }

                    @Override
                    public void onItemRangeChanged(int start, int count) {
                        events.add("changed " + start + "+" + count);
                    }
                });
        items.add("a");
        items.add(0, "b");
        items.addAll(asList("c", "d"));
        items.set(1, "e");
        items.remove(0);
        items.clear();
        // Trace: [a] gives inserted 0+1; [b,a] gives inserted 0+1; addAll appends at the old size,
        // so [b,a,c,d] gives inserted 2+2; set(1) gives changed 1+1; remove(0) leaves [e,c,d],
        // removed 0+1; clear reports the whole remaining size, removed 0+3.
        assertEquals(asList("inserted 0+1", "inserted 0+1", "inserted 2+2", "changed 1+1",
                "removed 0+1", "removed 0+3"), events);
    }

    @Test
    public void aClearedAdapterGetsNoListChangesUntilItIsSetAgain() {
        Items items = new Items();
        EasyAdapter easyAdapter = new EasyAdapter(items, ItemVariety.of());
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        view.setAdapter(easyAdapter);
        // Detaching stops Items changes being forwarded, even to an observer registered directly
        // afterwards.
        view.setAdapter(null);
        final int[] inserts = {0};
        easyAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserts[0]++;
            }
        });
        items.add("a");
        assertEquals(0, inserts[0]);
        // Attaching again resumes forwarding, so only the insert of "b" is counted.
        view.setAdapter(easyAdapter);
        items.add("b");
        assertEquals(1, inserts[0]);
    }

    @Test
    public void adaptersSharingALayoutEachCreateTheHoldersOfTheirItems() {
        final List<Object> inits = new ArrayList<>();
        Items items = new Items();
        items.addAll(asList("Ann", 7));
        // Both adapters use row_name, yet the log must read String then Integer, so the two items
        // need different view types or onCreateViewHolder would give both holders to one adapter.
        EasyAdapter easyAdapter = new EasyAdapter(items, ItemVariety.of(
                initLogging(String.class, inits), initLogging(Integer.class, inits)));
        for (int i = 0; i < items.size(); i++) {
            easyAdapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()),
                    easyAdapter.getItemViewType(i));
        }
        assertEquals(asList(String.class, Integer.class), inits);
    }

    /**
     * Overrides init to log this adapter's item class each time it initialises a holder's binding.
     */
    private static BindingItemAdapter<Object, RowNameBinding> initLogging(final Class type,
                                                                          final List<Object> inits) {
        return new BindingItemAdapter<Object, RowNameBinding>(type, R.layout.row_name, BR.name) {
            @Override
            protected void init(RowNameBinding binding) {
                inits.add(type);
            }
        };
    }

    @Test
    public void aSubclassOfARegisteredItemClassIsAMismatch() {
        Items items = new Items();
        items.addAll(asList(new Fruit(), new Apple()));
        final EasyAdapter easyAdapter = new EasyAdapter(items,
                ItemVariety.of(adapter(Fruit.class, R.layout.row_name)));
        assertEquals(R.layout.row_name, easyAdapter.getItemViewType(0));
        // Matching is by exact class: Fruit finds its adapter, while Apple, a subclass, makes
        // getItemViewType throw instead of falling back to Fruit's.
        assertThrows(MismatchItemAdapterException.class, () -> easyAdapter.getItemViewType(1));
    }

    @Test
    public void initRunsOncePerHolderNotPerBoundItem() {
        List<Object> inits = new ArrayList<>();
        Items items = new Items();
        items.addAll(asList("Ann", "Bob"));
        EasyAdapter easyAdapter = new EasyAdapter(items,
                ItemVariety.of(initLogging(String.class, inits)));
        RecyclerView.ViewHolder holder = easyAdapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), R.layout.row_name);
        // Binding one holder twice must not call init again, and the TextView already reads Bob
        // after the second bind with no layout pass.
        easyAdapter.onBindViewHolder(holder, 0);
        easyAdapter.onBindViewHolder(holder, 1);
        assertEquals(asList(String.class), inits);
        assertEquals("Bob", ((TextView) holder.itemView).getText().toString());
    }

    @Test
    public void aGlobalAdapterServesLaterAdaptersUnlessTheVarietyHasItsItemClass() {
        // Long is this test's alone: GlobalItemVariety keeps what it is given.
        GlobalItemVariety.add(adapter(Long.class, R.layout.row_count));
        Items items = new Items();
        items.add(1L);
        // An empty variety falls back to the global Long adapter, whose layout row_count becomes
        // the view type.
        assertEquals(R.layout.row_count, new EasyAdapter(items, ItemVariety.of())
                .getItemViewType(0));
        // A variety's own adapter for Long takes precedence over the global one.
        assertEquals(R.layout.row_name, new EasyAdapter(items,
                ItemVariety.of(adapter(Long.class, R.layout.row_name))).getItemViewType(0));
    }
}
