/*
 * Maps the "Data" array of a JSON object to a list of DbInfo through Gson. The constructor starts
 * with an empty list, so the list is non-null until data is set.
 */
package com.pririlin.IndianEvidenceAct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DbInfoList {
	@Expose
	@SerializedName("Data")
	private ArrayList<DbInfo> dbInfo;

	public DbInfoList(){
		super();
		dbInfo=new ArrayList<>();
	}

	public ArrayList<DbInfo> getDbInfo() {
		return dbInfo;
	}

	public void setDbInfo(ArrayList<DbInfo> dbInfo) {
		this.dbInfo = dbInfo;
	}
}
