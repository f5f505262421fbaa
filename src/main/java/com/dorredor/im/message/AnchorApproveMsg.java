/*
 * Holds the body Gson decodes from ANCHOR_APPROVE_MSG content, each field matched to the JSON key
 * of the same name.
 */
package com.dorredor.im.message;

public class AnchorApproveMsg implements IMMessageInf{
    public int code;
    public String reason;
    public String uid;
    public String result;
}
