/*
 * Holds a mutable raw-typed ArrayList of items, exposed directly as a public field.
 */
package app.device;

import java.util.ArrayList;

public final class ItemList {

    public final ArrayList items = new ArrayList();
}
