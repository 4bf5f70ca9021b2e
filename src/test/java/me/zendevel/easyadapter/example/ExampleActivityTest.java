/*
 * Launches ExampleActivity through Robolectric, finds its RecyclerView as the first child of the
 * content view, and reads row texts to check that each item shows in its class's row and that a
 * later insert appears in place.
 */
package me.zendevel.easyadapter.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {

    @Test
    public void showsEachItemInTheRowOfItsClassAndANewItem() {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        RecyclerView list = (RecyclerView) content.getChildAt(0);
        assertEquals("[Ann, Count: 7, Bob]", rows(list));
        activity.items.add(1, "Cy");
        // Idling the main looper lets the RecyclerView handle the insert and lay out again before
        // rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[Ann, Cy, Count: 7, Bob]", rows(list));
    }

    /** The text of each row that the RecyclerView shows. */
    public static String rows(RecyclerView list) {
        // Reads only attached children and casts each to TextView, so every row root must be a
        // TextView.
        List<CharSequence> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText());
        }
        return texts.toString();
    }
}
