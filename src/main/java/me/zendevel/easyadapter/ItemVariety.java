/*
 * Groups the item adapters one EasyAdapter uses; when two share an item class, the later one wins.
 */
package me.zendevel.easyadapter;

import java.util.Arrays;
import java.util.List;

public final class ItemVariety {

    private final List<ItemAdapter> adapters;

    private ItemVariety(List<ItemAdapter> adapters) {
        this.adapters = adapters;
    }

    Iterable<ItemAdapter> get() {
        return adapters;
    }

    @SuppressWarnings("rawtypes")
    public static ItemVariety of(ItemAdapter... adapters) {
        // Wraps the array without copying; with no arguments only the global adapters apply.
        return new ItemVariety(Arrays.asList(adapters));
    }
}
