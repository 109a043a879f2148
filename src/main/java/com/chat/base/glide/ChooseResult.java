/*
 * Carries a picked file's path and kind across a Parcel: writeToParcel and the Parcel constructor
 * keep the same field order, and CREATOR rebuilds instances from it.
 */
package com.chat.base.glide;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One file that the user picked: its local path and whether it is an image or a video.
 */
public class ChooseResult implements Parcelable {
    public String path;
    public ChooseResultModel model;

    public ChooseResult() {
    }

    protected ChooseResult(Parcel in) {
        path = in.readString();
        // The kind travels as its enum name; valueOf throws on a name it doesn't know.
        model = ChooseResultModel.valueOf(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        // model must be set before writing, since name() is called on it.
        dest.writeString(model.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChooseResult> CREATOR = new Creator<ChooseResult>() {
        @Override
        public ChooseResult createFromParcel(Parcel in) {
            return new ChooseResult(in);
        }

        @Override
        public ChooseResult[] newArray(int size) {
            return new ChooseResult[size];
        }
    };
}
