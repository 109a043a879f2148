// Stand-in for AppCompatDelegateImpl's PanelFeatureState under this name: a panel's feature id, menu and whether it is open.
package panel;

import androidx.appcompat.view.menu.p_2;

public class PanelState {
    public int featureId;
    public p_2 menu;
    public boolean isOpen;
}
