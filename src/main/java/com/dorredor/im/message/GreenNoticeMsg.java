/*
 * Plain-text notice body, and also what parseChildMessage returns for types it does not know.
 */
package com.dorredor.im.message;

public class GreenNoticeMsg implements  IMMessageInf{
    public String msgTxt;
}
