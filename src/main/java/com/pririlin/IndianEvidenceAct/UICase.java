/*
 * Holds one case row, a serial number and its description, for Gson mapping and for passing
 * between Android components as a Parcelable. The Gson annotations tie each field to its JSON key.
 * writeToParcel and readFromParcel must keep the same order, long then string, or a read would
 * assign values to the wrong fields.
 */
package com.pririlin.IndianEvidenceAct;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UICase implements Parcelable, Comparable<UICase> {

	@SerializedName("SrNo")
	@Expose
	private long SrNo;

	@SerializedName("CaseDescription")
	@Expose
	private String CaseDescription;

	/**
	 * Every pair compares equal, so a stable sort such as Collections.sort leaves a list in its
	 * original order.
	 */
	@Override
    public int compareTo(UICase arg0) {
		return 0;
	}

	public UICase() {
	}

	public UICase(Parcel in) {
		readFromParcel(in);
	}

	@Override
    public int describeContents() {
		return 0;
	}

	public String getCaseDescription() {
		return CaseDescription;
	}

	public long getSrNo() {
		return SrNo;
	}

	private void readFromParcel(Parcel in) {

		// Read and set the values
		SrNo = in.readLong();
		CaseDescription = in.readString();

	}

	public void setCaseDescription(String CaseDescription) {
		this.CaseDescription = CaseDescription;
	}

	public void setSrNo(long SrNo) {
		this.SrNo = SrNo;
	}

	@Override
    public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.SrNo);
		dest.writeString(this.CaseDescription);

	}

	public static final Parcelable.Creator<UICase> CREATOR = new Parcelable.Creator<UICase>() {

		@Override
		public UICase createFromParcel(Parcel in) {
			return new UICase(in);
		}

		@Override
		public UICase[] newArray(int size) {

			return new UICase[size];
		}
	};

}
