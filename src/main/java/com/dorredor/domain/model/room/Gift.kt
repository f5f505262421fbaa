/*
 * Gift types expose their shared details through one mutable gift property.
 */
package com.dorredor.domain.model.room

interface Gift {
    var gift: GiftCommonInfo
}
