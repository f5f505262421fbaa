/*
 * Small category record that can be passed as a Serializable or as a Parcelable.
 */
package com.dorredor.liveroom.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LiveNewCategoryModel implements Serializable, Parcelable {
    public String coverUrl;
    public int id;
    public String name;
    public String smallIconUrl;
    public String code;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as string, int, string, string, string. CREATOR reads the values back in exactly
        // this order, so a new field must be added at the same position on both sides.
        dest.writeString(this.coverUrl);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.smallIconUrl);
        dest.writeString(this.code);
    }

    public static final Parcelable.Creator<LiveNewCategoryModel> CREATOR = new Parcelable.Creator<LiveNewCategoryModel>() {
        @Override
        public LiveNewCategoryModel createFromParcel(Parcel source) {
            // Rebuilt through the public no-arg constructor and direct field writes rather than
            // through a Parcel constructor.
            LiveNewCategoryModel model = new LiveNewCategoryModel();
            model.coverUrl = source.readString();
            model.id = source.readInt();
            model.name = source.readString();
            model.smallIconUrl = source.readString();
            model.code = source.readString();
            return model;
        }

        @Override
        public LiveNewCategoryModel[] newArray(int size) {
            return new LiveNewCategoryModel[size];
        }
    };
}
