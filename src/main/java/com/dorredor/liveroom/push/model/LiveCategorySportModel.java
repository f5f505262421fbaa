/*
 * Match data for a sport category: team names, scores, times and logos, all held as strings. It
 * can travel as a Serializable or as a Parcelable, and it carries a selection flag for selectable
 * lists. Only the fourteen string fields go through the Parcel; isSelected does not, so a copy
 * rebuilt by CREATOR always starts unselected.
 */
package com.dorredor.liveroom.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class LiveCategorySportModel implements Serializable, SelectableEntity, Parcelable {
    public String id;
    public String awayTeamName;
    public String homeTeamName;
    public String awayTeamHalfTimeScore;
    public String homeTeamHalfTimeScore;
    public String awayTeamScore;
    public String homeTeamScore;
    public String matchTime;
    public String timePlayed;
    public String tournamentCnAlias;
    public String awayTeamLogoUrl;
    public String homeTeamLogoUrl;
    public String status;
    public String statusName;
    /**
     * Package-private, unlike the other fields, so code outside this package reaches it only
     * through the SelectableEntity methods.
     */
    boolean isSelected = false;

    @Override
    public boolean isItemSelected() {
        return isSelected;
    }

    @Override
    public void setItemSelect(boolean isSelect) {
        isSelected = isSelect;
    }

    @Override
    public void toggleItemSelect() {
        isSelected = ! isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field. Swapping two lines would put one field's value into another, for example a home
        // score into the away score.
        dest.writeString(this.id);
        dest.writeString(this.awayTeamName);
        dest.writeString(this.homeTeamName);
        dest.writeString(this.awayTeamHalfTimeScore);
        dest.writeString(this.homeTeamHalfTimeScore);
        dest.writeString(this.awayTeamScore);
        dest.writeString(this.homeTeamScore);
        dest.writeString(this.matchTime);
        dest.writeString(this.timePlayed);
        dest.writeString(this.tournamentCnAlias);
        dest.writeString(this.awayTeamLogoUrl);
        dest.writeString(this.homeTeamLogoUrl);
        dest.writeString(this.status);
        dest.writeString(this.statusName);
    }

    public LiveCategorySportModel() {
    }

    protected LiveCategorySportModel(Parcel in) {
        this.id = in.readString();
        this.awayTeamName = in.readString();
        this.homeTeamName = in.readString();
        this.awayTeamHalfTimeScore = in.readString();
        this.homeTeamHalfTimeScore = in.readString();
        this.awayTeamScore = in.readString();
        this.homeTeamScore = in.readString();
        this.matchTime = in.readString();
        this.timePlayed = in.readString();
        this.tournamentCnAlias = in.readString();
        this.awayTeamLogoUrl = in.readString();
        this.homeTeamLogoUrl = in.readString();
        this.status = in.readString();
        this.statusName = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<LiveCategorySportModel> CREATOR = new Creator<LiveCategorySportModel>() {
        @Override
        public LiveCategorySportModel createFromParcel(Parcel source) {
            return new LiveCategorySportModel(source);
        }

        @Override
        public LiveCategorySportModel[] newArray(int size) {
            return new LiveCategorySportModel[size];
        }
    };
}
