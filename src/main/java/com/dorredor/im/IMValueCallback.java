/*
 * Adds an error path, carrying the SDK's error code and message, to the success-only callback.
 */
package com.dorredor.im;

public interface IMValueCallback<T> extends IMBaseCallback<T> {

  void onError(int errorCode, String errorMsg);
}
