// Stand-in for BRVAH's BaseItemProvider: binds the rows of one view type of a provider adapter.
package com.chad.library.adapter.base.provider;

public abstract class a_2 {
}
