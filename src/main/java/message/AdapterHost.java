package message;

import com.chad.library.adapter.base.h_2;

/**
 * Something that shows its rows through a list adapter, such as a message row's provider.
 */
public interface AdapterHost {
    h_2 getAdapter();
}
