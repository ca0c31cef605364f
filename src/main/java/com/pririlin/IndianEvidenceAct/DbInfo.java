/*
 * Describes one database entry: its name, version, active flag and related text fields. Gson fills
 * it from the JSON keys given in @SerializedName, and Android components pass it between them as a
 * Parcelable. writeToParcel and the private Parcel constructor must handle the eight fields in the
 * same order and types, because a Parcel is read back by position.
 */
package com.pririlin.IndianEvidenceAct;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DbInfo implements Parcelable, Comparable<DbInfo> {

	/**
	 * Lets Android rebuild instances from a Parcel through the private constructor.
	 */
	public static final Creator<DbInfo> CREATOR = new Creator<DbInfo>() {

		@Override
		public DbInfo createFromParcel(Parcel source) {
			return new DbInfo(source);
		}

		@Override
		public DbInfo[] newArray(int size) {
			return new DbInfo[size];
		}
	};

	@Expose
    @SerializedName("SrNo")
    private long SrNo;

	@Expose
	@SerializedName("DbName")
	private String DbName;

    @Expose
	@SerializedName("Version")
	private long Version;

	@Expose
	@SerializedName("IsActive")
	private long IsActive;

	@Expose
	@SerializedName("Cnt")
	private String Cnt;

	@Expose
	@SerializedName("DBNameInApp")
	private String DBNameInApp;

	@Expose
	@SerializedName("DBNNN")
	private String DBNNN;

	@Expose
	@SerializedName("Keyword")
	private String Keyword;

    /**
     * Any two entries compare as equal, so a stable sort of a list of them leaves its order
     * unchanged.
     */
    @Override
    public int compareTo(DbInfo another) {
        return 0;
    }

    //default constructor
	public DbInfo() {
		super();
	}

	/**
	 * Reads the fields in the order writeToParcel writes them: a long, a string, two longs, then
	 * four strings.
	 */
	private DbInfo(Parcel in) {
		this.SrNo=in.readLong();
		this.DbName=in.readString();
		this.Version=in.readLong();
		this.IsActive=in.readLong();
		this.Cnt=in.readString();
		this.DBNameInApp=in.readString();
		this.DBNNN = in.readString();
		this.Keyword = in.readString();
	}


	public String getCnt() {
		return Cnt;
	}

	public String getDBNNN() {
		return DBNNN;
	}

	public String getDBNameInApp() {
		return DBNameInApp;
	}

	public String getDbName() {
		return DbName;
	}

	public long getIsActive() {
		return IsActive;
	}

	public String getKeyword() {
		return Keyword;
	}

	public long getSrNo() {
		return SrNo;
	}
	public long getVersion() {
		return Version;
	}

	public void setCnt(String cnt) {
		Cnt = cnt;
	}

	public void setDBNNN(String DBNNN) {
		this.DBNNN = DBNNN;
	}

	public void setDBNameInApp(String DBNameInApp) {
		this.DBNameInApp = DBNameInApp;
	}

	public void setDbName(String dbName) {
		DbName = dbName;
	}

	public void setIsActive(long isActive) {
		IsActive = isActive;
	}

	public void setKeyword(String keyword) {
		Keyword = keyword;
	}

	public void setSrNo(long srNo) {
		SrNo = srNo;
	}

	public void setVersion(long version) {
		Version = version;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Any write changed, added or reordered here needs the same change in the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(SrNo);
		dest.writeString(DbName);
		dest.writeLong(Version);
		dest.writeLong(IsActive);
		dest.writeString(Cnt);
		dest.writeString(DBNameInApp);
		dest.writeString(DBNNN);
		dest.writeString(Keyword);
	}
}
