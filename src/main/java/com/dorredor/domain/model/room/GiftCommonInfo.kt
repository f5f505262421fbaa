/*
 * Describes the mutable fields each gift shares: id, normal and discount cost, image and movie
 * links, type, name and a user level.
 */
package com.dorredor.domain.model.room

interface GiftCommonInfo {
    var id: Int
    var giftCost: Int
    var giftDiscountCost: Int
    var giftImageUrl: String
    var giftMovieTypeFlag: Int
    var giftName: String
    var giftType: Int
    var giftTypeName: String
    var mobileMovieUrl: String
    var userLevel: Int
}
