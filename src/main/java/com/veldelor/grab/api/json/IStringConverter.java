/*
 * Turns a raw string into a value of the converter's type.
 */
package com.veldelor.grab.api.json;

public interface IStringConverter<T> {

    T conver2Object(String value);

}
