/*
 * Gson target for a top-level JSON object that holds five arrays under the keys ActMap,
 * andrUIFancyAdapter, andrUIMap, andrUICase and incometaxact1961, each with a getter and setter.
 */
package com.pririlin.IndianEvidenceAct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class incometaxact1961List {

    @SerializedName("ActMap")
    @Expose
    private ArrayList<ActMap> actmap = new ArrayList<>();
    @SerializedName("andrUIFancyAdapter")
    @Expose
    private ArrayList<UIFancyAdapter> uiFancyAdapters = new ArrayList<>();
    @SerializedName("andrUIMap")
    @Expose
    private ArrayList<UIMap> uiMaps = new ArrayList<>();
    @SerializedName("andrUICase")
    @Expose
    private ArrayList<UICase> uiCases = new ArrayList<>();

    @SerializedName("incometaxact1961")
    @Expose
    private ArrayList<incometaxact1961> incometaxact1961 = new ArrayList<>();

    public ArrayList<incometaxact1961> getSections() {
        // Returns the stored list itself rather than a copy, so a caller's changes show up in this
        // object. The section rows come from the JSON key incometaxact1961.
        return incometaxact1961;
    }

    public void setSections(ArrayList<incometaxact1961> sections) {
        this.incometaxact1961 = sections;
    }

    public ArrayList<ActMap> getActMap() {
        return actmap;
    }

    public void setActMap(ArrayList<ActMap> actmap) {
        this.actmap = actmap;
    }

    public ArrayList<UICase> getUiCases() {
        return uiCases;
    }

    public void setUiCases(ArrayList<UICase> UICase) {
        this.uiCases = UICase;
    }

    public ArrayList<UIFancyAdapter> getUiFancyAdapters() {
        return uiFancyAdapters;
    }

    public void setUiFancyAdapters(ArrayList<UIFancyAdapter> UIFancyAdapter) {
        this.uiFancyAdapters = UIFancyAdapter;
    }

    public ArrayList<UIMap> getUiMaps() {
        return uiMaps;
    }

    public void setUiMaps(ArrayList<UIMap> UIMap) {
        this.uiMaps = UIMap;
    }
}
