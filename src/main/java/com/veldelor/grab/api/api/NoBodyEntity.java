/*
 * Empty class with no fields or methods.
 */
package com.veldelor.grab.api.api;

public class NoBodyEntity {

}
