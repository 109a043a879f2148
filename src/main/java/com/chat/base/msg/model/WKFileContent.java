/*
 * Makes a file message parcelable: writeToParcel writes extension, fileName, fileSize and url, and
 * the Parcel constructor reads them back in that same order, so a parcelled copy carries only
 * those four fields.
 */
package com.chat.base.msg.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;

/**
 * A file message: the file's name, extension, size in bytes and download address.
 */
public class WKFileContent extends WKMediaMessageContent implements Parcelable {
    public String extension;
    public String fileName;
    public long fileSize;
    /** The file on this device that url is uploaded from. */
    public String localPath;

    public WKFileContent() {
    }

    protected WKFileContent(Parcel in) {
        extension = in.readString();
        fileName = in.readString();
        fileSize = in.readLong();
        // url is inherited from WKMediaMessageContent; the reads must follow the write order
        // exactly, or values land in the wrong fields.
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(extension);
        dest.writeString(fileName);
        dest.writeLong(fileSize);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WKFileContent> CREATOR = new Creator<WKFileContent>() {
        @Override
        public WKFileContent createFromParcel(Parcel in) {
            return new WKFileContent(in);
        }

        @Override
        public WKFileContent[] newArray(int size) {
            return new WKFileContent[size];
        }
    };
}
