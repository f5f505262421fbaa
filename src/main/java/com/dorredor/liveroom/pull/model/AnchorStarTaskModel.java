/*
 * Carries an anchor's star level with the current and configured counts of sent coins and gift
 * senders, typed as an IM message so it can travel as one.
 */
package com.dorredor.liveroom.pull.model;

import com.dorredor.im.message.IMMessageInf;

public class AnchorStarTaskModel implements IMMessageInf {
    public int anchorId;
    public int starLevel;
    public int sendCoinNum;
    public int sendGiftPersonNum;
    public int sendCoinNumConfig;
    public int sendGiftPersonNumConfig;
}
