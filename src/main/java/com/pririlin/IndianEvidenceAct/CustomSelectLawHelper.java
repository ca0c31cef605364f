/*
 * Pairs a database name with a display name; compareTo orders instances by display name using the
 * case-sensitive String.compareTo.
 */
package com.pririlin.IndianEvidenceAct;

public class CustomSelectLawHelper implements Comparable<CustomSelectLawHelper>{
	
	public CustomSelectLawHelper(String dbname,String displayname){
		this.strDBName=dbname;
		this.strDisplayName=displayname;
	}
	String strDBName,strDisplayName;
	@Override
	public int compareTo(CustomSelectLawHelper other)
    {
        return this.strDisplayName.compareTo(other.strDisplayName);
    }

}
