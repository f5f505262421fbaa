/*
 * An empty class; its instances carry no data or behavior.
 */
package com.dorredor.home.mode;

public class HomeRecommAdPlaceMode {
}
