/*
 * Builds the example screen: a RecyclerView with a vertical linear layout over an Items list of
 * two strings and one integer. An EasyAdapter picks each row by item class, sending strings
 * through a data-binding adapter on row_name and integers through CountAdapter with its own
 * holder. items is public so tests can change it and watch the list follow.
 */
package me.zendevel.easyadapter.example;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import me.zendevel.easyadapter.BindingItemAdapter;
import me.zendevel.easyadapter.EasyAdapter;
import me.zendevel.easyadapter.ItemAdapter;
import me.zendevel.easyadapter.ItemVariety;
import me.zendevel.easyadapter.Items;
import me.zendevel.easyadapter.R;

/**
 * Lists names (a data-binding row) and counts (a plain row with its own ViewHolder).
 */
public class ExampleActivity extends Activity {

    public final Items items = new Items();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        items.addAll(Arrays.asList("Ann", 7, "Bob"));
        list.setAdapter(new EasyAdapter(items, ItemVariety.of(
                new BindingItemAdapter<String, RowNameBinding>(String.class, R.layout.row_name,
                        BR.name),
                new CountAdapter())));
        setContentView(list);
    }

    /**
     * Plain ItemAdapter for Integer items: it creates its Holder from the row_count view and
     * writes the count text on each bind, e.g. 7 shows as "Count: 7".
     */
    static class CountAdapter extends ItemAdapter<Integer, CountAdapter.Holder> {

        CountAdapter() {
            super(Integer.class, R.layout.row_count);
        }

        @Override
        protected Holder onCreateViewHolder(View view) {
            return new Holder(view);
        }

        @Override
        protected void onBindViewHolder(Holder holder, Integer item) {
            holder.count.setText("Count: " + item);
        }

        static class Holder extends RecyclerView.ViewHolder {

            final TextView count;

            Holder(View view) {
                super(view);
                // The TextView is looked up once per holder, so each bind only sets text.
                count = view.findViewById(R.id.count);
            }
        }
    }
}
