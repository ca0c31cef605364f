/*
 * Holds the one line of text a search result row shows, which RemedySearchBase reads through
 * getAxispath.
 */
package com.pririlin.IndianEvidenceAct;

public class RemedyRowItem {
    String Axispath;

    public RemedyRowItem(String Axispath) {
        this.Axispath = Axispath;
    }

    public String getAxispath() {
        return Axispath;
    }

    public void setAxispath(String Axispath) {
        this.Axispath = Axispath;
    }
}
