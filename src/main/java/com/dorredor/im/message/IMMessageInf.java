/*
 * Empty marker type that every body stored in childMessage must implement.
 */
package com.dorredor.im.message;

public interface IMMessageInf {
}
