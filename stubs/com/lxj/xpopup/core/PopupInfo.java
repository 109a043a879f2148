// Stand-in for xpopup's PopupInfo: the options a popup is shown with, held by app.ui.click.PopupState.
package com.lxj.xpopup.core;

import app.ui.click.PopupState;

public class PopupInfo extends PopupState {
}
