package com.dorredor.base;

/**
 * Told by BaseDialogFragment when one of its dialogs is dismissed.
 */
public interface OnDialogFragmentDismissListener {
    void onDialogFragmentDismiss(BaseDialogFragment dialogFragment);
}
