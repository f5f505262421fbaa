/*
 * Callback with a single result. The value may be null; TCIMManager passes null on every success.
 */
package com.dorredor.im;

import javax.annotation.Nullable;

public interface IMBaseCallback<T> {
  void onSuccess(@Nullable T t);
}
