/*
 * Holds one left-hand label entry: its text and whether it is selected. A new instance starts with
 * a null label and select set to false.
 */
package com.peltario.ddbz.bean;

/**
 * 找图片界面左边的标签
 */
public class FindLeftItemBean {
    private String label;
    private boolean select;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
