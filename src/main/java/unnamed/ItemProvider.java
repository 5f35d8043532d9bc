/*
 * ItemList that also returns a nested ItemList for an int index.
 */
package unnamed;

public interface ItemProvider extends ItemList {
    ItemList getItem(int i);
}
