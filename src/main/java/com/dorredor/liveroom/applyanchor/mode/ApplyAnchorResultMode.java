/*
 * Plain data holder for the result of an anchor application: a status code, its description and a
 * refusal reason.
 */
package com.dorredor.liveroom.applyanchor.mode;

public class ApplyAnchorResultMode
{
    public String status;
    public String statusDesc;
    public String refuseDesc; // 拒绝理由
}
