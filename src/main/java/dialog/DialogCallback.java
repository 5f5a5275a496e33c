/*
 * One-method callback; onDismiss() takes no arguments and returns nothing.
 */
package dialog;

public interface DialogCallback {
    void onDismiss();
}
