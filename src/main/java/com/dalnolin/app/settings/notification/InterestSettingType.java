/*
 * Mutable row model for one on/off interest notification, holding display title and subtitle, a
 * key and the current switch state. After construction only value can change, and
 * InterestViewHolder writes it through setValue when the user toggles the row's switch.
 */
package com.dalnolin.app.settings.notification;

public class InterestSettingType {

    private String title, subTitle, key;
    /**
     * Current switch state, kept in step with the row's switch by InterestViewHolder.
     */
    private boolean value;

    public InterestSettingType(String title, String subTitle, String key, boolean value) {
        this.title = title;
        this.subTitle = subTitle;
        this.key = key;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getKey() {
        return key;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "InterestSettingType{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", key='" + key + '\'' +
                ", value=" + value +
                '}';
    }
}
