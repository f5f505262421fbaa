/*
 * A BasePopupWindow whose content view is inflated from the popup_editor_cover_rule_layout
 * resource as soon as the popup is constructed.
 */
package com.dorredor.liveroom.push.view;

import android.content.Context;
import android.view.View;

import com.dorredor.R;

import razerdp.basepopup.BasePopupWindow;

public class EditorCoverRulePopup extends BasePopupWindow {
    public EditorCoverRulePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_editor_cover_rule_layout);
    }
}
