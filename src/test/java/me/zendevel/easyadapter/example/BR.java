// Stands for the variable ids that the data binding compiler generates in the example app.
package me.zendevel.easyadapter.example;

public final class BR {

    public static final int name = 1;
}
