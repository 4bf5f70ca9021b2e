/*
 * Process-wide item adapters that each EasyAdapter registers before its own ItemVariety; those
 * built before an add don't see it.
 */
package me.zendevel.easyadapter;

import java.util.ArrayList;

public class GlobalItemVariety {

    private static final ArrayList<ItemAdapter> mItemVariety = new ArrayList<>();

    public static void add(ItemAdapter itemAdapter) {
        mItemVariety.add(itemAdapter);
    }

    static Iterable<ItemAdapter> get() {
        return mItemVariety;
    }
}
