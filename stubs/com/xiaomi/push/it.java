// Stand-in for the push SDK's notification action: the items it carries for a package and app.
package com.xiaomi.push;

import java.util.List;

public class it {
    public final String packageName;
    public final String appId;
    public final List<hy> items;

    public it(String packageName, String appId, List<hy> items) {
        this.packageName = packageName;
        this.appId = appId;
        this.items = items;
    }
}
