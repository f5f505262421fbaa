/*
 * Holds a treasure box's id, two image URLs, status, gift count and seconds left, and can travel
 * both by Java serialization and as an Android Parcelable. writeToParcel and CREATOR must keep the
 * same field order (id, dynamic image, image, status, gift count, seconds left), because a Parcel
 * hands values back by position. A mismatch would put values in the wrong fields or shift every
 * later read.
 */
package com.dorredor.liveroom.pull.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TreasureBoxModel implements Serializable, Parcelable {

    public int id;
    public String boxDynamicImg;
    public String boxImg;
    public int boxStatus;
    public int giftNum;
    public int leftSeconds;

    /**
     * Returns 0 because the parcel holds only ints and strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four ints and two strings in a fixed order that createFromParcel mirrors exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.boxDynamicImg);
        dest.writeString(this.boxImg);
        dest.writeInt(this.boxStatus);
        dest.writeInt(this.giftNum);
        dest.writeInt(this.leftSeconds);
    }

    /**
     * Rebuilds a model by reading in the exact order writeToParcel wrote; a new field has to go in
     * at the same spot in both methods.
     */
    public static final Creator<TreasureBoxModel> CREATOR = new Creator<TreasureBoxModel>() {
        @Override
        public TreasureBoxModel createFromParcel(Parcel source) {
            TreasureBoxModel model = new TreasureBoxModel();
            model.id = source.readInt();
            model.boxDynamicImg = source.readString();
            model.boxImg = source.readString();
            model.boxStatus = source.readInt();
            model.giftNum = source.readInt();
            model.leftSeconds = source.readInt();
            return model;
        }

        // Returns an array of the requested size whose slots are all null, for reading Parcelable
        // arrays.
        @Override
        public TreasureBoxModel[] newArray(int size) {
            return new TreasureBoxModel[size];
        }
    };
}
