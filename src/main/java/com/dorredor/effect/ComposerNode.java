/*
 * Describes one effect node entry with its file, strength value, display data and selection state,
 * so it can serve as a selectable list item and be passed between components either by Java
 * serialization or as a Parcel. Two nodes compare equal when their fileName matches, whatever
 * their other fields hold.
 */
package com.dorredor.effect;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.veldelor.grab.recyclerview.adapter.SelectableEntity;

import java.io.Serializable;

public class ComposerNode implements Serializable, SelectableEntity, Parcelable {

    public String node;
    public String fileName;
    public float value;
    public int type;
    public String name;
    public String icon;
    public int iconDrawable;
    public int version;
    public String resource;
    public boolean isSelected;
    public boolean isDownload;

    public ComposerNode() {
    }

    public ComposerNode(String node, String fileName) {
        this(node, fileName, 0);
    }

    public ComposerNode(String node, String fileName, float value) {
        this.node = node;
        this.fileName = fileName;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ComposerNode) {
            ComposerNode node = (ComposerNode) obj;
            // TextUtils.equals treats two null names as equal, so two nodes without a fileName are
            // equal.
            return TextUtils.equals(node.fileName, this.fileName);
        }
        return false;
    }

    @Override
    public boolean isItemSelected() {
        return this.isSelected;
    }

    @Override
    public void setItemSelect(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void toggleItemSelect() {
        this.isSelected = !this.isSelected;
    }


    /**
     * Fields are read in exactly the order writeToParcel writes them; adding or reordering a field
     * means changing both methods together. isSelected and isDownload are not part of the parcel,
     * so a node read back starts with both false.
     */
    protected ComposerNode(Parcel in) {
        node = in.readString();
        fileName = in.readString();
        value = in.readFloat();
        type = in.readInt();
        name = in.readString();
        icon = in.readString();
        iconDrawable = in.readInt();
        resource = in.readString();
        version = in.readInt();
    }

    /**
     * Parcelable requires this public static CREATOR field so Android can rebuild nodes and arrays
     * of nodes from a Parcel.
     */
    public static final Creator<ComposerNode> CREATOR = new Creator<ComposerNode>() {
        @Override
        public ComposerNode createFromParcel(Parcel in) {
            return new ComposerNode(in);
        }

        @Override
        public ComposerNode[] newArray(int size) {
            return new ComposerNode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(node);
        dest.writeString(fileName);
        dest.writeFloat(value);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeInt(iconDrawable);
        dest.writeString(resource);
        dest.writeInt(version);
    }
}
