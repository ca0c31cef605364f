/*
 * Holds a pair of ids, case and section, that Gson maps to and from the JSON keys CaseId and
 * SectionId and that Android passes between components as a Parcelable.
 */
package com.pririlin.IndianEvidenceAct;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActMap implements Parcelable,
        Comparable<ActMap> {

    @Expose
    @SerializedName("CaseId")
    private long CaseID;

    @Expose
    @SerializedName("SectionId")
    private long SectionID;

    public ActMap() {
        super();
    }

    /**
     * Used by the platform to rebuild instances from a parcel.
     */
    public static final Creator<ActMap> CREATOR = new Creator<ActMap>() {

        @Override
        public ActMap createFromParcel(Parcel in) {
            return new ActMap(in);
        }

        @Override
        public ActMap[] newArray(int size) {
            return new ActMap[size];
        }
    };

    /**
     * Reads the fields in the same order writeToParcel writes them, case id first; changing one
     * order without the other swaps the values.
     */
    private ActMap(Parcel in) {

        CaseID = in.readLong();
        SectionID = in.readLong();
    }

    public long getCaseID() {
        return CaseID;
    }

    public long getSectionID() {
        return SectionID;
    }


    public void setCaseID(long CaseID) {
        this.CaseID = CaseID;
    }

    public void setSectionID(long SectionID) {
        this.SectionID = SectionID;
    }

    @Override
    public int compareTo(ActMap arg0) {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(CaseID);
        dest.writeLong(SectionID);
    }
}
