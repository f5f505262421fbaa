/*
 * Declares no fields, so an instance carries no data beyond its type.
 */
package com.dorredor.mine.model;

import java.io.Serializable;

public class MiBiChargeRecordModel implements Serializable {
}
