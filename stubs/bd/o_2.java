// Stand-in for xpopup's PopupInfo under its minified name: the options that TaskRunner sets (a to t).
package bd;

import com.lxj.xpopup.core.PopupInfo;

public class o_2 extends PopupInfo {
    public Boolean a;
    public Boolean b;
    public Boolean c;
    public Boolean d;
    public Object e;
    public Object f;
    public float h;
    public Boolean i;
    public boolean k;
    public Boolean l;
    public boolean m;
    public int n;
    public int p;
    public boolean q;
    public boolean r;
    public boolean s;
    public boolean t;
}
