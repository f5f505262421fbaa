/*
 * A treasure-box list in which each box moves between status 1 (counting down), 2 (ready to open)
 * and 3 (small hearts received). Each bind sets the icon, text, size, background and color from
 * the box status. For a status-1 box it starts a CountDownTimer, stored in countDownMap under the
 * description TextView's hash code. When a timer finishes, its box becomes status 2 and the next
 * box becomes status 1, so the countdowns run one after another down the list. cancelAllTimers
 * stops every stored timer.
 */
package com.dorredor.liveroom.pull.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.liveroom.pull.model.TreasureBoxModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;

/***
 * 宝箱列表
 ***/
public class TreasureBoxListAdapter extends BaseRecyclerAdapter<TreasureBoxModel> {

    /**
     * Keyed by the description view's hash code, so each recycled view owns at most one running
     * timer.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * Each timer is cancelled, but the entries stay in the map.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) return;
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, final TreasureBoxModel data, final int index) {
        if (data == null) return;
        ImageView boxIv = (ImageView) holder.obtainView(R.id.box_iv);
        final TextView mDescTv = (TextView) holder.obtainView(R.id.desc_tv);

        boxIv.setImageResource(getBoxImageResource(index, data.boxStatus));
        mDescTv.setText(getDesc(data));
        mDescTv.setTextSize(getDescTextSize(data.boxStatus));
        mDescTv.setBackgroundResource(getDescBackgroundResource(data.boxStatus));
        // Status 2 gets its own text color; every other status is white.
        mDescTv.setTextColor(getContextColor(data.boxStatus == 2 ? R.color.color_A02202 : R.color.white));
        // An old timer must be cancelled before rebinding, or it would keep writing another box's
        // time into this reused view.
        CountDownTimer oldTimer = countDownMap.get(mDescTv.hashCode());
        if (oldTimer != null) {
            oldTimer.cancel();
            countDownMap.remove(mDescTv.hashCode());
        }
        if (data.boxStatus == 1) {
            // The duration is leftSeconds in milliseconds, ticking once a second; for example
            // leftSeconds 90 gives a 90000 ms timer.
            CountDownTimer countDownTimer = new CountDownTimer(data.leftSeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining seconds are written back into the model, so a later rebind
                    // restarts the countdown from the time left, not from the start.
                    data.leftSeconds = (int) (millisUntilFinished / 1000);
                    mDescTv.setText(DateUtils.getSecondToTimeMMSS(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // Marking the next box as status 1 and rebinding it starts that box's timer;
                    // with three boxes, box 0 finishing starts box 1, and the last box just
                    // becomes status 2.
                    data.boxStatus = 2;
                    if (index < getDataSize() - 1) {
                        getItem(index + 1).boxStatus = 1;
                        notifyItemChanged(index + 1);
                    }
                    notifyItemChanged(index);
                }
            }.start();
            countDownMap.put(mDescTv.hashCode(), countDownTimer);
        }
    }

    /**
     * The last box uses the "last" icons; status 3 always shows the sugar icon, and unknown
     * statuses look like status 1.
     */
    private int getBoxImageResource(int index, int boxStatus) {
        switch(boxStatus){
            case 1:
                return index == getDataSize() - 1 ? R.drawable.last_no_get_box_icon : R.drawable.other_no_get_box_icon;
            case 2:
                return index == getDataSize() - 1 ? R.drawable.last_get_box_icon : R.drawable.other_get_box_icon;
            case 3:
                return R.drawable.small_sugar_icon;
            default: return index == getDataSize() - 1 ? R.drawable.last_no_get_box_icon : R.drawable.other_no_get_box_icon;
        }
    }


    /***
     *   boxStatus 1 倒计时 2 开宝箱 3 小心心
     ***/
    private String getDesc(TreasureBoxModel data) {
        switch (data.boxStatus) {
            case 1:
                return DateUtils.getSecondToTimeMMSS(data.leftSeconds);
            case 2:
                return "开宝箱";
            case 3:
                // For example giftNum 5 gives "5个小心心"; statuses outside 1 to 3 show the waiting
                // text.
                return data.giftNum + "个小心心";
            default:
                return "再等一下";
        }
    }

    private int getDescBackgroundResource(int boxStatus) {
        switch (boxStatus) {
            case 1:
                return R.drawable.get_no_open_box_desc_bg_icon;
            case 2:
                return R.drawable.get_open_box_desc_bg_icon;
            default:
                // A resource of 0 removes any background left by an earlier bind.
                return 0;
        }
    }

    private int getDescColorResource(int boxStatus) {
        switch (boxStatus) {
            case 1:
                return R.color.white;
            case 2:
                return R.color.color_A02202;
            default:
                return R.color.white;
        }
    }

    /**
     * Passed to TextView.setTextSize(float), so these values are in scaled pixels: 10 for statuses
     * 1 and 2, 12 otherwise.
     */
    private int getDescTextSize(int boxStatus) {
        switch (boxStatus) {
            case 1:
            case 2:
                return 10;
            default:
                return 12;
        }
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_treasure_box_layout;
    }
}
