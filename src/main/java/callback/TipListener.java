package callback;

/**
 * Hears how the user answered a TipDialog.
 */
public interface TipListener {
    void onConfirm(boolean confirm);
}
