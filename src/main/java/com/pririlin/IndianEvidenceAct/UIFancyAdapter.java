/*
 * Holds one level row, a level number and its ID text, for Gson mapping and for passing between
 * Android components as a Parcelable. The Gson annotations tie each field to its JSON key.
 * writeToParcel and readFromParcel must keep the same order, long then string, or a read would
 * assign values to the wrong fields.
 */
package com.pririlin.IndianEvidenceAct;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UIFancyAdapter implements Parcelable, Comparable<UIFancyAdapter> {

	@SerializedName("Level")
	@Expose
	private long Level;

	@SerializedName("LevelIDs")
	@Expose
	private String LevelIDs;

	/**
	 * Every pair compares equal, so a stable sort such as Collections.sort keeps the original
	 * order.
	 */
	@Override
    public int compareTo(UIFancyAdapter arg0) {
		return 0;
	}

	public UIFancyAdapter() {
	}

	public UIFancyAdapter(Parcel in) {
		readFromParcel(in);
	}

	@Override
    public int describeContents() {
		return 0;
	}

	public long getLevel() {
		return Level;
	}

	public String getLevelIDs() {
		return LevelIDs;
	}

	private void readFromParcel(Parcel in) {

		Level = in.readLong();
		LevelIDs = in.readString();

	}

	public void setLevel(long Level) {
		this.Level = Level;
	}

	public void setLevelIDs(String LevelIDs) {
		this.LevelIDs = LevelIDs;
	}

	@Override
    public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.Level);
		dest.writeString(this.LevelIDs);

	}

	public static final Parcelable.Creator<UIFancyAdapter> CREATOR = new Parcelable.Creator<UIFancyAdapter>() {

		@Override
		public UIFancyAdapter createFromParcel(Parcel in) {
			return new UIFancyAdapter(in);
		}

		@Override
		public UIFancyAdapter[] newArray(int size) {

			return new UIFancyAdapter[size];
		}
	};

}
