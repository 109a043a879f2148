package com.chat.base.entity;

/**
 * One entry of a popup menu: its text, its icon and what a click on it does.
 */
public class PopupMenuItem {
    public final int text;
    public final int icon;
    public final IClick click;

    public PopupMenuItem(int text, int icon, IClick click) {
        this.text = text;
        this.icon = icon;
        this.click = click;
    }

    public interface IClick {
        void onClick();
    }
}
