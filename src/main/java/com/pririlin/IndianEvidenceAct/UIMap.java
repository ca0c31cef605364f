/*
 * Holds one map row, a serial number and its comma-separated MAP text, for Gson mapping and for
 * Parcelable transfer. The parcel order is string then long, the reverse of the field
 * declarations, and readFromParcel must match writeToParcel.
 */
package com.pririlin.IndianEvidenceAct;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UIMap implements Parcelable, Comparable<UIMap> {

	@SerializedName("SrNo")
	@Expose
	private long SrNo;

	@SerializedName("MAP")
	@Expose
	private String MAP;

	/**
	 * Every pair compares equal, so a stable sort keeps the original order.
	 */
	@Override
    public int compareTo(UIMap arg0) {
		return 0;
	}

	public UIMap() {
	}

	public UIMap(Parcel in) {
		readFromParcel(in);
	}

	@Override
    public int describeContents() {
		return 0;
	}

	public String getMAP() {
		return MAP;
	}

	public long getSrNo() {
		return SrNo;
	}

	private void readFromParcel(Parcel in) {

		// Read and set the values
		MAP = in.readString();
		SrNo = in.readLong();

	}

	public void setMAP(String MAP) {
		this.MAP = MAP;
	}

	public void setSrNo(long SrNo) {
		this.SrNo = SrNo;
	}

	@Override
    public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.MAP);
		dest.writeLong(this.SrNo);

	}

	public static final Parcelable.Creator<UIMap> CREATOR = new Parcelable.Creator<UIMap>() {

		@Override
		public UIMap createFromParcel(Parcel in) {
			return new UIMap(in);
		}

		@Override
		public UIMap[] newArray(int size) {

			return new UIMap[size];
		}
	};

}
