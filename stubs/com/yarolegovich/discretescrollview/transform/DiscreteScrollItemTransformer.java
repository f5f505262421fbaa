// Stand-in for DiscreteScrollView's transform.DiscreteScrollItemTransformer (library not served
// here): changes an item view by its distance from the centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    /**
     * @param position the item's offset from the centre in item widths: 0 centred, -1 one item
     *                 to the left, 1 one to the right (clamped to -1..1)
     */
    void transformItem(View item, float position);
}
