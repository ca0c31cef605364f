/*
 * Holds one section record, which Gson fills from the JSON keys named in the SerializedName
 * annotations and which can be written to and rebuilt from a Parcel. writeToParcel and the private
 * Parcel constructor must handle the seven fields in the same order, srNo first and ActId last.
 * CREATOR rebuilds each instance through the public two-argument constructor.
 */
package com.pririlin.IndianEvidenceAct;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class incometaxact1961 implements Parcelable, Comparable<incometaxact1961> {

    @SerializedName("ActId")
    @Expose
    private String ActId;
    @SerializedName("IsFav")
    @Expose
    private long IsFav;
    @SerializedName("Description")
    @Expose
    private String Description;
    @SerializedName("SectionName")
    @Expose
    private String SectionName;
    @SerializedName("ChapterName")
    @Expose
    private String ChapterName;
    @SerializedName("ChapterNo")
    @Expose
    private String ChapterNo;
    /**
     * The JSON key is SrNo while the field and its accessors use srNo. Gson matches on the
     * annotation, so renaming the field leaves the key unchanged.
     */
    @SerializedName("SrNo")
    @Expose
    private long srNo;

    public incometaxact1961() {
    }

    @Override
    public int compareTo(incometaxact1961 incometaxact1961) {
        return 0;
    }

    public String getActId() {
        return ActId;
    }

    public void setActId(String ActId) {
        this.ActId = ActId;
    }


    private incometaxact1961(Parcel in) {
        // Reads must mirror writeToParcel exactly. The four consecutive readString calls are told
        // apart only by position, so swapping two of them would silently exchange those fields.
        this.srNo = in.readLong();
        this.ChapterNo = in.readString();
        this.ChapterName = in.readString();
        this.SectionName = in.readString();
        this.Description = in.readString();
        this.IsFav = in.readLong();
        this.ActId = in.readString();
    }

    public incometaxact1961(Parcel in, int flags) {
        // flags is never read, so both construction paths produce the same object.
        this(in);
    }


    public String getChapterName() {
        return this.ChapterName;
    }


    public String getChapterNo() {
        return this.ChapterNo;
    }


    public String getDescription() {
        return Description;
    }

    public long getIsFav() {
        return IsFav;
    }

    public String getSectionName() {
        return this.SectionName;
    }

    public long getsrNo() {
        return this.srNo;
    }


    public void setChapterName(String ChapterName) {
        this.ChapterName = ChapterName;
    }

    public void setChapterNo(String ChapterNo) {
        this.ChapterNo = ChapterNo;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setIsFav(long IsFav) {
        this.IsFav = IsFav;
    }

    public void setSectionName(String SectionName) {
        this.SectionName = SectionName;
    }

    public void setsrNo(long srNo) {
        this.srNo = srNo;
    }


    public static final Creator<incometaxact1961> CREATOR = new Creator<incometaxact1961>() {
        @Override
        public incometaxact1961 createFromParcel(Parcel source) {
            return new incometaxact1961(source, 0);
        }

        @Override
        public incometaxact1961[] newArray(int size) {
            return new incometaxact1961[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and longs, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString carry a null string through as null, so fields that were
        // never set survive the round trip.
        dest.writeLong(this.srNo);
        dest.writeString(this.ChapterNo);
        dest.writeString(this.ChapterName);
        dest.writeString(this.SectionName);
        dest.writeString(this.Description);
        dest.writeLong(this.IsFav);
        dest.writeString(this.ActId);
    }
}
