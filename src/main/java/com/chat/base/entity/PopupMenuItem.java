package com.chat.base.entity;

/**
 * One entry of a popup or bottom menu: its text, its icon, an optional sub-text (0 for none) and
 * what a click on it does.
 */
public class PopupMenuItem {
    public int textResourceID;
    public int iconResourceID;
    public int subTextResourceID;
    public IClick iClick;

    public PopupMenuItem(int text, int icon, IClick click) {
        this.textResourceID = text;
        this.iconResourceID = icon;
        this.iClick = click;
    }

    public interface IClick {
        void onClick();
    }
}
