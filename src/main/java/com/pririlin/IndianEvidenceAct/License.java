/*
 * Holds one long flag for a notes license and passes it between Android components as a
 * Parcelable. CREATOR rebuilds it through the private Parcel constructor, which reads the single
 * long that writeToParcel writes.
 */
package com.pririlin.IndianEvidenceAct;

import android.os.Parcel;
import android.os.Parcelable;

public class License implements Parcelable, Comparable<License> {

	public static final Creator<License> CREATOR = new Creator<License>() {

		@Override
		public License createFromParcel(Parcel source) {
			return new License(source);
		}

		@Override
		public License[] newArray(int size) {
			return new License[size];
		}
	};

	/**
	 * Any two licenses compare as equal.
	 */
	@Override
    public int compareTo(License another) {
        return 0;
    }

    //default constructor
	public License() {
		super();
	}

	private License(Parcel in) {
		this.IsNotesLicense=in.readLong();
	}

	/**
	 * @return the isNotesLicense
	 */
	public long getIsNotesLicense() {
		return IsNotesLicense;
	}

	/**
	 * @param isNotesLicense the isNotesLicense to set
	 */
	public void setIsNotesLicense(long isNotesLicense) {
		IsNotesLicense = isNotesLicense;
	}

	private long IsNotesLicense;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(IsNotesLicense);
	}
}
