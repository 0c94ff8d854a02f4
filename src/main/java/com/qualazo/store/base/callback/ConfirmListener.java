package com.qualazo.store.base.callback;

/**
 * Told which button of a ConfirmDialogFragment was clicked: the left one cancels, the right one
 * confirms.
 */
public interface ConfirmListener {

    void onCancel();

    void onConfirm();
}
