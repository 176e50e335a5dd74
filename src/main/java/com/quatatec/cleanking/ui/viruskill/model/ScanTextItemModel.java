package com.quatatec.cleanking.ui.viruskill.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One line of the virus scan: what was scanned, and whether it was picked as a risk. */
public class ScanTextItemModel implements Parcelable {
    public int id;
    public String text;
    public boolean selected;

    public ScanTextItemModel() {
    }

    protected ScanTextItemModel(Parcel in) {
        id = in.readInt();
        text = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(text);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScanTextItemModel> CREATOR = new Creator<ScanTextItemModel>() {
        @Override
        public ScanTextItemModel createFromParcel(Parcel in) {
            return new ScanTextItemModel(in);
        }

        @Override
        public ScanTextItemModel[] newArray(int size) {
            return new ScanTextItemModel[size];
        }
    };
}
