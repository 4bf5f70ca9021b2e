/*
 * Thrown when an item's class has no registered item adapter.
 */
package me.zendevel.easyadapter;

public class MismatchItemAdapterException extends RuntimeException {

    MismatchItemAdapterException(Class<?> itemType) {
        super("Can not find ItemAdapter#getItemType equal" + itemType.getName());
    }
}
