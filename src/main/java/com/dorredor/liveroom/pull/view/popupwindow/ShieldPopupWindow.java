/*
 * Popup with two checkable toggles for shielding gift animations and entry animations. When the
 * content is created, both toggles are read from SharePreferenceSetting. Each click flips one
 * flag, updates its check mark, writes it back to preferences and then reports both current flags
 * to the optional OnShieldListener, which the bottom bar uses to switch its shield icon.
 */
package com.dorredor.liveroom.pull.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import com.dorredor.R;
import com.dorredor.config.SharePreferenceSetting;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

public class ShieldPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private CheckedTextView mShieldGilfCtv,mShieldEnterCtv;
    /**
     * Read from preferences only when the content is created; later shows of the same instance do
     * not reload them.
     */
    private boolean isShieldGift,isShieldEnter;
    private View rootView;

    private OnShieldListener mOnShieldListener;

    public ShieldPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView(){
        rootView = createPopupById(R.layout.shiedl_effect_layout);

        mShieldGilfCtv = rootView.findViewById(R.id.shield_gilf_ctv);
        mShieldEnterCtv = rootView.findViewById(R.id.shield_enter_ctv);
        mShieldGilfCtv.setOnClickListener(this);
        mShieldEnterCtv.setOnClickListener(this);

        isShieldGift = SharePreferenceSetting.isShieldGilfAnimation();
        isShieldEnter = SharePreferenceSetting.isShieldEnterAnimation();
        mShieldGilfCtv.setChecked(isShieldGift);
        mShieldEnterCtv.setChecked(isShieldEnter);

        return rootView;
    }

    public interface OnShieldListener{
        void onSetShieldIvResource(boolean isShieldGift,boolean isShieldEnter);

    }

    public void setmOnShieldListener(OnShieldListener mOnShieldListener) {
        this.mOnShieldListener = mOnShieldListener;
    }

    /**
     * The check mark and the stored preference are changed together, so the next popup built reads
     * the same state.
     */
    private void shieldGiftAnimation(boolean isShield){
        mShieldGilfCtv.setChecked(isShield);
        SharePreferenceSetting.setShieldGilfAnimation(isShield);
    }
    private void shieldEnterAnimation(boolean isShield){
        mShieldEnterCtv.setChecked(isShield);
        SharePreferenceSetting.setShieldEnterAnimation(isShield);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.shield_gilf_ctv:
                // E.g. gift false becomes true; the box is checked, true is saved, and the
                // listener gets (true, current entry flag).
                isShieldGift = !isShieldGift;
                shieldGiftAnimation(isShieldGift);
                // The listener is optional; without one the change is still saved to preferences.
                if(mOnShieldListener!=null){
                    mOnShieldListener.onSetShieldIvResource(isShieldGift,isShieldEnter);
                }
                break;
            case R.id.shield_enter_ctv:
                isShieldEnter = !isShieldEnter;
                shieldEnterAnimation(isShieldEnter);
                if(mOnShieldListener!=null){
                    mOnShieldListener.onSetShieldIvResource(isShieldGift,isShieldEnter);
                }
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
