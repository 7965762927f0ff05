/*
 * Mutable holder for a title and a set of lists that describe the items of a bottom-sheet grid.
 * BottomSheetGridAdapter reads the label, icon, package name and class name at the same index for
 * each cell, so these lists must be in matching order and at least as long as the label list.
 * BottomSheetFragment shows the title only when it is non-null.
 */
package com.syterel.com.android.migym.util.bottomsheet;

import android.graphics.drawable.Drawable;

import java.util.List;

public class BottomSheetData {

    /**
     * Paired by index with the package names; both values at a tapped index are passed to the
     * selection callback.
     */
    private List<String> classNameList;

    private List<String> arrayPackageNames;

    private List<Drawable> iconsList;

    private List<String> arrayLabels;

    /**
     * Read by position through BottomSheetGridAdapter.getItem.
     */
    private List<Integer> arrayItemId;

    private String title;

    private int type;

    private List<Integer> typeColorPalette;

    public List<Integer> getArrayItemId() {
        return arrayItemId;
    }

    public List<String> getArrayLabels() {
        return arrayLabels;
    }

    public List<String> getClassNameList() {
        return classNameList;
    }

    public List<Drawable> getIconsList() {
        return iconsList;
    }

    public List<String> getPackageNameList() {
        return arrayPackageNames;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<Integer> getTypeColorPalette() {
        return typeColorPalette;
    }

    public void setArrayItemId(List<Integer> arrayItemId) {
        this.arrayItemId = arrayItemId;
    }

    public void setArrayLabels(List<String> arrayLabels) {
        this.arrayLabels = arrayLabels;
    }

    public void setClassNameList(List<String> classNameList) {
        this.classNameList = classNameList;
    }

    public void setIconsList(List<Drawable> iconsList) {
        this.iconsList = iconsList;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list are seen by the
     * adapter.
     */
    public void setPackageNameList(List<String> arrayPackageNames) {
        this.arrayPackageNames = arrayPackageNames;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeColorPalette(List<Integer> typeColorPalette) {
        this.typeColorPalette = typeColorPalette;
    }

}
