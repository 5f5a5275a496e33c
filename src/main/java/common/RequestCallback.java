package common;

/**
 * Hears a tap on an item of a list, with the item tapped.
 */
public interface RequestCallback {
    void onItemClick(int position, Object item);
}
