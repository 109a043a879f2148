package com.chat.base.entity;

/**
 * An entry of a popup or bottom menu: its icon, text, optional sub-text (0 for none) and action.
 */
public class PopupMenuItem {
    public int iconResourceID;
    public int textResourceID;
    public int subTextResourceID;
    public IClick iClick;

    public interface IClick {
        void onClick();
    }
}
